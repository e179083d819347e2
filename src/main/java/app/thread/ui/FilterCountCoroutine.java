/*
 * Counts how many items in the filter layout's pelriNor match its selected rule id, packaged as a
 * coroutine body. Calling e builds a fresh instance through n and runs q, so each run reads
 * selectedRuleId at that moment.
 */
package app.thread.ui;

import filter.RuleIdFilter;

public final class FilterCountCoroutine extends T5.h_2 implements a6.p_2 {

	public final NgFilterLayout filterView;

	public FilterCountCoroutine(NgFilterLayout ngFilterLayout, R5.c_2 continuation) {
		super(2, continuation);
		this.filterView = ngFilterLayout;
	}

	@Override
	public final R5.c_2 n(R5.c_2 continuation, Object obj) {
		return new FilterCountCoroutine(this.filterView, continuation);
	}

	@Override
	public final Object e(Object obj, Object obj2) {
		kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
		// A fresh instance with the given continuation runs q, and its boxed count is the result.
		return ((FilterCountCoroutine) n((R5.c_2) obj2, scope)).q(N5.w_2.a);
	}

	@Override
	public final Object q(Object obj) {
		N5.a_2.d(obj);
		NgFilterLayout ngFilterLayout = this.filterView;
		// A RuleIdFilter from selectedRuleId goes through applyFilter, and pelriNor.count counts
		// the outcome.
		int count = ngFilterLayout.pelriNor.count(ngFilterLayout.applyFilter(new RuleIdFilter(ngFilterLayout.selectedRuleId)));
		return new Integer(count);
	}
}
