/*
 * Binds a mixed list of text, rating, response and thread rows, each ListEntry subtype mapping to
 * its own view type and holder. Full binds set every view, while payload binds apply only the
 * listed change objects to the parts of the row they name. Selection state (selectionMode and
 * selectedItems) lives here, is read when rows bind, and is changed by ThreadActionHandler, which
 * calls refresh so the rows show it. The ThreadEvent setting supplies text sizes, applied when
 * holders are created or recycled, and the background color table read when backgrounds are bound.
 */
package app.thread3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import app.recycler.ItemAdapterBase;
import app.recycler.RecyclerViewHolder;
import app.binding.flow.AppUtilKt;
import app.binding.flow.ThreadEvent;
import app.boards.model.BackgroundChange;
import app.boards.model.ListEntry;
import app.boards.model.PostCountChange;
import app.boards.model.RatingItem;
import app.boards.model.ReadCountChange;
import app.boards.model.ResponseChange;
import app.boards.model.ResponseRecord;
import app.boards.model.StatusChange;
import app.boards.model.TextItem;
import app.boards.model.ThreadChange;
import app.color.ColorRes;
import app.common.FontWeightStyler;
import app.dranetra.HtmlEntityDecoder;
import app.storage.ThreadEntity;
import app.shared.ComponentHolder;
import app.shared.CompositeHandler;
import app.thread2.ThreadID;
import app.thread.ui.ItemClickListener;
import app.thread.ui.LongClickHandler;
import app.threadsearch.DiffCallback;
import app.ui.action.ClickAction;
import app.ui.views.ActivityBinding;
import app.ui.views.ListItemBinding;
import app.util.CollectionUtils;

import jp.quavomex.shitaraba.domain.model.board.BBS;
import jp.quavomex.shitaraba.domain.model.board.BoardID;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadAdapter extends ItemAdapterBase {
    public static final LogoutArgsCompanion Companion = new LogoutArgsCompanion();
    /**
     * One diff callback instance is shared by all adapters and handed to the base class.
     */
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(3);
    /**
     * Background color used when the setting's color table has no entry for a thread's new-post
     * count.
     */
    public final int accentColor;
    public final FontWeightStyler starRenderer;
    /**
     * Always Shitraba; thread rows from boards on any other BBS also show that BBS's display name.
     */
    public final BBS currentBbs;
    /**
     * Thread IDs of the selected threads; a LinkedHashSet keeps each ID once, in insertion order,
     * and binds read it to set the checkboxes.
     */
    public final LinkedHashSet selectedItems;
    public ThreadListListener listener;
    /**
     * Decides checkbox visibility; a change shows only once rows are bound again.
     */
    public boolean selectionMode;
    public final CompositeHandler compositeHandler;
    /**
     * Current display setting; replaced through updateSetting.
     */
    public ThreadEvent setting;

    /**
     * Only the setting is null-checked here; the color resource is resolved once against the given
     * context.
     */
    public ThreadAdapter(final Context context, final CompositeHandler compositeHandler, ThreadEvent threadEvent) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(threadEvent, "setting");
        this.compositeHandler = compositeHandler;
        this.setting = threadEvent;
        this.accentColor = ColorRes.getColor(context, 2131099719);
        this.starRenderer = new FontWeightStyler(context, 0);
        this.currentBbs = BBS.Shitraba;
        this.selectedItems = new LinkedHashSet();
    }

    @Override
    public final int getItemViewType(int i) {
        ListEntry nowList = (ListEntry) getItem(i);
        if (nowList instanceof ThreadEntity) {
            return 3;
        } else if (nowList instanceof TextItem) {
            return 0;
        } else if (nowList instanceof RatingItem) {
            return 1;
        } else {
            if (nowList instanceof ResponseRecord) {
                return 2;
            }
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder viewHolder, int i) {
        final ListEntry minusResponse = (ListEntry) getItem(i);
        if (minusResponse instanceof TextItem && (viewHolder instanceof ConstraintViewHolder)) {
            ConstraintViewHolder constraintViewHolder = (ConstraintViewHolder) viewHolder;
            String formattedText = ((TextItem) minusResponse).content.getText();
            Intrinsics.checkNotNullParameter(formattedText, "text");
            ((TextView) constraintViewHolder.binding.label).setText(formattedText);
        } else if ((minusResponse instanceof RatingItem) && (viewHolder instanceof ConstraintViewHolder)) {
            ConstraintViewHolder constraintViewHolder2 = (ConstraintViewHolder) viewHolder;
            // A count of 0 shows one hollow star and a count of 3 shows three filled stars; a
            // negative count runs the loop zero times and shows an empty string.
            int starNumber = ((RatingItem) minusResponse).count;
            if (starNumber == 0) {
                ((TextView) constraintViewHolder2.binding.label).setText("☆");
                return;
            }
            StringBuilder stringBuilder = new StringBuilder();
            for (int it = 0; it < starNumber; ++it) {
                stringBuilder.append("★");
            }
            String string = stringBuilder.toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            ((TextView) constraintViewHolder2.binding.label).setText(string);
        } else if ((minusResponse instanceof ResponseRecord) && (viewHolder instanceof ItemColorViewHolder)) {
            ItemColorViewHolder itemColorViewHolder = (ItemColorViewHolder) viewHolder;
            ResponseRecord record = (ResponseRecord) minusResponse;
            Intrinsics.checkNotNullParameter(record, "item");
            final ListItemBinding itemBinding = itemColorViewHolder.binding;
            TextView textView = itemBinding.title;
            View materialCardView = itemBinding.rootView;
            // The response row's title is its board name; the click listeners are rebuilt on each
            // bind so they hold the current record.
            textView.setText(compositeHandler.getBoardName(record.boardId));
            itemColorViewHolder.bindItem(record, this);
            materialCardView.setOnClickListener(new ClickAction(this, 14, record));
            materialCardView.setOnLongClickListener(new LongClickHandler(this, 9, record));
        } else if ((minusResponse instanceof ThreadEntity) && (viewHolder instanceof ThreadViewHolder)) {
            ThreadViewHolder threadViewHolder = (ThreadViewHolder) viewHolder;
            ActivityBinding itemBinding2 = threadViewHolder.binding;
            ThreadEntity item = (ThreadEntity) minusResponse;
            Intrinsics.checkNotNullParameter(item, "thread");
            TextView textView2 = (TextView) itemBinding2.titleView;
            ConstraintLayout materialCardView2 = (ConstraintLayout) itemBinding2.rootView;
            String title = item.getTitle();
            // A null title clears the text; otherwise HTML entities in the title are decoded
            // before display.
            textView2.setText(title != null ? HtmlEntityDecoder.decode(title) : null);
            ThreadID StatusHolder = item.getStatusHolder();
            TextView boardNameView = (TextView) itemBinding2.boardNameView;
            BoardID boardID = StatusHolder.boardID;
            // Boards outside the current BBS also show the BBS name
            if (boardID.bbs != currentBbs) {
                String responseCount = compositeHandler.getBoardName(StatusHolder.boardID);
                BBS bbs = boardID.bbs;
                // Formats the board name and the BBS display name together into one string
                // resource.
                boardNameView.setText(AppUtilKt.getStringResource(threadViewHolder, 2131951671, responseCount, bbs.displayName));
            } else {
                boardNameView.setText(compositeHandler.getBoardName(StatusHolder.boardID));
            }
            ((TextView) itemBinding2.postCountView).setText(String.valueOf(item.getPostCount()));
            threadViewHolder.bindResCount(item);
            threadViewHolder.bindStatus(item);
            threadViewHolder.bindBackground(item, this);
            MaterialCheckBox checkBox = (MaterialCheckBox) itemBinding2.checkBox;
            // GONE rather than INVISIBLE, so the checkbox takes no space outside selection mode.
            checkBox.setVisibility(this.selectionMode ? View.VISIBLE : View.GONE);
            boolean isSelected = this.selectedItems.contains(item.getStatusHolder());
            // The checked state is set before the new listener is attached, so the new listener
            // does not receive this change.
            checkBox.setChecked(isSelected);
            checkBox.setOnCheckedChangeListener(new CheckedItemListener(item, this));
            TextView postCountView = (TextView) itemBinding2.postCountView;
            int weight = item.getPostCount();
            // The font weight of the post count follows the post count itself.
            starRenderer.applyIntWeight(postCountView, weight);
            materialCardView2.setOnLongClickListener(new LongClickHandler(this, 10, item));
            // Row listeners are rebuilt on every full bind so they refer to this position's thread
            // and holder.
            materialCardView2.setOnClickListener(new ItemClickListener(this, item, threadViewHolder, 2));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder viewHolder, int position, List payloads) {
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        if (payloads.isEmpty()) {
            onBindViewHolder(viewHolder, position);
            return;
        }
        ListEntry viewType = (ListEntry) getItem(position);
        if ((viewType instanceof ThreadEntity) && (viewHolder instanceof ThreadViewHolder)) {
            ArrayList destination = new ArrayList();
            for (Object any : payloads) {
                if (any instanceof List) {
                    destination.add(any);
                }
            }
            for (ThreadChange minusChange : (Iterable<ThreadChange>) CollectionUtils.flatten(destination)) {
                if (minusChange instanceof PostCountChange) {
                    ThreadViewHolder itemColorViewHolder = (ThreadViewHolder) viewHolder;
                    ThreadEntity item = (ThreadEntity) viewType;
                    Intrinsics.checkNotNullParameter(item, "thread");
                    TextView constraintViewHolder = (TextView) itemColorViewHolder.binding.postCountView;
                    constraintViewHolder.setText(String.valueOf(item.getPostCount()));
                } else if (minusChange instanceof ReadCountChange) {
                    ((ThreadViewHolder) viewHolder).bindResCount((ThreadEntity) viewType);
                } else if (minusChange instanceof StatusChange) {
                    ((ThreadViewHolder) viewHolder).bindStatus((ThreadEntity) viewType);
                } else if (minusChange instanceof BackgroundChange) {
                    ((ThreadViewHolder) viewHolder).bindBackground((ThreadEntity) viewType, this);
                } else {
                    // Any ThreadChange subtype other than the four handled here throws.
                    throw new NoWhenBranchMatchedException();
                }
            }
        } else if ((viewType instanceof ResponseRecord) && (viewHolder instanceof ItemColorViewHolder)) {
            ArrayList destination2 = new ArrayList();
            for (Object any : payloads) {
                if (any instanceof List) {
                    destination2.add(any);
                }
            }
            for (ResponseChange minusChange2 : (Iterable<ResponseChange>) CollectionUtils.flatten(destination2)) {
                // Every response change rebinds the whole response row.
                if (minusChange2 instanceof ResponseChange) {
                    ((ItemColorViewHolder) viewHolder).bindItem((ResponseRecord) viewType, this);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerViewHolder recyclerViewHolder;
        switch (viewType) {
            case 0:
                recyclerViewHolder = new ConstraintViewHolder(ComponentHolder.inflate(LayoutInflater.from(parent.getContext()), parent));
                break;
            case 1:
                recyclerViewHolder = new ConstraintViewHolder(ComponentHolder.inflate(LayoutInflater.from(parent.getContext()), parent));
                break;
            case 2:
                recyclerViewHolder = new ItemColorViewHolder(ListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
                break;
            default:
                recyclerViewHolder = new ThreadViewHolder(ActivityBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
                break;
        }
        // Applies the current text sizes to the new holder
        onViewRecycled(recyclerViewHolder);
        return recyclerViewHolder;
    }

    @Override 
    public final void onViewRecycled(RecyclerViewHolder recyclerViewHolder) {
        Intrinsics.checkNotNullParameter(recyclerViewHolder, "holder");
        ThreadViewHolder threadViewHolder;
        if (recyclerViewHolder instanceof ThreadViewHolder) {
            threadViewHolder = (ThreadViewHolder) recyclerViewHolder;
        } else {
            threadViewHolder = null;
        }
        if (threadViewHolder != null) {
            ActivityBinding viewBinding = threadViewHolder.binding;
            ((TextView) viewBinding.titleView).setTextSize(setting.titleSize);
            ((TextView) viewBinding.boardNameView).setTextSize(setting.bodySize);
            ((TextView) viewBinding.postCountView).setTextSize(setting.bodySize);
            ((TextView) viewBinding.readCountView).setTextSize(setting.bodySize);
            ((TextView) viewBinding.statusView).setTextSize(setting.bodySize);
            ((MaterialCheckBox) viewBinding.checkBox).setOnCheckedChangeListener(null);
        }
    }

    /**
     * An equal setting is ignored. A different one is stored and refresh is called; bindBackground
     * reads the color table from the stored setting, and text sizes are read from it whenever
     * onViewRecycled runs.
     */
    public final void updateSetting(ThreadEvent threadEvent) {
        Intrinsics.checkNotNullParameter(threadEvent, "newSetting");
        if (!Intrinsics.areEqual(this.setting, threadEvent)) {
            this.setting = threadEvent;
            refresh();
        }
    }
}
