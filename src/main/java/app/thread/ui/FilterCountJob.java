// Guess: the per-button twin of FilterCountCoroutine; it pairs the button with its count for the consumer on the main thread.
package app.thread.ui;

import filter.FilterRule;
import jp.quavomex.ui.widget.CounterButton;

/**
 * Coroutine body that counts the responses matching the rule in one filter button's tag.
 */
public final class FilterCountJob extends T5.h_2 implements a6.p_2 {
	public final CounterButton button;
	public final NgFilterLayout filterView;

	public FilterCountJob(CounterButton button, NgFilterLayout ngFilterLayout, R5.c_2 continuation) {
		super(2, continuation);
		this.button = button;
		this.filterView = ngFilterLayout;
	}

	@Override
	public final R5.c_2 n(R5.c_2 continuation, Object obj) {
		return new FilterCountJob(this.button, this.filterView, continuation);
	}

	@Override
	public final Object e(Object obj, Object obj2) {
		return ((FilterCountJob) n((R5.c_2) obj2, obj)).q(N5.w_2.a);
	}

	@Override
	public final Object q(Object obj) {
		N5.a_2.d(obj);
		int count = this.filterView.pelriNor.count(this.filterView.applyFilter((FilterRule) this.button.getTag()));
		return new kotlin.Pair(this.button, count);
	}
}
