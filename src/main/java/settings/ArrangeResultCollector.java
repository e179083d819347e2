// Guess: the collector of HistoryArrangementDialogFragment's deletion state (ArrangementState.resultFlow): the apply
// button is off while a deletion runs; when it ends, a failure (its message, the last event) is shown as a toast and a
// finished run closes the dialog. kind is kept as built (the dialog passes 1).
package settings;

import android.widget.Toast;

import app.board.mapping.ComponentHolder;
import app.board.mapping.ProgressState;
import app.ui.views.ArrangementDialogBinding;
import jp.quavomex.ui.setting.HistoryArrangementDialogFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ArrangeResultCollector implements FlowCollector<Object> {
    public final ArrangementDialogBinding binding;
    public final int kind;
    public final HistoryArrangementDialogFragment fragment;
    private int handled;

    public ArrangeResultCollector(ArrangementDialogBinding binding, int kind, HistoryArrangementDialogFragment fragment) {
        this.binding = binding;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ProgressState state = (ProgressState) value;
        binding.applyButton.setEnabled(!state.loading);
        // Each run appends one event; only events that arrived since the last emission are acted on.
        if (!state.loading && state.events.size() > handled) {
            handled = state.events.size();
            Object last = state.events.get(handled - 1);
            if (last instanceof ComponentHolder) {
                Toast.makeText(fragment.requireContext(), String.valueOf(((ComponentHolder) last).message), Toast.LENGTH_SHORT).show();
            } else {
                fragment.dismiss();
            }
        }
        return Unit.INSTANCE;
    }
}
