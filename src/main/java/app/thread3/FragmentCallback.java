/*
 * Routes each value passed to l into one of five updates on the given ThreadFragment, chosen by
 * the kind fixed at construction. Kind 0 pushes a ThreadEvent into the thread adapter. Kind 1
 * installs a new response list. Kind 2 toggles the RecyclerView between the thread and response
 * adapters and forces a refresh. Kind 3 scrolls or opens search for a gesture, and any other kind
 * feeds the thread list and the empty view. The branches read the fragment's adapter and binding
 * fields, so these must already be set when values arrive.
 */
package app.thread3;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.flow.ThreadEvent;
import app.ui.action.FragmentBinding;

import java.util.List;

public final class FragmentCallback implements p6.j_2 {
    public final int kind;
    public final ThreadFragment fragment;

    public FragmentCallback(ThreadFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object l(Object value, R5.c_2 continuation) {
        switch (kind) {
            case 0: {
                ThreadAdapter threadAdapter = this.fragment.threadAdapter;
                // A still-null thread adapter ends this branch in a throw instead of dropping the
                // event; the same guard recurs for each adapter read below.
                if (threadAdapter == null) {
                    b6.i.i("threadAdapter");
                    throw null;
                }
                threadAdapter.updateSetting((ThreadEvent) value);
                return N5.w_2.a;
            }
            case 1: {
                List responses = (List) value;
                ThreadFragment fragment = this.fragment;
                ResponseAdapter responseAdapter = fragment.responseAdapter;
                if (responseAdapter == null) {
                    b6.i.i("responseAdapter");
                    throw null;
                }
                // The list reference itself is stored, not a copy, and d() runs on the adapter
                // before the fragment's hook sees the change.
                responseAdapter.responses = responses;
                responseAdapter.d();
                ThreadFragment.onResponsesChanged(fragment);
                return N5.w_2.a;
            }
            case 2: {
                // Swap between the thread list and the response list.
                ThreadFragment fragment = this.fragment;
                FragmentBinding binding = fragment.binding;
                b6.i.b(binding);
                RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
                FragmentBinding binding2 = fragment.binding;
                b6.i.b(binding2);
                RecyclerView.Adapter adapter = ((RecyclerView) binding2.recyclerView).getAdapter();
                ThreadAdapter threadAdapter = fragment.threadAdapter;
                if (threadAdapter == null) {
                    b6.i.i("threadAdapter");
                    throw null;
                }
                RecyclerView.Adapter nextAdapter;
                // If the thread adapter is showing, switch to the response adapter; any other
                // current adapter, including none, switches back to the thread adapter.
                if (b6.i.a(adapter, threadAdapter)) {
                    nextAdapter = fragment.responseAdapter;
                    if (nextAdapter == null) {
                        b6.i.i("responseAdapter");
                        throw null;
                    }
                } else {
                    nextAdapter = fragment.threadAdapter;
                    if (nextAdapter == null) {
                        b6.i.i("threadAdapter");
                        throw null;
                    }
                }
                // The fragment hooks run only after the new adapter is installed, and the thread
                // cache is cleared before the page counter changes.
                recyclerView.setAdapter(nextAdapter);
                ThreadRepository viewModel = fragment.getViewModel();
                viewModel.threadCache.clear();
                p6.k0_2 refreshCount = viewModel.pageState;
                // The value passed is the current value read through i() plus one, so a counter at
                // 4 is given 5.
                refreshCount.n(null, ((Number) refreshCount.i()).intValue() + 1);
                ThreadFragment.onResponsesChanged(fragment);
                ThreadFragment.onAdapterChanged(fragment);
                return N5.w_2.a;
            }
            case 3: {
                // Only ordinals 2, 3 and 8 do anything; any other gesture action falls through and
                // returns without effect.
                int ordinal = ((Gesture2) value).action.ordinal();
                ThreadFragment fragment = this.fragment;
                if (ordinal == 2) {
                    FragmentBinding binding = fragment.binding;
                    b6.i.b(binding);
                    ((RecyclerView) binding.recyclerView).scrollToPosition(0);
                } else if (ordinal == 3) {
                    FragmentBinding binding = fragment.binding;
                    b6.i.b(binding);
                    RecyclerView.Adapter adapter = ((RecyclerView) binding.recyclerView).getAdapter();
                    // Scrolling to the last item is skipped when no adapter is attached.
                    if (adapter != null) {
                        FragmentBinding binding2 = fragment.binding;
                        b6.i.b(binding2);
                        ((RecyclerView) binding2.recyclerView).scrollToPosition(adapter.getItemCount() - 1);
                    }
                } else if (ordinal == 8) {
                    // Ordinal 8 opens search, as in ThreadScreenObserver.
                    fragment.getThreadViewModel().openSearch(fragment.W(), J2.b_2.i(fragment));
                }
                return N5.w_2.a;
            }
            default: {
                List list = (List) value;
                ThreadFragment fragment = this.fragment;
                FragmentBinding binding = fragment.binding;
                b6.i.b(binding);
                View emptyView = (TextView) binding.emptyView;
                // 0 is View.VISIBLE and 8 is View.GONE, so the empty-state text shows only for an
                // empty list; the items are submitted to the adapter either way.
                emptyView.setVisibility(list.isEmpty() ? 0 : 8);
                ThreadAdapter threadAdapter = fragment.threadAdapter;
                if (threadAdapter == null) {
                    b6.i.i("threadAdapter");
                    throw null;
                }
                threadAdapter.submitItems(list);
                return N5.w_2.a;
            }
        }
    }
}
