/*
 * Event value wrapping one HistoryRecord rule; equals checks the whole rule through b6.i.a, while
 * the hash uses only the rule's id.
 */
package app.thread.ui;

import app.thread.domain.HistoryRecord;
import app.thread.domain.ItemRef;

public final class NgClick implements ThreadEvent {

	public final HistoryRecord rule;

	public NgClick(HistoryRecord historyRecord) {
		this.rule = historyRecord;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof NgClick)) {
			return false;
		}
		return b6.i.a(this.rule, ((NgClick) obj).rule);
	}

	@Override
	public final int hashCode() {
		// Reads rule.id, so hashCode needs a non-null rule.
		return ItemRef.hash(this.rule.id);
	}

	@Override
	public final String toString() {
		return "NgClick(rule=" + this.rule + ")";
	}
}
