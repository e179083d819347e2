package app.thread3;

import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.flow.ThreadEvent;

/**
 * Collects the flows of ThreadListFragment2; kind must match the number given in its onViewCreated,
 * as HomeCallback does for HomeFragment: 0 the thread list, 1 thread settings, 2 a tab event (the
 * next order is taken and stored), 3 gestures. Modelled on the other home tabs (a guess).
 */
public final class ThreadEventHandler implements p6.j_2 {
    public final ThreadListFragment2 fragment;
    public final int kind;

    public ThreadEventHandler(ThreadListFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object l(Object obj, R5.c_2 continuation) {
        ThreadListFragment2 fragment = this.fragment;
        ThreadAdapter adapter = fragment.threadAdapter;
        if (adapter == null) {
            b6.i.i("threadAdapter");
            throw null;
        }
        switch (this.kind) {
            case 0: {
                List list = (List) obj;
                b6.i.b(fragment.binding);
                ((TextView) fragment.binding.textView).setVisibility(list.isEmpty() ? 0 : 8);
                adapter.submitItems(list);
                break;
            }
            case 1:
                adapter.updateSetting((ThreadEvent) obj);
                break;
            case 2: {
                ThreadListViewModel viewModel = (ThreadListViewModel) fragment.threadViewModel.getValue();
                HomeOrder next = viewModel.stateFlow.i() == HomeOrder.READING ? HomeOrder.NEW_POST_COUNT : HomeOrder.READING;
                viewModel.stateFlow.m(next);
                SharedPreferences.Editor editor = viewModel.appEnv.prefs.edit();
                editor.putString("home_unread_order", next.key);
                editor.apply();
                ThreadListFragment2.updateTitle(fragment);
                break;
            }
            default: {
                // 2 scrolls to the first item, 3 to the last, 8 opens search.
                int ordinal = ((Gesture2) obj).action.ordinal();
                b6.i.b(fragment.binding);
                RecyclerView recyclerView = (RecyclerView) fragment.binding.recyclerView;
                if (ordinal == 2) {
                    recyclerView.scrollToPosition(0);
                } else if (ordinal == 3) {
                    recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                } else if (ordinal == 8) {
                    ((ThreadNavigationViewModel) fragment.settingViewModel.getValue()).openSearch(fragment.W(), J2.b_2.i(fragment));
                }
                break;
            }
        }
        return N5.w_2.a;
    }
}
