/*
 * Recycler adapter that shows thread records, each with a checkbox reflecting a shared set of
 * selected ids. Full binds go through bindItem, which calls the holder's bind for the header.
 * Partial binds read a list of change markers from the payloads and update only the matching text
 * views. The constructor fills labelMap with two strings keyed by Boolean, which
 * NgItemViewHolder.bind reads, so the map is ready before any row is bound.
 */
package app.ng;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import collections.CollectionUtils;
import app.ui.views.ArrangementDialogBinding;
import app.thread.domain.ItemRef;
import kotlin.NoWhenBranchMatchedException;
import app.thread.ui.ItemClickListener;
import app.boards.model.ResponseChange;
import app.boards.model.FlagChange;
import app.boards.model.ThreadRecordItem;
import app.boards.model.NameChange;
import app.thread.domain.ThreadRecord;
import recycler.ItemAdapterBase;
import recycler.RecyclerViewHolder;
import app.dranetra.HtmlEntityDecoder;
import app.threadsearch.DiffCallback;
import app.thread3.LogoutArgsCompanion;

public final class NgListAdapter extends ItemAdapterBase {
    public final ThreadDeleteModeAction deleteListener;
    public final HashMap labelMap;
    final public ThreadDeleteModeAction editListener;
    public boolean selectionMode;
    public final SelectionListener selectionListener;
    public final SelectionListener headerListener;
    public final LinkedHashSet selectedIds;
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(7);
    public static final LogoutArgsCompanion Companion = new LogoutArgsCompanion();

    /**
     * The third argument is stored as editListener and the fourth as deleteListener.
     */
    public NgListAdapter(Context context, SelectionListener selectionListener, ThreadDeleteModeAction selectListener, ThreadDeleteModeAction clickListener, SelectionListener headerObserver) {
        super(DIFF_CALLBACK);
        this.selectionListener = selectionListener;
        this.editListener = selectListener;
        this.deleteListener = clickListener;
        this.headerListener = headerObserver;
        this.labelMap = new HashMap();
        this.selectedIds = new LinkedHashSet();
        labelMap.put(Boolean.TRUE, context.getString(2131951784));
        labelMap.put(Boolean.FALSE, context.getString(2131951771));
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder viewHolder, int position) {
        bindItem((NgItemViewHolder) viewHolder, position);
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder viewHolder, int position, List payloads) {
        NgItemViewHolder holder = (NgItemViewHolder) viewHolder;
        ArrangementDialogBinding binding = holder.binding;
        // No payloads means a full rebind, the same as the two-argument overload.
        if (payloads.isEmpty()) {
            bindItem(holder, position);
            return;
        }
        ThreadRecordItem item = (ThreadRecordItem) getItem(position);
        ArrayList newList = new ArrayList();
        Iterator iterator = payloads.iterator();
        while (iterator.hasNext()) {
            Object payload = iterator.next();
            // Only List payloads are kept, and only the first of them is used below; if no payload
            // is a List, nothing in the row changes.
            if (payload instanceof List) {
                newList.add(payload);
            }
        }
        Iterable changeList = (List) CollectionUtils.firstOrNull(newList);
        if (changeList != null) {
            for (Object changeObject : changeList) {
                // Each change marker refreshes one view: NameChange the decoded name,
                // ResponseChange the header through bind, FlagChange the flag text; any other
                // marker throws.
                if (changeObject instanceof NameChange) {
                    ((MaterialTextView) binding.dateText).setText(HtmlEntityDecoder.decode(item.record.name));
                } else if (changeObject instanceof ResponseChange) {
                    holder.bind(item, this);
                } else if (changeObject instanceof FlagChange) {
                    ((MaterialTextView) binding.nameText).setText((CharSequence) item.flag);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        ArrangementDialogBinding binding = ArrangementDialogBinding.inflate(inflater, viewGroup);
        return new NgItemViewHolder(binding);
    }

    public final void bindItem(NgItemViewHolder holder, int position) {
        // On a full bind the header, flag text, decoded name, hidden extra text, checkbox and both
        // click handlers are all set, so a recycled row keeps nothing from its previous item.
        Object obj = getItem(position);
        ThreadRecordItem item = (ThreadRecordItem) obj;
        holder.bind(item, this);
        ArrangementDialogBinding binding = holder.binding;
        ((MaterialTextView) binding.nameText).setText((CharSequence) item.flag);
        ((MaterialTextView) binding.extraText).setVisibility(View.GONE);
        TextView titleText = (MaterialTextView) binding.dateText;
        ThreadRecord record = item.record;
        titleText.setText(HtmlEntityDecoder.decode(record.name));
        MaterialCardView card = (MaterialCardView) binding.checkBox;
        long ref = record.id;
        ItemRef itemRef = new ItemRef(ref);
        // Membership is tested with a fresh ItemRef built from the record id, so selectedIds must
        // hold ItemRef values rather than raw ids.
        card.setChecked(selectedIds.contains(itemRef));
        View row = holder.itemView;
        row.setOnClickListener(new ItemClickListener(this, item, holder, 4));
        row.setOnLongClickListener(new ItemLongClickListener(this, item, holder, 1));
    }

    public final void refresh() {
        // Rebinds every row, which reapplies the checkbox state from selectedIds after the set
        // changes without a list update.
        notifyDataSetChanged();
    }
}
