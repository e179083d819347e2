/*
 * Binds one board row. bindBoard builds the title text, adding a BBS suffix when needed and
 * marking regex matches. bindStatus colors the row by read state and mark. Both methods read
 * settings and colors from the BoardListAdapter passed in, so either can run alone when only part
 * of the row changes.
 */
package app.board.fetch;

import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bbs.url.ReadStatus;
import app.binding.flow.AppUtilKt;
import app.boards.model.BoardItem;
import app.thread2.Mark;
import app.ui.views.BoardItemBinding;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.quavomex.shitaraba.R;
import jp.quavomex.shitaraba.domain.model.board.BBS;

import kotlin.jvm.internal.Intrinsics;

public final class BoardItemViewHolder extends RecyclerView.ViewHolder {

    public final TextView nameText;
    /**
     * Holds the binding's separator view, not its root view; bindStatus paints this view's
     * background.
     */
    public final View root;

    public BoardItemViewHolder(BoardItemBinding boardItemBinding) {
        super(boardItemBinding.rootView);
        View view = boardItemBinding.separator;
        this.root = view;
        this.nameText = boardItemBinding.titleText;
    }

    public final void bindBoard(BoardItem board, BoardListAdapter boardListAdapter) {
        SpannableString spannableString;
        Intrinsics.checkNotNullParameter(board, "board");
        String name = board.name;
        BBS bbs = board.boardUrl.server.bbs;
        // The BBS display name is added only when the board's BBS differs from the adapter's
        // default BBS and the adapter's showBbsName flag is on.
        if (bbs == boardListAdapter.defaultBbs || !boardListAdapter.showBbsName) {
            spannableString = new SpannableString(name);
        } else {
            String stringResource = AppUtilKt.getStringResource(this, R.string.format_board_name, name, bbs.displayName);
            spannableString = new SpannableString(stringResource);
        }
        Pattern pattern = board.highlight;
        if (pattern != null) {
            // Matching runs over the formatted text, so a pattern can also hit characters of the
            // BBS display name. Each match gets its own background span; flag 33 is
            // Spanned.SPAN_INCLUSIVE_INCLUSIVE.
            Matcher matcher = pattern.matcher(spannableString);
            while (matcher.find()) {
                spannableString.setSpan(new BackgroundColorSpan(boardListAdapter.highlightColor), matcher.start(), matcher.end(), 33);
            }
        }
        TextView textView = this.nameText;
        textView.setText(spannableString);
        textView.setTextSize(boardListAdapter.threadSetting.textSize);
    }

    public final void bindStatus(BoardItem board, BoardListAdapter boardListAdapter) {
        Intrinsics.checkNotNullParameter(board, "board");
        Mark mark = board.mark;
        if (board.readStatus == ReadStatus.READ || mark != Mark.ZERO) {
            this.root.setBackgroundColor(boardListAdapter.threadSetting.colors.markColor(mark, boardListAdapter.statusColor));
            return;
        }
        // Resetting to 0, which is transparent, is needed because holders are recycled; without it
        // a plain row would keep the previous board's status color.
        this.root.setBackgroundColor(0);
    }
}
