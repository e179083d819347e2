// Guess: ThreadDialogFragment's collectors, from the dialog's views and the click listeners that name it. kind 0 takes the
// thread's state (a ThreadUiState, null before NordaDorJob has read it) and enables and wires the buttons; kind 1 takes the
// first pending event: a ParseErrorItem shows its message, any other event (a task that ended) closes the dialog; a
// mark set on the rating bar runs MarkTask.
package thread;

import android.view.View;
import android.widget.Toast;

import app.thread.ui.ParseErrorItem;
import app.thread.ui.ThreadActionClickListener;
import app.thread.ui.ThreadMenuClickListener2;
import app.thread.ui.ThreadUiState;
import app.ui.action.ClickAction;
import app.ui.views.ResponseListBinding;
import jp.quavomex.ui.thread.ThreadDialogFragment;
import jp.quavomex.ui.widget.MyRatingBar;
import kotlin.jvm.internal.Intrinsics;

public final class ViewStateObserver implements p6.j_2 {
    public final ThreadDialogFragment fragment;
    public final int kind;

    public ViewStateObserver(ThreadDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object l(Object value, R5.c_2 continuation) {
        ThreadDialogFragment fragment = this.fragment;
        if (kind == 1) {
            if (value instanceof ParseErrorItem) {
                String message = ((ParseErrorItem) value).message;
                if (message != null) {
                    Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show();
                }
            } else {
                J2.b_2.i(fragment).e();
            }
            return kotlin.Unit.INSTANCE;
        }
        ThreadUiState state = (ThreadUiState) value;
        if (state == null) {
            return kotlin.Unit.INSTANCE;
        }
        ResponseListBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        MyRatingBar ratingBar = (MyRatingBar) binding.ratingBar;
        // Without a history entry there is no log to remove and no mark to show.
        boolean stored = state.thread != null;
        ratingBar.setEnabled(stored);
        if (stored) {
            ratingBar.setRating(state.thread.mark.value);
            binding.removeButton.setOnClickListener(new ClickAction(fragment, 5, state.thread));
            // A mark the user sets is put on the thread (the board dialog's rating does the same for boards).
            ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
                if (fromUser) {
                    app.thread.ui.ResponseListViewModel viewModel = fragment.getViewModel();
                    m6.x_2.o(r0.b0.f(viewModel), null, null, new app.thread.ui.MarkTask(viewModel, app.thread2.Mark.of((int) rating), null), 3);
                }
            });
        }
        binding.removeButton.setEnabled(stored);
        binding.browserButton.setOnClickListener(new ThreadMenuClickListener2(fragment, state, 2));
        binding.copyButton.setOnClickListener(new ThreadMenuClickListener2(fragment, state, 4));
        binding.shareButton.setOnClickListener(new ThreadMenuClickListener2(fragment, state, 3));
        binding.ngButton.setOnClickListener(new ThreadMenuClickListener2(fragment, state, 5));
        binding.favoriteButton.setOnClickListener(new ThreadActionClickListener(fragment, 2));
        binding.unfavoriteButton.setOnClickListener(new ThreadActionClickListener(fragment, 3));
        binding.writeButton.setOnClickListener(new ThreadActionClickListener(fragment, 0));
        for (View button : new View[] {binding.browserButton, binding.copyButton, binding.shareButton, binding.ngButton,
                binding.favoriteButton, binding.unfavoriteButton, binding.writeButton}) {
            button.setEnabled(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
