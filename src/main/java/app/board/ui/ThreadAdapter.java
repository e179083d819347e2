/*
 * Binds thread records to list rows, drawing the title, count, ratio, date, footer, reply label
 * and marker stripe for each one. The list and display setting are replaced from outside through
 * threads and setting, followed by notifyDataSetChanged. When highlightPattern is set, matches in
 * titles are marked. Text sizes come from the setting and are applied when a row is created and
 * again when it is recycled, while colours are resolved once in the constructor.
 */
package app.board.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui2.ActionDispatcher;
import app.binding.flow.AppUtilKt;
import app.binding.flow.ThreadDisplayMode;
import app.binding.flow.ThreadEvent;
import app.boards.model.PostRecord;
import kotlin.collections.EmptyList;
import app.common.ColorRes;
import app.recycler.RecyclerAdapter;
import app.recycler.RecyclerViewHolder;
import app.common.DateLabelFormatter;
import app.common.FontWeightStyler;
import app.thread.action.ThreadItemViewHolder;
import app.thread.ui.LongClickHandler;
import app.thread2.Mark;
import app.ui.action.ClickAction;
import app.ui.views.ActivityBinding;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.quavomex.shitaraba.domain.model.thread.Title;

import kotlin.NoWhenBranchMatchedException;

public final class ThreadAdapter extends RecyclerAdapter {

    public final FontWeightStyler countView;
    public ActionDispatcher callbacks;
    public final int highlightColor;
    public final DateLabelFormatter dateFormatter;
    public final int unreadColor;
    public Pattern highlightPattern;
    public final FontWeightStyler ratioView;
    public final int ngColor;
    /**
     * Starts as an empty list, so getItemCount is zero until a list is assigned. Items are cast to
     * PostRecord on bind.
     */
    public List threads;
    /**
     * Read during bind and bindTextSizes. Rows already on screen keep their old look until they
     * are rebound.
     */
    public ThreadEvent setting;

    public ThreadAdapter(Context context, ThreadEvent threadEvent) {
        this.setting = threadEvent;
        List list = EmptyList.INSTANCE;
        this.threads = list;
        this.unreadColor = ColorRes.getColor(context, 2131099719);
        this.dateFormatter = new DateLabelFormatter(context);
        this.ratioView = new FontWeightStyler(context, 2);
        this.countView = new FontWeightStyler(context, 0);
        this.ngColor = ColorRes.getColor(context, 2131099942);
        this.highlightColor = AppUtilKt.resolveThemeColor(context, jp.quavomex.R.attr.colorSearchHighlight);
    }

    @Override
    public int getItemCount() {
        return this.threads.size();
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int index) {
        RecyclerViewHolder viewHolder = holder;
        PostRecord post = (PostRecord) this.threads.get(index);
        View rootView = ((ThreadItemViewHolder) viewHolder).itemView;
        Mark mark = post.mark;
        boolean visited = post.visited;
        int count = post.count;
        ActivityBinding binding = ((ThreadItemViewHolder) viewHolder).binding;


        String str = post.title;
        String title;
        // HEADER keeps the raw title, and any other mode passes it through
        // Title.stripBracketSuffix. FOOTER mode later shows bracket content taken from the raw
        // title, not from the stripped one.
        switch (setting.mode) {
            case HEADER:
                title = str;
                break;
            default:
                title = Title.stripBracketSuffix(str);
                break;
        }
        TextView textTitle = (TextView) binding.titleText;
        TextView textFooter = (TextView) binding.footerText;
        TextView textCount = (TextView) binding.countText;
        View indicatorView = (View) binding.indicatorView;


        Pattern pattern = highlightPattern;
        SpannableString spannable = pattern != null ? new SpannableString(title) : new SpannableString(title);
        if (pattern != null) {
            Matcher matcher = pattern.matcher(spannable);
            // Each match found gets its own background span, so a title with two hits shows two
            // highlighted ranges.
            while (matcher.find()) {
                spannable.setSpan(new BackgroundColorSpan(highlightColor), matcher.start(), matcher.end(), 33);
            }
        }
        textTitle.setText(spannable);


        textCount.setText(String.valueOf(count));
        countView.applyIntWeight(textCount, count);


        TextView ratio = (TextView) binding.ratioText;
        int color = ngColor;
        // Branches on the status ordinal. Ordinal 0 formats the weight into the string and styles
        // it by value, 1 and 2 show a fixed bold string in ngColor, and any other ordinal throws.
        switch (post.statusType.ordinal()) {
            case 0:
                Object[] arrayOfObjects = {Float.valueOf(post.weight)};
                ratio.setText(AppUtilKt.getStringResource(viewHolder, 2131951898, arrayOfObjects));
                ratioView.applyFloatWeight(ratio, post.weight);
                break;
            case 1:
                ratio.setText(2131951753);
                ratio.setTypeface(Typeface.DEFAULT_BOLD);
                ratio.setTextColor(color);
                break;
            case 2:
                ratio.setText(2131951762);
                ratio.setTypeface(Typeface.DEFAULT_BOLD);
                ratio.setTextColor(color);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        dateFormatter.setDate((TextView) binding.dateText, post.date, setting);


        // The footer is hidden when no bracket content is found, and in every mode other than
        // FOOTER.
        if (setting.mode == ThreadDisplayMode.FOOTER) {
            String footer = Title.extractBracketContent(str);
            textFooter.setText(footer);
            textFooter.setVisibility(footer != null ? View.VISIBLE : View.GONE);
        } else {
            textFooter.setVisibility(View.GONE);
        }
        TextView replyCount = (TextView) binding.replyText;


        // A visited thread shows its reply count only when it is above zero, and an unvisited
        // flagged thread shows a fixed label instead. All other cases set GONE, so a recycled row
        // does not keep the previous label visible.
        if (visited && post.replyCount > 0) {
            ((TextView) replyCount).setText(String.valueOf(post.replyCount));
            replyCount.setVisibility(View.VISIBLE);
        } else
            if (!visited && post.flagged) {
                ((TextView) replyCount).setText(AppUtilKt.getStringResource(viewHolder, 2131951949));
                replyCount.setVisibility(View.VISIBLE);
            } else {
                replyCount.setVisibility(View.GONE);
            }


        // Shown for visited or marked threads, coloured by markColors with unreadColor passed in.
        // INVISIBLE rather than GONE keeps the view's layout space.
        if (visited || mark != Mark.ZERO) {
            indicatorView.setVisibility(View.VISIBLE);
            indicatorView.setBackgroundColor(setting.markColors.getStatusColor(mark, this.unreadColor));
        } else {
            indicatorView.setVisibility(View.INVISIBLE);
        }

        // Listeners are rebuilt on each bind with the current post, so a recycled row never acts
        // on the record it showed before.
        rootView.setOnClickListener(new ClickAction(this, 9, post));
        rootView.setOnLongClickListener(new LongClickHandler(this, 4, post));
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());

        ActivityBinding inflate = ActivityBinding.inflate(from, viewGroup);
        ThreadItemViewHolder holder = new ThreadItemViewHolder(inflate);
        // Sizes are applied once at creation. The setting may change later, which onViewRecycled
        // covers.
        bindTextSizes(holder);

        return holder;
    }

    @Override
    public void onViewRecycled(RecyclerViewHolder holder) {
        RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) holder;
        // Reapplies text sizes when a row is recycled, so its next bind uses the setting current
        // at that point.
        bindTextSizes((ThreadItemViewHolder) recyclerViewHolder);
    }

    public final void bindTextSizes(ThreadItemViewHolder holder) {
        ThreadEvent setting = this.setting;
        ActivityBinding binding = holder.binding;

        ((TextView) binding.titleText).setTextSize(setting.titleTextSize);

        // Every text view except the title shares this one size.
        float f = setting.textSize;
        ((TextView) binding.dateText).setTextSize(f);
        ((TextView) binding.footerText).setTextSize(f);
        ((TextView) binding.countText).setTextSize(f);
        ((TextView) binding.replyText).setTextSize(f);
        ((TextView) binding.ratioText).setTextSize(f);
    }
}
