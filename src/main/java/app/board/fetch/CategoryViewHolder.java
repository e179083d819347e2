/*
 * Binds a category row. Its text comes from the format_category string with the category name and
 * count, and the text after the name's length is tinted with the adapter's categoryColor.
 */
package app.board.fetch;

import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.flow.AppUtilKt;
import app.boards.model.CategoryItem;
import app.shared.ListItemBinding;

import jp.quavomex.shitaraba.R;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleText;

    public CategoryViewHolder(ListItemBinding listItemBinding) {
        super((ConstraintLayout) listItemBinding.rootView);
        this.titleText = (TextView) listItemBinding.titleText;
    }

    public final void bindCategory(CategoryItem category, BoardListAdapter boardListAdapter) {
        Intrinsics.checkNotNullParameter(category, "category");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String str = category.name;
        // A null name is shown as empty text, so the color span then starts at index 0.
        if (str == null) {
            str = "";
        }
        spannableStringBuilder.append((CharSequence) AppUtilKt.getStringResource(this, R.string.format_category, str, Integer.valueOf(category.count)));
        // The span runs from the name's length to the end of the formatted text; for example, the
        // name "News" starts it at index 4. Flag 33 is SPAN_INCLUSIVE_INCLUSIVE.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(boardListAdapter.categoryColor), (str == null ? "" : str).length(), spannableStringBuilder.length(), 33);
        // The builder's text and spans are copied into an immutable SpannedString before being set
        // on the view.
        SpannedString spannedString = new SpannedString(spannableStringBuilder);
        this.titleText.setText(spannedString);
    }
}
