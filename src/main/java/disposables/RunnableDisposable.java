/*
 * Holds one object in an AtomicReference and disposes it according to type: 0 runs a Runnable, 1
 * cancels a SessionHolder's session, and any other type hands disposal to DisposableHelper.
 * Swapping the reference to null with getAndSet lets only one caller act on the held object.
 */
package disposables;

import plugins.ErrorChecks;
import plugins.FlowUtils;

import helpers.DisposableHelper;

import app.session2.SessionHolder;

import java.util.concurrent.atomic.AtomicReference;

/**
 * type に応じて、保持する Runnable の実行、セッションのキャンセル、または保持する {@link Disposable} の破棄を行う実装です。
 */
public class RunnableDisposable extends AtomicReference implements Disposable {

	final public int type;

	@Override
	public final void dispose() {
		switch (type) {
		case 0:
			if (!isDisposed()) {
				// A null reference means already disposed; getAndSet keeps two racing calls from
				// both running the Runnable.
				final var r = (Runnable) getAndSet(null);
				if (r != null) {
					r.run();
				}
			}
			break;
		case 1:
			if (get() != null) {
				final var sessionHolder = (SessionHolder) getAndSet(null);
				if (sessionHolder == null) {
					return;
				}
				try {
					sessionHolder.session.cancel(null);
				} catch (Exception ex) {
					// A failed cancel is reported to FlowUtils before being passed to ErrorChecks.
					FlowUtils.onError(ex);
					ErrorChecks.throwIfFatal(ex);
				}
			}
			break;
		default:
			DisposableHelper.dispose(this);
			break;
		}
	}

	public boolean isDisposed() {
		switch (type) {
		case 0:
			return get() == null;
		default:
			// Type 1 and every other non-zero type are checked through DisposableHelper on the
			// held object.
			return DisposableHelper.isDisposed((Disposable) get());
		}
	}

	@Override
	public String toString() {
		switch (type) {
		case 0:
			return "RunnableDisposable(disposed=" + isDisposed() + ", " + get() + ")";
		default:
			return super.toString();
		}
	}
	/**
	 * Starts with a null reference and type 2.
	 */
	public RunnableDisposable() {
		super();
		type = 2;
	}
	public RunnableDisposable(int type, Object object) {
		super(object);
		this.type = type;
	}
}
