/*
 * Binds ThreadSearchItem rows into PostViewHolder views for the search list, on top of N with the
 * shared DiffCallback. A full bind sets the status, a title whose keyword matches get a background
 * span, the other fields and the click handlers. A bind with payloads refreshes only the parts
 * named by ThreadSearchEvent keys. threadSetting supplies text sizes, and highlightPattern is
 * replaced from outside before a new list is submitted, so rows bound afterwards use the current
 * pattern.
 */
package app.threadsearch;

import jp.quavomex.R;

import app.thread.ui.LongClickHandler;

import I0.N;
import I0.t0_2;

import app.binding.flow.AppUtilKt;
import app.binding.flow.ThreadEvent;

import app.boards.model.ThreadSearchAction;
import app.boards.model.ThreadSearchEvent;
import app.boards.model.ThreadSearchItem;

import app.ui.views.ActivityBinding;
import app.common.FontWeightStyler;
import app.dispatch.LambdaDispatcher;
import app.ui.action.ClickAction;
import app.dranetra.HtmlEntityDecoder;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;

/**
 * ThreadSearchのRecyclerViewを描画するAdapter
 */
public final class ThreadSearchAdapter extends N {

    public static final ThreadSearchAdapterCompanion Companion = new ThreadSearchAdapterCompanion();
    /**
     * One DiffCallback instance is shared by every adapter and passed to the superclass
     * constructor.
     */
    public static final DiffCallback diffCallback = new DiffCallback(0);

    public final FontWeightStyler textSizeProvider;
    /**
     * Not final: ThreadSearchObserver swaps it when the setting differs and then calls d on the
     * adapter.
     */
    public ThreadEvent threadSetting;

    /**
     * Null means no highlighting; ThreadSearchObserver sets it from each UI state's keywords.
     */
    public Pattern highlightPattern;
    public final int highlightColor;
    /**
     * Resolved from the theme's colorPrimary attribute and used as the background of every keyword
     * match span.
     */
    public final int highlightColorInt;

    public final LambdaDispatcher threadSettingFlow;
    public final ThreadSelectHandler onThreadClick;

    public ThreadSearchAdapter(Context context, ThreadEvent setting, LambdaDispatcher threadSettingFlow, ThreadSelectHandler onThreadClick) {
        super(diffCallback);

        this.threadSetting = setting;
        this.threadSettingFlow = threadSettingFlow;
        this.onThreadClick = onThreadClick;

        this.highlightColor = J2.b_2.k(context, R.color.highlight_search);
        this.textSizeProvider = new FontWeightStyler(context, 0);

        this.highlightColorInt = AppUtilKt.resolveThemeColor(context, R.attr.colorPrimary);
    }

    @Override
    public final void f(t0_2 holder, int position) {
        bindItem((PostViewHolder) holder, position);
    }

    @Override
    public final void g(t0_2 holder, int position, List payloads) {
        PostViewHolder postViewHolder = (PostViewHolder) holder;
        b6.i.e(payloads, "payloads");
        // An empty payload list means a full rebind, the same work f does.
        if (payloads.isEmpty()) {
            bindItem(postViewHolder, position);
            return;
        }
        ThreadSearchItem item = (ThreadSearchItem) n(position);

        // Only payload entries that are themselves lists are gathered; the one list O5.j_2.S
        // returns from them drives the partial update, and a null result leaves the row as it was.
        ArrayList arrayList = new ArrayList();
        for (Object obj : payloads) {
            if (obj instanceof List) {
                arrayList.add(obj);
            }
        }
        List list = (List) O5.j_2.S(arrayList);
        if (list == null) {
            return;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each key is compared against the ThreadSearchAction constants; STATUS_AND_BADGE
            // updates two parts, and any other key throws NoWhenBranchMatchedException, so a new
            // action needs its own branch here.
            ThreadSearchEvent key = (ThreadSearchEvent) it.next();
            if (b6.i.a(key, ThreadSearchAction.TITLE)) {
                b6.i.b(item);
                postViewHolder.bindTitle(item);
            } else if (b6.i.a(key, ThreadSearchAction.NUMBER)) {
                b6.i.b(item);
                postViewHolder.bindNumber(item, this);
            } else if (b6.i.a(key, ThreadSearchAction.BADGE)) {
                b6.i.b(item);
                postViewHolder.bindBadge(item);
            } else if (b6.i.a(key, ThreadSearchAction.STATUS_AND_BADGE)) {
                b6.i.b(item);
                postViewHolder.bindStatus(item, this);
                postViewHolder.bindBadge(item);
            } else if (b6.i.a(key, ThreadSearchAction.LABEL)) {
                b6.i.b(item);
                postViewHolder.bindLabel(item);
            } else if (b6.i.a(key, ThreadSearchAction.STATUS)) {
                b6.i.b(item);
                postViewHolder.bindStatus(item, this);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    @Override
    public final t0_2 h(ViewGroup parent, int viewType) {
        PostViewHolder holder = new PostViewHolder(ActivityBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        // Sizes are applied as soon as the holder exists, so a new row never shows the layout's
        // default sizes.
        applyTextSizes(holder);
        return holder;
    }

    @Override
    public final void l(t0_2 holder) {
        PostViewHolder postViewHolder = (PostViewHolder) holder;
        // Re-applies the sizes from the current threadSetting, so a holder passed here follows a
        // setting swapped after the holder was created.
        applyTextSizes(postViewHolder);
    }

    public final void bindItem(PostViewHolder holder, int position) {
        Object item = n(position);
        b6.i.d(item, "getItem(...)");
        ThreadSearchItem threadItem = (ThreadSearchItem) item;

        // ステータス
        holder.bindStatus(threadItem, this);

        // タイトル（キーワードハイライト）
        String decodedTitle = HtmlEntityDecoder.decode(threadItem.title);
        // Matching runs on the decoded title, so an entity such as &amp; is matched as one
        // character.
        SpannableString spannableTitle = new SpannableString(decodedTitle);

        // キーワードハイライト
        if (this.highlightPattern != null) {
            Pattern pattern = this.highlightPattern;
            // Every match gets its own span, and SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at a
            // span edge uncovered. For the keyword abc in the title abc-abc, spans cover 0 to 3
            // and 4 to 7.
            Matcher m = pattern.matcher(spannableTitle);
            while (m.find()) {
                spannableTitle.setSpan(new BackgroundColorSpan(highlightColorInt), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        ((TextView) holder.binding.title).setText(spannableTitle);

        // 反映
        holder.bindTitle(threadItem);
        holder.bindBadge(threadItem);
        holder.bindLabel(threadItem);
        holder.bindNumber(threadItem, this);

        // Touch
        View view = holder.a;
        // Both listeners capture this row's item, so they are set again on every full bind to
        // follow the item now shown in a reused view.
        view.setOnClickListener(new ClickAction(this, 8, threadItem));
        view.setOnLongClickListener(new LongClickHandler(this, 3, threadItem));
    }

    public final void applyTextSizes(PostViewHolder holder) {
        // The title uses titleTextSize, and the number, badge, status and label views share
        // subTextSize.
        b6.i.e(holder, "holder");
        ActivityBinding binding = holder.binding;
        ((TextView) binding.title).setTextSize(threadSetting.titleTextSize);
        ((TextView) binding.number).setTextSize(threadSetting.subTextSize);
        ((TextView) binding.badge).setTextSize(threadSetting.subTextSize);
        ((TextView) binding.status).setTextSize(threadSetting.subTextSize);
        ((TextView) binding.label).setTextSize(threadSetting.subTextSize);
    }

}
