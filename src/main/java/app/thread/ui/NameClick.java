/*
 * Event value for a click on a response's name, carrying the response and its row view; equals
 * checks both fields through b6.i.a.
 */
package app.thread.ui;

import android.view.View;

import app.response.ThreadResponse;

public final class NameClick implements ThreadEvent {

	public final ThreadResponse response;

	public final View itemView;

	public NameClick(ThreadResponse threadResponse, View view) {
		b6.i.e(view, "itemView");
		this.response = threadResponse;
		this.itemView = view;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof NameClick)) {
			return false;
		}
		NameClick nameClick = (NameClick) obj;
		return b6.i.a(this.response, nameClick.response) && b6.i.a(this.itemView, nameClick.itemView);
	}

	@Override
	public final int hashCode() {
		// Adds the response number times 31 to the view's hash; for example, number 5 adds 155 to
		// itemView.hashCode().
		return this.itemView.hashCode() + (this.response.response.number * 31);
	}

	@Override
	public final String toString() {
		return "NameClick(response=" + this.response + ", itemView=" + this.itemView + ")";
	}
}
