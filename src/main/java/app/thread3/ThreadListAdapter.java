/*
 * RecyclerView adapter that shows threads as list rows: bindTitle sets each row's title text,
 * optional board name and search highlights, bindBackground sets its background, and bindItem
 * wires clicks and long clicks. A full bind applies all three; a bind with payloads redraws only
 * the parts that changed. Font size and background colors come from threadSetting, which is read
 * at every bind.
 */
package app.thread3;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.quavomex.shitaraba.domain.model.board.BBS;
import app.bbs.url.ReadState;
import app.binding.flow.AppUtilKt;
import app.binding.flow.ThreadEvent;
import app.boards.model.MarkChange;
import app.boards.model.PatternChange;
import app.boards.model.ThreadSearchQuery;
import app.boards.model.TitleChange;
import app.collections.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;
import app.recycler.ItemAdapterBase;
import app.recycler.RecyclerViewHolder;
import app.common.ColorRes;
import app.thread.ui.LongClickHandler;
import app.thread2.Mark;
import app.threadsearch.DiffCallback;
import app.ui.action.ClickAction;
import app.ui.views.ListItemBinding;
import app.ui2.ActionDispatcher;

public final class ThreadListAdapter extends ItemAdapterBase {
    public static final BoardLinkActionsCompanion Companion = new BoardLinkActionsCompanion();
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(2);
    public boolean showBoardName;
    public ActionDispatcher tracker;
    public final Context context;
    public ThreadEvent threadSetting;
    /**
     * Resolved once from a color resource in the constructor and passed to colorFor as its second
     * argument.
     */
    public final int textColor;
    public final int highlightColor;
    /**
     * The adapter's own board; titles from any other board may get the board name added.
     */
    public final BBS bbs;

    public ThreadListAdapter(Context context, ThreadEvent threadSetting) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(threadSetting, "threadSetting");
        this.context = context;
        this.threadSetting = threadSetting;
        this.textColor = ColorRes.getColor(context, 2131099719);
        this.highlightColor = AppUtilKt.resolveThemeColor(context, jp.quavomex.R.attr.colorSearchHighlight);
        this.bbs = BBS.Shitraba;
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder holder, int position) {
        this.bindItem((ThreadViewHolder2) holder, position);
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder holder, int position, List payloads) {
        ThreadViewHolder2 viewHolder = (ThreadViewHolder2) holder;
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        if (payloads.isEmpty()) {
            this.bindItem(viewHolder, position);
            return;
        }
        ThreadSearchQuery item = (ThreadSearchQuery) this.getItem(position);
        // Each payload redraws one part: a PatternChange keeps the item's title, a TitleChange
        // keeps the item's pattern, and a MarkChange reuses the item's read state. Other payload
        // types are skipped, and the click listeners keep the item captured at the last full bind.
        for (Object payload : CollectionUtils.asIterable(payloads)) {
            if (payload instanceof PatternChange) {
                this.bindTitle(item.title, item.boardUrl.server.bbs, ((PatternChange) payload).pattern, viewHolder);
                continue;
            }
            if (payload instanceof TitleChange) {
                this.bindTitle(((TitleChange) payload).title, item.boardUrl.server.bbs, item.pattern, viewHolder);
                continue;
            }
            if (payload instanceof MarkChange) {
                this.bindBackground(((MarkChange) payload).mark, item.readState, viewHolder);
            }
        }
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemBinding binding = ListItemBinding.inflateAlternate(LayoutInflater.from(this.context), parent);
        return new ThreadViewHolder2(binding);
    }

    public final void bindTitle(String title, BBS board, Pattern pattern, ThreadViewHolder2 holder) {
        SpannableString text;
        // The board name is added only when the thread belongs to a board other than bbs and
        // showBoardName is on; otherwise the bare title is shown.
        if (board != this.bbs && this.showBoardName) {
            Object[] formatArgs = {title, board.displayName};
            String boardTitle = this.context.getString(2131951671, formatArgs);
            text = new SpannableString(boardTitle);
        } else {
            text = new SpannableString(title);
        }

        if (pattern != null) {
            // Matching runs over the final text, board name included, so a pattern can highlight
            // part of the added name; each match gets its own span, and flag 33 is
            // SPAN_EXCLUSIVE_EXCLUSIVE.
            Matcher matcher = pattern.matcher(text);
            while (matcher.find()) {
                int highlightColor = this.highlightColor;
                text.setSpan(new BackgroundColorSpan(highlightColor), matcher.start(), matcher.end(), 33);
            }
        }

        TextView body = holder.body;
        body.setText(text);
        // Read at every bind, so a new threadSetting takes effect on the next bind.
        body.setTextSize(this.threadSetting.fontSize);
    }

    public final void bindBackground(Mark mark, ReadState readState, ThreadViewHolder2 holder) {
        View container = holder.container;
        // Only an unread row with Mark.ZERO is transparent; a read row gets a color from colorFor
        // even with Mark.ZERO.
        if (readState != ReadState.READ && mark == Mark.ZERO) {
            container.setBackgroundColor(0);
            return;
        }
        container.setBackgroundColor(this.threadSetting.colors.colorFor(mark, this.textColor));
    }

    /**
     * The listeners are created at each full bind with the current item, so they act on the thread
     * shown in this row.
     */
    public final void bindItem(ThreadViewHolder2 holder, int position) {
        ThreadSearchQuery item = (ThreadSearchQuery) this.getItem(position);
        this.bindTitle(item.title, item.boardUrl.server.bbs, item.pattern, holder);
        this.bindBackground(item.mark, item.readState, holder);
        View itemView = holder.itemView;
        itemView.setOnLongClickListener(new LongClickHandler(this, 8, item));
        itemView.setOnClickListener(new ClickAction(this, 13, item));
        itemView.isActivated();
    }
}
