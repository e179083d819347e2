/*
 * Rows are matched by HistoryRecord id and redrawn from the record and selectedIds on each bind.
 * Tap and long press go to handlers that depend on selectionMode, which this class reads but never
 * sets. The listeners passed in carry the start and end of delete mode and the selected count out
 * of the adapter.
 */
package ng;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import java.util.LinkedHashSet;

import app.ng.NgItemViewHolder;
import app.ng.NgListDeleteModeAction;
import app.thread.domain.HistoryRecord;
import app.thread.domain.ItemRef;
import app.ui.views.ArrangementDialogBinding;
import recycler.ItemAdapterBase;
import kotlin.jvm.functions.Function2;
import recycler.RecyclerViewHolder;

/**
 * The NG rule list (NgListFragment), rows HistoryRecord on R.layout.list_item_ng: the word, its label and its scope. A tap
 * opens the rule (itemClickHandler: id and target) or, in delete mode, toggles the row in selectedIds; a long press
 * starts delete mode. The row layout is a guess from the NG thread list (NgListAdapter).
 */
public final class NgAdapter extends ItemAdapterBase {
    public final Function2 itemClickHandler;
    public final NgListDeleteModeAction selectionStartListener;
    public final NgListDeleteModeAction selectionClearedListener;
    public final a6.l_2 selectionCountListener;
    /**
     * Holds ItemRef values built fresh from row ids, so lookups rely on ItemRef equality; a
     * LinkedHashSet also keeps the order rows were picked in.
     */
    public final LinkedHashSet selectedIds = new LinkedHashSet();
    public boolean selectionMode;

    public NgAdapter(Context context, Function2 itemClickHandler, NgListDeleteModeAction selectionStartListener,
                     NgListDeleteModeAction selectionClearedListener, a6.l_2 selectionCountListener) {
        // d matches two records by id alone, while b compares them whole with equals.
        super(new I0.c_2() {
            @Override
            public boolean d(Object oldItem, Object newItem) {
                return ((HistoryRecord) oldItem).id == ((HistoryRecord) newItem).id;
            }

            @Override
            public boolean b(Object oldItem, Object newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.itemClickHandler = itemClickHandler;
        this.selectionStartListener = selectionStartListener;
        this.selectionClearedListener = selectionClearedListener;
        this.selectionCountListener = selectionCountListener;
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new NgItemViewHolder(ArrangementDialogBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder viewHolder, int position) {
        NgItemViewHolder holder = (NgItemViewHolder) viewHolder;
        HistoryRecord entity = (HistoryRecord) getItem(position);
        // Holders are reused, so each field, including the check mark, is set again on every bind
        // from the record and selectedIds.
        ArrangementDialogBinding binding = holder.binding;
        ((TextView) binding.dateText).setText(entity.rule.pattern);
        ((TextView) binding.nameText).setText(entity.label);
        ((TextView) binding.nameText).setVisibility(entity.label == null ? View.GONE : View.VISIBLE);
        ((TextView) binding.headerText).setText(entity.scope.toString());
        ((TextView) binding.extraText).setVisibility(View.GONE);
        ((MaterialCardView) binding.checkBox).setChecked(selectedIds.contains(new ItemRef(entity.id)));
        // Listeners are replaced on each bind and capture this bind's entity and binding, so a
        // recycled holder always acts on the row it now shows.
        holder.itemView.setOnClickListener(view -> {
            if (selectionMode) {
                toggle(entity, binding);
            } else {
                itemClickHandler.invoke(new ItemRef(entity.id), entity.rule.target);
            }
        });
        // Returning true consumes the press, so no tap follows. The row is toggled after delete
        // mode starts, so it becomes the first selection.
        holder.itemView.setOnLongClickListener(view -> {
            if (!selectionMode) {
                selectionStartListener.a();
            }
            toggle(entity, binding);
            return true;
        });
    }

    /** Selects or unselects the row; an empty selection ends delete mode, otherwise the count is shown. */
    public final void toggle(HistoryRecord entity, ArrangementDialogBinding binding) {
        ItemRef ref = new ItemRef(entity.id);
        // remove reports whether the row was selected, and checked is its new state. For an
        // unselected row remove gives false, so checked is true and the ref is added. For a
        // selected row the ref is dropped and checked is false.
        boolean checked = !selectedIds.remove(ref);
        if (checked) {
            selectedIds.add(ref);
        }
        ((MaterialCardView) binding.checkBox).setChecked(checked);
        // Unchecking the last row ends delete mode through selectionClearedListener instead of
        // reporting a count of zero.
        if (selectedIds.isEmpty()) {
            selectionClearedListener.a();
        } else {
            selectionCountListener.h(selectedIds.size());
        }
    }

    /**
     * Rebinds every row, so check marks are redrawn from selectedIds after it changes outside
     * toggle.
     */
    public final void refresh() {
        notifyDataSetChanged();
    }
}
