/*
 * Callback for ThumbnailDialogFragment: case 0 passes the received Uri and the fragment's activity
 * to a helper, then calls e() on J2.b_2.i(fragment); any other case shows the received Throwable
 * as an error on the fragment. Both cases return the same shared value.
 */
package app.thread.ui;

import android.net.Uri;

import app.binding.flow.AppUtilKt;
import jp.quavomex.ui.thread.ThumbnailDialogFragment;

public final class ThumbnailSaveHandler implements a6.l_2 {
	public final int caseId;
	public final ThumbnailDialogFragment fragment;

	public ThumbnailSaveHandler(ThumbnailDialogFragment fragment, int i)
	{
		this.caseId = i;
		this.fragment = fragment;
	}

	@Override
	public final Object h(Object obj)
	{
		switch (this.caseId) {
			case 0:
			{
				Uri uri = (Uri) obj;
				ThumbnailDialogFragment fragment = this.fragment;
				h.k_2 activity = (h.k_2) fragment.requireActivity();
				b6.i.b(uri);
				com.google.android.gms.internal.measurement.d2_2.q(activity, uri);
				J2.b_2.i(fragment).e();
				break;
			}
			default:
			{
				Throwable th = (Throwable) obj;
				b6.i.b(th);
				AppUtilKt.showError(th, this.fragment);
				break;
			}
		}

		return N5.w_2.a;
	}
}
