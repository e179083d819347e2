/*
 * Flow collector for ThreadFragment2 whose mode picks the handler: 0 shows a new thread list, 1
 * applies new thread settings to the adapter, 2 responds to a response event by forcing a refresh,
 * and any other mode handles a gesture. Modes 0 and 1 need threadAdapter to be set, and the
 * handlers that touch binding need the fragment's view to exist, so collection must not outlive
 * the view.
 */
package app.thread3;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.flow.ThreadEvent;
import app.common.CommitCallback;
import kotlin.coroutines.Continuation;
import app.flow.coroutines.FlowCollector;
import app.flow.coroutines.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;
import app.recycler.ItemAdapterBase;
import app.common.ColorRes;
import kotlin.Unit;
import app.ui.action.DirectionPanel;

public final class ThreadScreenObserver implements FlowCollector {
    public final int mode;
    public final ThreadFragment2 owner;

    public ThreadScreenObserver(ThreadFragment2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.mode) {
            case 0: {
                List list = (List) value;
                ThreadFragment2 owner = this.owner;
                DirectionPanel binding = owner.binding;
                Intrinsics.checkNotNull(binding);
                ((TextView) binding.emptyView).setVisibility(list.isEmpty() ? 0 : 8);
                ItemAdapterBase threadAdapter = owner.threadAdapter;
                if (threadAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("threadAdapter");
                    throw null;
                }
                CommitCallback callback = new CommitCallback(11, owner);
                threadAdapter.differ.submitList(list, callback);
                return Unit.INSTANCE;
            }
            case 1: {
                ThreadEvent setting = (ThreadEvent) value;
                ThreadAdapter threadAdapter = this.owner.threadAdapter;
                if (threadAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("threadAdapter");
                    throw null;
                }
                threadAdapter.updateSetting(setting);
                return Unit.INSTANCE;
            }
            case 2: {
                ResponseEvent event = (ResponseEvent) value;
                ThreadFragment2 owner = this.owner;
                // Clearing the cache and raising refreshFlow by one makes the counter's collectors
                // reload; for example, 4 becomes 5.
                owner.handled = true;
                RealmViewModel state = (RealmViewModel) owner.threadListViewModel.getValue();
                state.cache.clear();
                MutableStateFlow refreshCount = state.refreshFlow;
                refreshCount.updateState(null, ((Number) refreshCount.getValue()).intValue() + 1);
                return Unit.INSTANCE;
            }
            default: {
                int ordinal = ((Gesture2) value).action.ordinal();
                ThreadFragment2 owner = this.owner;
                // Action ordinal 2 scrolls to the top, 3 scrolls to the last item, 8 opens search
                // through the shared view model, and any other action is ignored.
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal == 8) {
                            owner.getSharedViewModel().openSearch(owner.getActivityContext(), ColorRes.findNavController(owner));
                        }
                    } else {
                        DirectionPanel binding = owner.binding;
                        Intrinsics.checkNotNull(binding);
                        RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
                        ItemAdapterBase threadAdapter = owner.threadAdapter;
                        if (threadAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("threadAdapter");
                            throw null;
                        }
                        // With n items this targets index n - 1, the last row.
                        recyclerView.scrollToPosition(threadAdapter.getItemCount() - 1);
                    }
                } else {
                    DirectionPanel binding = owner.binding;
                    Intrinsics.checkNotNull(binding);
                    ((RecyclerView) binding.recyclerView).scrollToPosition(0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
