/*
 * One-argument callback whose kind picks one of four actions on target, which must have the type
 * that kind expects or the cast throws. Kind 0 navigates with an ActivityNavEntry built from the
 * fragment's uuid argument, the thread's board URL and the title. Kind 1 resumes a continuation
 * with the unit value and does not inspect the throwable. Kind 2 clears two form fields and
 * returns the title as a fragment result, and any other kind refreshes a thread list.
 */
package app.thread.ui;

import app.board.ui.PostFormState;
import app.navigation.ActivityNavEntry;
import app.navigation.NavigationHistory;
import navigation.ThreadListScreen;
import app.shared.FragmentResults;
import jp.quavomex.shitaraba.domain.model.thread.Title;
import jp.quavomex.ui.board.ThreadCreationFormFragment;
import jp.quavomex.ui.board.ThreadListFragment;
import jp.quavomex.ui.thread.ResponseListFragment;

public final class ThreadTitleCallback implements a6.l_2 {

	public final int kind;

	public final Object target;

	public ThreadTitleCallback(int i, Object obj) {
		this.kind = i;
		this.target = obj;
	}

	@Override
	public final Object h(Object obj) {
		switch (this.kind) {
			case 0:
				String str = ((Title) obj).value;
				b6.i.e(str, "it");
				ResponseListFragment responseListFragment = (ResponseListFragment) this.target;
				NavigationHistory.navigateTo(responseListFragment.getNavigationManager(), responseListFragment.requireActivity(), new ActivityNavEntry(responseListFragment.getArgs().uuid, responseListFragment.getViewModel().getThreadUrl().getBoardURL(), str, 0), J2.b_2.i(responseListFragment), null, 24);
				return N5.w_2.a;
			case 1:
				Throwable th = (Throwable) obj;
				m6.i continuation = (m6.i) this.target;
				kotlin.Unit unit = N5.w_2.a;
				continuation.g(unit);
				return unit;
			case 2:
				String str2 = ((Title) obj).value;
				b6.i.e(str2, "it");
				ThreadCreationFormFragment threadCreationFormFragment = (ThreadCreationFormFragment) this.target;
				p6.k0_2 mutableStateFlow = threadCreationFormFragment.getViewModel().formStateFlow;
				while (true) {
					Object i = mutableStateFlow.i();
					// Mask 51 is binary 110011, so only the third and fourth fields take the empty
					// strings and the rest keep their values; the loop repeats until h accepts the
					// update.
					if (mutableStateFlow.h(i, PostFormState.copy$default((PostFormState) i, null, null, "", "", null, 51))) {
						break;
					}
				}
				Title title = new Title(str2);
				// The form is reset before the title, rewrapped in a new Title, is set as the
				// result under ThreadListScreen.resultKey.
				FragmentResults.setResult(threadCreationFormFragment, ThreadListScreen.resultKey, title);
				J2.b_2.i(threadCreationFormFragment).e();
				return N5.w_2.a;
			default:
				b6.i.e(((Title) obj).value, "it");
				ThreadListFragment threadListFragment = (ThreadListFragment) this.target;
				// Only the title's value is checked; the refresh itself does not use it.
				threadListFragment.getViewModel().refresh(false);
				return N5.w_2.a;
		}
	}
}
