/*
 * Row holder for a BBS in the board list that keeps only the text view from the inflated binding.
 * bindBBS formats the BBS display name and the item's info into one string resource, then colours
 * the text after the name with the adapter's categoryColor.
 */
package app.board.fetch;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.flow.AppUtilKt;
import app.boards.model.BBSItem;
import app.shared.ListItemBinding;

public final class BoardListViewHolder extends I0.ViewHolder {
    public final TextView nameView;

    public BoardListViewHolder(ListItemBinding binding) {
        super((ConstraintLayout) binding.root);
        this.nameView = (TextView) binding.textView;
    }

    public final void bindBBS(BBSItem bBSItem, BoardListAdapter colorStyle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bBSItem, "bbs");
        String str = bBSItem.bbs.displayName;
        // The span below assumes this formatted string begins with the display name; if the
        // resource puts text before the name, the colour starts at the wrong offset.
        String stringResource = AppUtilKt.getStringResource(this, 2131951696, str, bBSItem.info);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(stringResource);
        // everything after the name is drawn in the secondary color
        spannableStringBuilder.setSpan(new ForegroundColorSpan(colorStyle.categoryColor), str.length(), spannableStringBuilder.length(), 33);
        this.nameView.setText(spannableStringBuilder);
    }
}
