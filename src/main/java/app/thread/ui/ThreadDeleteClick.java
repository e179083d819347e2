/*
 * Event value for a slip click on a response, carrying its number, slip text and row view. equals
 * compares all three, and hashCode passes number times 31 and the slip to y2_2.f before adding the
 * view's hash. Its text form is labeled SlipClick.
 */
package app.thread.ui;

import android.view.View;

public final class ThreadDeleteClick implements ThreadEvent {

	public final int number;

	public final String slip;

	public final View itemView;

	public ThreadDeleteClick(int i, String str, View view) {
		b6.i.e(str, "slip");
		b6.i.e(view, "itemView");
		this.number = i;
		this.slip = str;
		this.itemView = view;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ThreadDeleteClick)) {
			return false;
		}
		ThreadDeleteClick threadDeleteClick = (ThreadDeleteClick) obj;
		return this.number == threadDeleteClick.number && b6.i.a(this.slip, threadDeleteClick.slip) && b6.i.a(this.itemView, threadDeleteClick.itemView);
	}

	@Override
	public final int hashCode() {
		return this.itemView.hashCode() + com.google.android.gms.internal.measurement.y2_2.f(this.slip, this.number * 31, 31);
	}

	@Override
	public final String toString() {
		return com.google.android.gms.internal.measurement.y2_2.n("SlipClick(number=", String.valueOf(this.number), ", slip=", this.slip, ", itemView=").append(this.itemView).append(")").toString();
	}
}
