/*
 * Finds the stored thread whose id matches the target thread's key and, if its state is DatDrop,
 * sets it to Alive and writes the mapped entity back, all inside one Realm write transaction.
 * invoke builds a fresh instance through create and runs invokeSuspend at once, so the database
 * work happens synchronously and Unit is returned.
 */
package app.thread;

import kotlin.ResultKt;
import kotlin.Unit;

import coroutines.ContinuationImpl;

import closeables.CloseableUtils;

import kotlin.jvm.functions.Function2;

import app.realm.BundleStringFormatter;

import app.loader.ResponseLoader;

import app.common.MultiTaskHandler;

import app.storage.ThreadEntity;
import app.storage.ThreadMapper;

import app.thread2.ThreadID;
import app.thread2.ThreadState;

import kotlin.coroutines.Continuation;

import io.realm.I_2;
import io.realm.Realm;

import kotlinx.coroutines.CoroutineScope;

final public class MarkAliveCoroutine extends ContinuationImpl implements Function2<Object, Object, Object> {

	final public ResponseLoader owner;
	final public ThreadID target;

	public MarkAliveCoroutine(final ResponseLoader owner, final ThreadID target, final Continuation completion) {
		super(2, completion);

		this.owner = owner;
		this.target = target;
	}

	@Override
	public final Object invoke(final Object p1, final Object p2) {
		final var scope = (CoroutineScope) p1;
		// create ignores its second argument and copies only owner and target into a new instance
		// bound to the given completion.
		final var coroutine = (MarkAliveCoroutine) create((Continuation) p2, scope);
		final var unit = Unit.INSTANCE;
		coroutine.invokeSuspend(unit);

		return unit;
	}

	@Override
	public final Continuation create(final Continuation completion, final Object value) {
		return new MarkAliveCoroutine(owner, target, completion);
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		ResultKt.throwOnFailure(result);

		final var target = this.target;

		Realm realm;

		try {
			realm = Realm.getDefaultInstance();
		} catch (IllegalStateException e) {
			final var builder = new I_2(io.realm.e_2.r);
			builder.d = new MultiTaskHandler(0);
			builder.c = 43L;

			realm = BundleStringFormatter.open(builder);
		}

		try {
			realm.beginTransaction();
			try {
				final var query = realm.where(ThreadEntity.class);
				query.j("id",
					target
						.asKey());

				var thread = (ThreadEntity) query.findFirst();

				var t = thread != null ? thread.toThread() : null;

				// A missing row or any other state leaves the data untouched, but the transaction
				// is still committed.
				if (t != null && t.state == ThreadState.DatDrop) {

					t.state = ThreadState.Alive;

					ThreadEntity.Companion.getClass();
					realm.L(ThreadMapper.toEntity(t));
				}

				realm.commitTransaction();
			} catch (Throwable ex) {
				// Cancelling before rethrowing leaves no write transaction open on this Realm.
				realm.cancelTransaction();
				throw ex;
			}
		} catch (Throwable ex) {
			try {
				throw ex;
			} finally {
				// On any failure the Realm is closed here with the error attached and the error
				// propagates, so the close below runs only on success.
				CloseableUtils.closeFinally(realm, ex);
			}
		}

		realm.close();

		return Unit.INSTANCE;
	}
}
