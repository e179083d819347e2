package app.thread.action;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.views.ActivityBinding;

import app.boards.model.BoardNameChange;
import app.boards.model.CountChange;
import app.boards.model.GroupChange;
import app.boards.model.LastReadingChange;
import app.boards.model.RatingChange;
import app.boards.model.StateChange;
import app.boards.model.ThreadCreationInfo;

import collections.CollectionUtils;

import app.binding.flow.AppUtilKt;
import app.binding.flow.ThreadEvent;

import app.ui2.ActionDispatcher;

import app.common.DateLabelFormatter;
import app.common.FontWeightStyler;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.quavomex.shitaraba.domain.model.thread.Title;

import kotlin.NoWhenBranchMatchedException;

import app.thread.ui.LongClickHandler;

import app.threadsearch.DiffCallback;

import app.thread2.Mark;
import app.thread2.ThreadState;

import app.recycler.ItemAdapterBase;
import app.recycler.RecyclerViewHolder;

import app.common.ColorRes;

import runtime.Checks;

import app.ui.action.ClickAction;

/**
 * Shows thread rows and highlights pattern matches in titles. Payload binds refresh only the views
 * a change touches.
 */
public final class ThreadListAdapter extends ItemAdapterBase {

    public static final ThreadListAdapterCompanion Companion = new ThreadListAdapterCompanion();

    /**
     * Every adapter shares this one diff callback instance.
     */
    public static final DiffCallback diffCallback = new DiffCallback(5);

    public final Context context;

    public final Pattern highlightPattern;

    public ThreadEvent setting;

    public ActionDispatcher listener;

    public final int accentColor;

    public final DateLabelFormatter dateLabelFormatter;

    public final FontWeightStyler countStyler;

    public final FontWeightStyler rateStyler;

    public final int statusColor;

    public final int highlightColor;

    public ThreadListAdapter(Context context, Pattern pattern, ThreadEvent initialSetting) {
        super(diffCallback);
        Checks.paramNotNull(initialSetting, "setting");
        this.context = context;
        this.highlightPattern = pattern;
        this.setting = initialSetting;
        // Colors and stylers are resolved once from the context, so a later theme change needs a
        // new adapter.
        this.accentColor = ColorRes.getColor(context, 2131099719);
        this.dateLabelFormatter = new DateLabelFormatter(context);
        this.countStyler = new FontWeightStyler(context, 0);
        this.rateStyler = new FontWeightStyler(context, 2);
        this.statusColor = ColorRes.getColor(context, 2131099942);
        this.highlightColor = AppUtilKt.resolveThemeColor(context, jp.quavomex.R.attr.colorSearchHighlight);
    }

    /**
     * Ordinal 0 shows the rate with weighted styling. Ordinals 1 and 2 show fixed bold text in
     * statusColor. Any other ordinal throws.
     */
    public final void bindStatus(ThreadState threadState, float resSizeFactor, ThreadItemViewHolder threadItemViewHolder) {
        TextView editorStatus = (TextView) threadItemViewHolder.binding.statusView;
        int ordinal = threadState.ordinal();
        if (ordinal != 0) {
            int color = this.statusColor;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                editorStatus.setText(2131951762);
                editorStatus.setTypeface(Typeface.DEFAULT_BOLD);
                editorStatus.setTextColor(color);
                return;
            }
            editorStatus.setText(2131951753);
            editorStatus.setTypeface(Typeface.DEFAULT_BOLD);
            editorStatus.setTextColor(color);
            return;
        }
        // The rate is formatted into the string, so that resource must take one float argument.
        editorStatus.setText(this.context.getString(2131951898, Float.valueOf(resSizeFactor)));
        this.rateStyler.applyFloatWeight(editorStatus, resSizeFactor);
    }

    public final void bindThread(ThreadItemViewHolder threadItemViewHolder, int position) {
        View view = threadItemViewHolder.itemView;
        ThreadCreationInfo threadCreationInfo = (ThreadCreationInfo) getItem(position);
        ActivityBinding activityBinding = threadItemViewHolder.binding;
        TextView titleView = (TextView) activityBinding.titleView;
        TextView countView = (TextView) activityBinding.countView;
        final View markView = (View) activityBinding.markView;
        final TextView badgeView = (TextView) activityBinding.badgeView;
        String title = threadCreationInfo.title;
        final Mark mark = threadCreationInfo.mark;
        int size = threadCreationInfo.resCount;
        // Highlighting runs on the title with its bracket suffix removed, so match offsets refer
        // to the stripped text.
        String strippedTitle = Title.stripBracketSuffix(title);
        SpannableString spannableString = new SpannableString(strippedTitle);
        Matcher matcher = this.highlightPattern.matcher(spannableString);
        // Each match gets its own span. A pattern that matches nothing leaves the title plain.
        while (matcher.find()) {
            // 33 = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            spannableString.setSpan(new BackgroundColorSpan(this.highlightColor), matcher.start(), matcher.end(), 33);
        }
        titleView.setText(spannableString);
        countView.setText(String.valueOf(size));
        bindStatus(threadCreationInfo.state, threadCreationInfo.rate, threadItemViewHolder);
        this.countStyler.applyIntWeight(countView, size);
        TextView date = (TextView) activityBinding.dateView;
        Date lastIssueAt = threadCreationInfo.lastIssueAt;
        ThreadEvent setting = this.setting;
        this.dateLabelFormatter.setDate(date, lastIssueAt, setting);
        // The bracket content is taken from the full title, and its view is hidden (GONE) when
        // there is none.
        String bracketLabel = Title.extractBracketContent(threadCreationInfo.title);
        TextView bracketView = (TextView) activityBinding.labelView;
        bracketView.setText(bracketLabel);
        bracketView.setVisibility(bracketLabel != null ? 0 : 8);
        // A visited row always shows the mark and shows the badge only for a positive unread
        // count. An unvisited row hides the badge, and it hides the mark but keeps its space when
        // the level is zero or below.
        if (threadCreationInfo.visited) {
            int unreadCount = threadCreationInfo.unreadCount;
            if (unreadCount > 0) {
                badgeView.setText(String.valueOf(unreadCount));
                badgeView.setVisibility(0);
            } else {
                badgeView.setVisibility(8);
            }
            markView.setVisibility(0);
        } else {
            badgeView.setVisibility(8);
            markView.setVisibility(mark.value <= 0 ? 4 : 0);
        }
        // The mark color is set on every bind because holders are reused across rows.
        markView.setBackgroundColor(this.setting.markColors.getStatusColor(mark, this.accentColor));
        // Listeners are replaced on every bind so they carry the item now shown, not the one a
        // recycled holder had before.
        view.setOnClickListener(new ClickAction(this, 18, threadCreationInfo));
        view.setOnLongClickListener(new LongClickHandler(this, 14, threadCreationInfo));
    }

    /**
     * The title uses titleTextSize; every other text view uses textSize.
     */
    public final void applyTextSizes(final ThreadItemViewHolder threadItemViewHolder) {
        Checks.paramNotNull(threadItemViewHolder, "holder");
        ActivityBinding activityBinding = threadItemViewHolder.binding;
        TextView text = (TextView) activityBinding.titleView;
        text.setTextSize(this.setting.titleTextSize);
        TextView dateSize = (TextView) activityBinding.dateView;
        dateSize.setTextSize(this.setting.textSize);
        TextView bracket = (TextView) activityBinding.labelView;
        bracket.setTextSize(this.setting.textSize);
        TextView count = (TextView) activityBinding.countView;
        count.setTextSize(this.setting.textSize);
        TextView badge = (TextView) activityBinding.badgeView;
        badge.setTextSize(this.setting.textSize);
        TextView status = (TextView) activityBinding.statusView;
        status.setTextSize(this.setting.textSize);
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ThreadItemViewHolder threadItemViewHolder = new ThreadItemViewHolder(
            ActivityBinding.inflate(LayoutInflater.from(parent.getContext()), parent)
        );
        // Sizes are applied at creation so a new row matches the current setting before its first
        // bind.
        applyTextSizes(threadItemViewHolder);
        return threadItemViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder holder, int position) {
        bindThread((ThreadItemViewHolder) holder, position);
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder holder, int position, List payloads) {
        final ThreadItemViewHolder threadItemViewHolder = (ThreadItemViewHolder) holder;
        ActivityBinding activityBinding = threadItemViewHolder.binding;
        Checks.paramNotNull(payloads, "payloads");
        // An empty payload list means a full rebind.
        if (payloads.isEmpty()) {
            bindThread(threadItemViewHolder, position);
            return;
        }
        ThreadCreationInfo threadCreationInfo = (ThreadCreationInfo) getItem(position);
        // Only payloads that are lists are kept and flattened into one sequence of changes. Other
        // payload objects are ignored.
        ArrayList arrayList = new ArrayList();
        for (Object obj : payloads) {
            if (obj instanceof List) {
                arrayList.add(obj);
            }
        }
        Iterator iterator = ((Iterable) CollectionUtils.flatten(arrayList)).iterator();
        while (iterator.hasNext()) {
            Object change = iterator.next();
            // Each change type updates only its own views. A change of any type not listed here
            // throws.
            if (change instanceof CountChange) {
                // Only the count text is refreshed; the weight styling stays as it was last bound.
                final TextView countView = (TextView) activityBinding.countView;
                countView.setText(String.valueOf(threadCreationInfo.resCount));
            } else if (change instanceof StateChange) {
                bindStatus(threadCreationInfo.state, threadCreationInfo.rate, threadItemViewHolder);
            } else {
                Mark mark = Mark.ZERO;
                if (change instanceof LastReadingChange) {
                    // An unvisited row whose mark is Mark.ZERO hides the mark view but keeps its
                    // space.
                    if (threadCreationInfo.visited || threadCreationInfo.mark != mark) {
                        final View markView = (View) activityBinding.markView;
                        markView.setVisibility(0);
                    } else {
                        final View markView2 = (View) activityBinding.markView;
                        markView2.setVisibility(4);
                    }
                } else if (change instanceof GroupChange) {
                    int unreadCount = threadCreationInfo.unreadCount;
                    if (unreadCount > 0) {
                        final TextView badge = (TextView) activityBinding.badgeView;
                        badge.setText(String.valueOf(unreadCount));
                        ((TextView) activityBinding.badgeView).setVisibility(0);
                    } else {
                        final TextView badge2 = (TextView) activityBinding.badgeView;
                        badge2.setVisibility(8);
                    }
                } else if (change instanceof RatingChange) {
                    // This change refreshes both the mark's visibility and its color from the
                    // current item.
                    Mark mark2 = threadCreationInfo.mark;
                    if (!threadCreationInfo.visited && mark2 == mark) {
                        final View markView3 = (View) activityBinding.markView;
                        markView3.setVisibility(4);
                    } else {
                        final View markView4 = (View) activityBinding.markView;
                        markView4.setVisibility(0);
                    }
                    final View markView5 = (View) activityBinding.markView;
                    markView5.setBackgroundColor(this.setting.markColors.getStatusColor(mark2, this.accentColor));
                } else {
                    if (!(change instanceof BoardNameChange)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    bindStatus(threadCreationInfo.state, threadCreationInfo.rate, threadItemViewHolder);
                }
            }
        }
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerViewHolder holder) {
        // Sizes are reapplied on attach so rows created before a setting change pick up the
        // current sizes.
        applyTextSizes((ThreadItemViewHolder) holder);
    }
}
