/*
 * Reacts to values from three flows of the board dialog, chosen by kind. Kind 0 turns a rating
 * into a Mark and starts a BoardSyncTask for the view model. Kind 1 fills in and wires the
 * dialog's buttons, either for a board or for its absence. Any other kind handles a one-off event
 * and then clears it from the view model's eventState. Every branch returns Unit directly.
 */
package app.board.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import app.bbs.url.Board;
import app.dranetra.HtmlEntityDecoder;
import app.shared.FragmentResultSender;
import app.thread2.Mark;
import threads.MarkCompanion;
import A4.ActivityBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

import jp.quavomex.ui.board.BoardDialogFragment;
import jp.quavomex.ui.widget.MyRatingBar;

import kotlin.NoWhenBranchMatchedException;

public final class BoardDialogStateCollector implements FlowCollector {
    public final int kind;
    public final BoardDialogFragment fragment;

    public BoardDialogStateCollector(BoardDialogFragment boardDialogFragment, int kind) {
        this.kind = kind;
        this.fragment = boardDialogFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        BoardDialogFragment boardDialogFragment = fragment;
        switch (kind) {
            case 0: {
                // The float rating is truncated, not rounded, before the Mark lookup, so 2.7
                // becomes 2.
                float floatValue = ((Number) value).floatValue();
                BoardViewModel viewModel = boardDialogFragment.getViewModel();
                Mark.Companion.getClass();
                Mark mark = MarkCompanion.fromValue((int) floatValue);
                m6.x_2.o(r0.b0.f(viewModel), null, null, new BoardSyncTask(viewModel, mark, null), 3);
                return unit;
            }
            case 1: {
                Board board = (Board) value;
                if (board != null) {
                    ActivityBinding binding = boardDialogFragment.binding;
                    // binding must be non-null while the flow emits; checkNotNull throws
                    // otherwise.
                    Intrinsics.checkNotNull(binding);
                    View uploadButton = (MaterialButton) binding.sixthButton;
                    MyRatingBar markRatingBar = (MyRatingBar) binding.ratingBar;
                    TextView viewText = (TextView) binding.nameText;
                    Object decoder = HtmlEntityDecoder.INSTANCE;
                    // With a board, the name, the rating bar and the third, fourth and sixth
                    // buttons become usable, and the rating is set from board.mark.value.
                    viewText.setText(HtmlEntityDecoder.decode(board.name));
                    markRatingBar.setEnabled(true);
                    ((MaterialButton) binding.thirdButton).setEnabled(true);
                    ((MaterialButton) binding.fourthButton).setEnabled(true);
                    uploadButton.setEnabled(true);
                    markRatingBar.setRating(board.mark.value);
                    // The sixth button gets BoardDialogClickListener kind 4, and the first button
                    // gets the share branch of BoardDialogClickListener2, which needs the non-null
                    // board captured here.
                    uploadButton.setOnClickListener(new BoardDialogClickListener(boardDialogFragment, 4));
                    ((MaterialButton) binding.firstButton).setOnClickListener(new BoardDialogClickListener2(boardDialogFragment, board, 3));
                } else {
                    // Without a board the name text falls back to the view model's board URL, and
                    // the first button gets BoardDialogClickListener kind 5 instead of share.
                    ActivityBinding binding = boardDialogFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((TextView) binding.nameText).setText(boardDialogFragment.getViewModel().boardUrl.getBoardUrl());
                    ActivityBinding binding2 = boardDialogFragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    ((MaterialButton) binding2.firstButton).setOnClickListener(new BoardDialogClickListener(boardDialogFragment, 5));
                }
                // Both cases share this part: the first button is enabled either way, and the
                // second opens the copy menu, passing board even when it is null because kind 0
                // disables the copy entries in that case.
                ActivityBinding binding = boardDialogFragment.binding;
                Intrinsics.checkNotNull(binding);
                ((MaterialButton) binding.firstButton).setEnabled(true);
                ActivityBinding binding2 = boardDialogFragment.binding;
                Intrinsics.checkNotNull(binding2);
                View urlButton = (MaterialButton) binding2.secondButton;
                urlButton.setOnClickListener(new BoardDialogClickListener2(boardDialogFragment, board, 0));
                urlButton.setEnabled(true);
                return unit;
            }
            default: {
                ResponseHeader responseHeader = (ResponseHeader) value;
                // PostStrategy only runs the call below, while ResponseLinks first sends an empty
                // result under request_board_deleted.
                if (responseHeader instanceof PostStrategy) {
                    J2.b_2.i(boardDialogFragment).e();
                } else {
                    if (!(responseHeader instanceof ResponseLinks)) {
                        // Any other event type throws here, before the clearing loop runs, so that
                        // event is not cleared.
                        throw new NoWhenBranchMatchedException();
                    }
                    Bundle bundle = Bundle.EMPTY;
                    Intrinsics.checkNotNullExpressionValue(bundle, "EMPTY");
                    FragmentResultSender.send(boardDialogFragment, "request_board_deleted", bundle);
                    J2.b_2.i(boardDialogFragment).e();
                }
                p6.k0_2 eventState = boardDialogFragment.getViewModel().eventState;
                // clear the handled event
                Object expected;
                // The loop rereads the current value on each pass and repeats until h(expected,
                // null) returns true.
                do {
                    Object current;
                    expected = current = eventState.i();
                    ResponseHeader currentEvent = (ResponseHeader) current;
                } while (!eventState.h(expected, null));
                return unit;
            }
        }
    }
}
