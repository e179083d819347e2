/*
 * Feeds a RecyclerView with a mixed list of BBS rows, category rows, board rows and a footer, and
 * uses ListAdapter diffing. getItemViewType maps each item class to a view type code, and
 * onCreateViewHolder turns that code back into the matching holder. onBindViewHolder fills the
 * holder and attaches listeners built with the item, while payload binds rerun only the affected
 * bind method. Holders read colors, the default BBS, showBbsName and threadSetting from this
 * adapter at bind time, so changes to the two mutable fields show on the next bind.
 */
package app.board.fetch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.flow.AppUtilKt;
import app.binding.flow.ThreadEvent;
import app.board.listener.BoardListListener;
import app.boards.model.BBSItem;
import app.boards.model.BbsPayload;
import app.boards.model.BoardItem;
import app.boards.model.BoardListItem;
import app.boards.model.BoardNamePayload;
import app.boards.model.BoardStatusPayload;
import app.boards.model.BoardTitlePayload;
import app.boards.model.CategoryItem;
import app.boards.model.CategoryPayload;
import app.boards.model.FooterItem;
import app.menu.ActionClickListener;
import app.shared.ListItemBinding;
import app.threadsearch.DiffCallback;
import app.thread.ui.LongClickHandler;
import app.ui.action.ClickAction;
import app.ui.views.BoardItemBinding;

import com.google.android.gms.internal.measurement.y2_2;

import java.util.Iterator;
import java.util.List;

import jp.quavomex.shitaraba.R;
import jp.quavomex.shitaraba.domain.model.board.BBS;

import kotlin.NoWhenBranchMatchedException;
import b6.Intrinsics;

public final class BoardListAdapter extends ListAdapter {

    public static final AdapterCompanion Companion = new AdapterCompanion();
    /**
     * Static, so every adapter instance shares one DiffCallback.
     */
    public static final DiffCallback diffCallback = new DiffCallback(1);
    /**
     * Theme color that CategoryViewHolder applies to the part of a category row after its name.
     */
    public final int categoryColor;
    /**
     * Boards from this BBS never get a BBS suffix in their title; the constructor sets it to
     * BBS.Shitraba.
     */
    public final BBS defaultBbs;
    /**
     * Passed to the mark color lookup in BoardItemViewHolder.bindStatus.
     */
    public final int statusColor;
    public final int highlightColor;
    public final BoardListListener listener;
    /**
     * Starts false, so titles carry no BBS suffix until a caller sets it.
     */
    public boolean showBbsName;
    /**
     * Replaceable settings that supply text size and mark colors on each bind; rows already on
     * screen change only when they are rebound.
     */
    public ThreadEvent threadSetting;

    public BoardListAdapter(Context context, ThreadEvent threadSetting, BoardListListener listener) {
        super(diffCallback);
        Intrinsics.e(threadSetting, "threadSetting");
        this.threadSetting = threadSetting;
        this.listener = listener;
        this.categoryColor = AppUtilKt.resolveThemeColor(context, R.attr.colorControlHighlight);
        this.statusColor = J2.b_2.k(context, R.color.colorOrange);
        this.highlightColor = AppUtilKt.resolveThemeColor(context, R.attr.colorInternalLink);
        this.defaultBbs = BBS.Shitraba;
    }

    /**
     * Codes must match onCreateViewHolder: 0 is a BBS row, 1 a board row, 2 a category row and 3
     * the footer. Any other BoardListItem subtype throws NoWhenBranchMatchedException.
     */
    @Override
    public final int getItemViewType(int position) {
        BoardListItem item = (BoardListItem) getItem(position);
        if (item instanceof BBSItem) {
            return 0;
        }
        if (item instanceof CategoryItem) {
            return 2;
        }
        if (item instanceof BoardItem) {
            return 1;
        }
        if (item instanceof FooterItem) {
            return 3;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Full bind: each branch sets text and listeners again because RecyclerView reuses holders
     * across positions. Each cast relies on getItemViewType having picked that holder for this
     * item class.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BoardListItem item = (BoardListItem) getItem(position);
        if (item instanceof BBSItem) {
            BoardListViewHolder boardListViewHolder = (BoardListViewHolder) holder;
            BBSItem bbs = (BBSItem) item;
            Intrinsics.e(bbs, "bbs");
            boardListViewHolder.bindBBS(bbs, this);
            // Text size is set here and not in bindBBS, so a payload rebind of a BBS row keeps the
            // size from the last full bind.
            boardListViewHolder.nameView.setTextSize(this.threadSetting.textSize);
            View view = boardListViewHolder.itemView;
            // Listeners are built with this adapter and the bound item and replaced on every bind,
            // so a reused holder does not keep an older item.
            view.setOnClickListener(new ClickAction(this, 10, bbs));
            view.setOnLongClickListener(new LongClickHandler(this, 6, bbs));
            return;
        }
        if (item instanceof CategoryItem) {
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
            CategoryItem category = (CategoryItem) item;
            Intrinsics.e(category, "category");
            categoryViewHolder.bindCategory(category, this);
            categoryViewHolder.titleText.setTextSize(this.threadSetting.textSize);
            categoryViewHolder.itemView.setOnClickListener(new ClickAction(this, 12, category));
            return;
        }
        if (item instanceof BoardItem) {
            BoardItemViewHolder boardItemViewHolder = (BoardItemViewHolder) holder;
            BoardItem board = (BoardItem) item;
            Intrinsics.e(board, "board");
            boardItemViewHolder.bindBoard(board, this);
            // A full bind of a board row needs both calls; a payload bind may run only one of
            // them.
            boardItemViewHolder.bindStatus(board, this);
            View view2 = boardItemViewHolder.itemView;
            view2.setOnClickListener(new ClickAction(this, 11, board));
            view2.setOnLongClickListener(new LongClickHandler(this, 7, board));
            return;
        }
        if (item instanceof FooterItem) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // The footer has no item data; its holder only gets a click listener built with this
            // adapter.
            footerViewHolder.itemView.setOnClickListener(new ActionClickListener(11, this));
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * An empty payload list falls back to the full bind. Otherwise each payload reruns only its
     * own bind method, and a payload whose item or holder type does not fit the row is skipped, as
     * is any unknown payload. For example, a list holding only BoardStatusPayload recolors the row
     * through bindStatus and leaves the title as it is.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        Intrinsics.e(payloads, "payloads");
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        BoardListItem item = (BoardListItem) getItem(position);
        Iterator it = payloads.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Count payloads are matched with == against the Count constants, not with equals.
            if (next == BbsPayload.Count) {
                if ((item instanceof BBSItem) && (holder instanceof BoardListViewHolder)) {
                    ((BoardListViewHolder) holder).bindBBS((BBSItem) item, this);
                }
            } else if (next == CategoryPayload.Count) {
                if ((item instanceof CategoryItem) && (holder instanceof CategoryViewHolder)) {
                    ((CategoryViewHolder) holder).bindCategory((CategoryItem) item, this);
                }
            } else if (next instanceof BoardTitlePayload) {
                // Title and name payloads both rebuild the whole title through bindBoard, so a
                // list with both rebinds it twice.
                if ((item instanceof BoardItem) && (holder instanceof BoardItemViewHolder)) {
                    ((BoardItemViewHolder) holder).bindBoard((BoardItem) item, this);
                }
            } else if (next instanceof BoardNamePayload) {
                if ((item instanceof BoardItem) && (holder instanceof BoardItemViewHolder)) {
                    ((BoardItemViewHolder) holder).bindBoard((BoardItem) item, this);
                }
            } else if ((next instanceof BoardStatusPayload) && (item instanceof BoardItem) && (holder instanceof BoardItemViewHolder)) {
                ((BoardItemViewHolder) holder).bindStatus((BoardItem) item, this);
            }
        }
    }

    /**
     * Codes 0 and 2 inflate the same ListItemBinding layout but wrap it in different holders; any
     * code outside 0 to 3 throws IllegalStateException.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        if (i == 0) {
            LayoutInflater from = LayoutInflater.from(parent.getContext());
            ListItemBinding inflate = ListItemBinding.inflate(from, parent);
            return new BoardListViewHolder(inflate);
        }
        if (i == 1) {
            LayoutInflater from2 = LayoutInflater.from(parent.getContext());
            BoardItemBinding inflateTitle = BoardItemBinding.inflateTitle(from2, parent);
            return new BoardItemViewHolder(inflateTitle);
        }
        if (i == 2) {
            LayoutInflater from3 = LayoutInflater.from(parent.getContext());
            ListItemBinding inflate2 = ListItemBinding.inflate(from3, parent);
            return new CategoryViewHolder(inflate2);
        }
        if (i != 3) {
            throw new IllegalStateException(y2_2.g(i, "Unknown viewType:"));
        }
        // The footer layout is inflated directly and checked by hand. If the icon or title_text
        // view is missing, i2 holds the first missing id, and the NullPointerException message
        // names it.
        View inflate3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_footer, parent, false);
        int i2 = R.id.icon;
        if (((ImageView) N1.a_2.P(inflate3, R.id.icon)) != null) {
            i2 = R.id.title_text;
            if (((TextView) N1.a_2.P(inflate3, R.id.title_text)) != null) {
                return new FooterViewHolder((ConstraintLayout) inflate3);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i2)));
    }
}
