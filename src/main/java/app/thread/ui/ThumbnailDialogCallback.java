/*
 * Subscriber for the thumbnail dialog whose two kinds act alike. On completion it calls e on
 * J2.b_2.i of the fragment, and on error it passes the throwable to AppUtilKt.showError with the
 * fragment.
 */
package app.thread.ui;

import app.binding.flow.AppUtilKt;
import app.rx.SubscriberAdapter;
import jp.quavomex.ui.thread.ThumbnailDialogFragment;

public final class ThumbnailDialogCallback extends SubscriberAdapter {

	public final int kind;

	public final ThumbnailDialogFragment fragment;

	public ThumbnailDialogCallback(ThumbnailDialogFragment thumbnailDialogFragment, int i) {
		super(0);
		this.kind = i;
		this.fragment = thumbnailDialogFragment;
	}

	@Override
	public final void onComplete() {
		int i = this.kind;
		ThumbnailDialogFragment thumbnailDialogFragment = this.fragment;
		switch (i) {
			case 0:
				J2.b_2.i(thumbnailDialogFragment).e();
				return;
			default:
				J2.b_2.i(thumbnailDialogFragment).e();
				return;
		}
	}

	@Override
	public final void onError(Throwable th) {
		int i = this.kind;
		ThumbnailDialogFragment thumbnailDialogFragment = this.fragment;
		switch (i) {
			case 0:
				b6.i.e(th, "e");
				AppUtilKt.showError(th, thumbnailDialogFragment);
				return;
			default:
				b6.i.e(th, "e");
				AppUtilKt.showError(th, thumbnailDialogFragment);
				return;
		}
	}
}
