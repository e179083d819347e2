/*
 * Handles clicks for five kinds of list rows and popups, with kind choosing the branch and three
 * untyped fields carrying that branch's objects. Kind 0 reports a tap on a response to the
 * adapter's listener. Kind 1 fills a fragment with a popup of actions for a write-state entry.
 * Kinds 2, 3 and the default toggle an item's selection while the adapter is in selection mode,
 * and otherwise open the item: a thread, an NG rule dialog or an NG thread dialog.
 */
package app.thread.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.List;

import app.binding.flow.AppUtilKt;
import app.boards.model.NgRuleItem;
import app.boards.model.ThreadRecordItem;
import app.boards.model.WriteState;
import app.dispatch.DialogResultHandler;
import app.ng.NgItemViewHolder;
import app.ng.NgListAdapter;
import ng.NgAdapter;
import ng.NgThreadSelectionAction;
import app.navigation2.ActionGlobalNavigationNgDialog;
import app.navigation2.NgThreadDialogArgs;
import app.storage.ThreadEntity;
import app.thread.domain.ItemRef;
import app.thread.domain.HistoryRecord;
import app.thread2.ThreadURLs;
import app.thread3.ThreadAdapter;
import app.thread3.ThreadListListener;
import app.thread3.ThreadViewHolder;
import app.ui.views.ArrangementDialogBinding;
import app.ui.views.ActivityBinding;
import app.response.ThreadResponse;
import jp.quavomex.shitaraba.domain.model.ng.RuleTarget;
import jp.quavomex.ui.ng.NgListFragment;
import jp.quavomex.ui.ng.NgThreadListFragment;
import jp.quavomex.ui.thread.ResponseDialogFragment;

public final class ItemClickListener implements View.OnClickListener {

    public final int kind;

    /**
     * Their types depend on kind. For 0 they are response, view holder and adapter; for 1 button,
     * fragment and write state; for the rest adapter, item and view holder.
     */
    public final Object owner;
    public final Object arg;
    public final Object holder;

    public ItemClickListener(Object owner, Object arg, Object holder, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // The listener is read from the adapter on each click, so it reflects whatever the
            // adapter holds at that moment.
            case 0:
                final ThreadResponse item;
                final ResponseViewHolder holder;
                final ResponseAdapter adapter;
                item = (ThreadResponse) owner;
                holder = (ResponseViewHolder) arg;
                adapter = (ResponseAdapter) this.holder;
                final kotlin.jvm.functions.Function1 listener = adapter.listener;
                // A selected row whose response matches an NG rule only has its selected flag
                // cleared and its body rebound, and nothing is sent to the listener.
                if (item.isNgMatched() && holder.selected) {
                    holder.selected = false;
                    adapter.bindBody(holder, item);
                } else if (item.response.getReferencedNumbers().length == 0 && item.children.isEmpty()) {
                    listener.invoke(EmptyPopupEvent.INSTANCE);
                } else {
                    View itemView = holder.itemView;
                    b6.i.d(itemView, "itemView");
                    listener.invoke(new ResponseClick(item, adapter.displayMode, itemView));
                }
                return;
            // The popup layout is inflated fresh on every click, so its listeners are bound to the
            // current write state each time.
            case 1:
                final MaterialButton button = (MaterialButton) owner;
                ResponseDialogFragment innerFragment = (ResponseDialogFragment) arg;
                final WriteState responseHistoryEntity = (WriteState) this.holder;
                Context context = button.getContext();
                // Five popup entries share the same fragment and entry and differ only in the code
                // passed to PopupItemClickListener: 8, 1, 2, 3 and 4.
                View content = View.inflate(context, 2131558493, null);
                content.findViewById(2131362369).setOnClickListener(new PopupItemClickListener(innerFragment, responseHistoryEntity, 8));
                content.findViewById(2131362366).setOnClickListener(new PopupItemClickListener(innerFragment, responseHistoryEntity, 1));
                content.findViewById(2131362247).setOnClickListener(new PopupItemClickListener(innerFragment, responseHistoryEntity, 2));
                content.findViewById(2131362325).setOnClickListener(new PopupItemClickListener(innerFragment, responseHistoryEntity, 3));
                TextView historyAction = (TextView) content.findViewById(2131362293);
                // The label switches between two string resources depending on whether the entry
                // is marked favorite.
                historyAction.setText(responseHistoryEntity.favorite ? 2131951864 : 2131951863);
                historyAction.setOnClickListener(new PopupItemClickListener(innerFragment, responseHistoryEntity, 4));

                innerFragment.k0().setContentView(content);
                return;
            // Kind 2 handles a thread row.
            case 2:
                final ThreadAdapter this$0;
                final ThreadEntity item2;
                final ThreadViewHolder holder2;
                this$0 = (ThreadAdapter) owner;
                item2 = (ThreadEntity) arg;
                holder2 = (ThreadViewHolder) this.holder;
                ActivityBinding binding2 = holder2.binding;
                // In selection mode a tap toggles the item's status holder in the set and mirrors
                // the result on the checkbox. The listener then receives the whole set after every
                // toggle, not just the change.
                if (this$0.selectionMode) {
                    ThreadListListener listener1;
                    if (this$0.selectedItems.contains(item2.getStatusHolder())) {
                        this$0.selectedItems.remove(item2.getStatusHolder());
                        ((MaterialCheckBox) binding2.checkBox).setChecked(false);
                    } else {
                        this$0.selectedItems.add(item2.getStatusHolder());
                        ((MaterialCheckBox) binding2.checkBox).setChecked(true);
                    }
                    listener1 = this$0.listener;
                    if (listener1 != null) {
                        listener1.onSelectionChanged(this$0.selectedItems);
                    }
                } else {
                    // Outside selection mode the stored URL is parsed and the thread opened. A
                    // null listener makes the tap do nothing.
                    ThreadListListener listener1 = this$0.listener;
                    if (listener1 != null) {
                        listener1.openThread(ThreadURLs.parseThreadURL(item2.getUrl()));
                    }
                }
                return;
            // Kind 3 handles an NG rule row.
            case 3:
                final NgAdapter this$1;
                final NgRuleItem item3;
                final NgItemViewHolder holder3;
                this$1 = (NgAdapter) owner;
                item3 = (NgRuleItem) arg;
                HistoryRecord entity3 = item3.entity;
                holder3 = (NgItemViewHolder) this.holder;
                ArrangementDialogBinding binding3 = holder3.binding;
                if (this$1.selectionMode) {
                    // A fresh ItemRef is built for each check. Because Java collections use
                    // equals, a match by id holds only if ItemRef compares by its id.
                    if (this$1.selectedIds.contains(new ItemRef(entity3.id))) {
                        this$1.selectedIds.remove(new ItemRef(entity3.id));
                        ((MaterialCardView) binding3.card).setChecked(false);
                    } else {
                        this$1.selectedIds.add(new ItemRef(entity3.id));
                        ((MaterialCardView) binding3.card).setChecked(true);
                    }
                    // An empty set triggers the cleared callback instead of a count. For example,
                    // selecting two rules and then unselecting one reports 1, while unselecting
                    // the last calls a() and reports no 0.
                    if (this$1.selectedIds.isEmpty()) {
                        this$1.selectionClearedListener.a();
                    } else {
                        this$1.selectionCountListener.h(this$1.selectedIds.size());
                    }
                } else {
                    // The click handler is cast to DialogResultHandler, and navigation starts from
                    // its owner fragment. The rule's target and id are passed, along with null, an
                    // empty string and false.
                    DialogResultHandler handler3 = (DialogResultHandler) this$1.itemClickHandler;
                    long ruleId = entity3.id;
                    RuleTarget target = entity3.rule.target;
                    NgListFragment listFragment = (NgListFragment) handler3.owner;
                    AppUtilKt.navigate(listFragment, new ActionGlobalNavigationNgDialog(target, ruleId, null, "", false));
                }
                return;
            // The default branch handles an NG thread row and mirrors kind 3 using the adapter's
            // own listeners.
            default:
                final NgListAdapter this$2;
                final ThreadRecordItem item4;
                final NgItemViewHolder holder4;
                this$2 = (NgListAdapter) owner;
                item4 = (ThreadRecordItem) arg;
                app.thread.domain.ThreadRecord entity4 = item4.record;
                holder4 = (NgItemViewHolder) this.holder;
                ArrangementDialogBinding binding4 = holder4.binding;
                if (this$2.selectionMode) {
                    if (this$2.selectedIds.contains(new ItemRef(entity4.id))) {
                        this$2.selectedIds.remove(new ItemRef(entity4.id));
                        ((MaterialCardView) binding4.card).setChecked(false);
                    } else {
                        this$2.selectedIds.add(new ItemRef(entity4.id));
                        ((MaterialCardView) binding4.card).setChecked(true);
                    }
                    // As in kind 3, emptying the selection calls deleteListener.a() instead of
                    // reporting a count of zero.
                    if (this$2.selectedIds.isEmpty()) {
                        this$2.deleteListener.a();
                    } else {
                        this$2.headerListener.h(this$2.selectedIds.size());
                    }
                } else {
                    // Outside selection mode the selection listener's fragment navigates to the
                    // thread dialog with the record id and an empty string.
                    NgThreadSelectionAction handler4 = (NgThreadSelectionAction) this$2.selectionListener;
                    long threadId = entity4.id;
                    NgThreadListFragment threadListFragment = handler4.fragment;
                    AppUtilKt.navigate(threadListFragment, new NgThreadDialogArgs(threadId, ""));
                }
                return;
        }
    }
}
