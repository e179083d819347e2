/*
 * Row holder for the list that keeps the inflated binding and fills its header text from a
 * record's flag state, using the adapter's label map.
 */
package app.ng;

import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.HashMap;

import app.ui.views.ArrangementDialogBinding;
import app.boards.model.ThreadRecordItem;
import app.thread.domain.ThreadRecord;
import recycler.RecyclerViewHolder;
import app.binding.flow.AppUtilKt;

public final class NgItemViewHolder extends RecyclerViewHolder {
    public final ArrangementDialogBinding binding;

    public NgItemViewHolder(ArrangementDialogBinding binding) {
        super((MaterialCardView) binding.root);
        this.binding = binding;
    }

    public final void bind(ThreadRecordItem item, NgListAdapter adapter) {
        HashMap hashMap = adapter.labelMap;
        TextView materialTextView = (MaterialTextView) this.binding.headerText;
        ThreadRecord threadRecord = item.record;
        boolean flagged = threadRecord.flagged;
        // The header is the label for record.flagged; when record.prefixed is set, a string
        // resource and a space come first. For example, a flagged, prefixed record shows that
        // resource, a space, then the TRUE label.
        materialTextView.setText(!threadRecord.prefixed ? (CharSequence) hashMap.get(Boolean.valueOf(flagged)) : AppUtilKt.getStringResource(this, 2131952088) + " " + hashMap.get(Boolean.valueOf(flagged)));
    }
}
