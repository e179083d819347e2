package lambdas;

import app.board.ui.TextSizeSettingsFragment;
import app.board.ui.UiState;

import databinding.TextSizeDialogBinding;
import jp.quavomex.ui.widget.TextSizeSliderView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collector of TextSizeSettingsFragment (kind 14): puts each stored text size on its slider; a size
 * not read yet (null) leaves its slider as it is.
 */
public final class CollectLambda implements FlowCollector<Object> {
    public final int kind;
    public final TextSizeSettingsFragment fragment;

    public CollectLambda(int kind, TextSizeSettingsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        UiState state = (UiState) value;
        TextSizeDialogBinding binding = this.fragment.binding;
        if (binding != null) {
            if (state.titleTextSize != null) ((TextSizeSliderView) binding.primary).setSize(state.titleTextSize);
            if (state.footerTextSize != null) ((TextSizeSliderView) binding.secondary).setSize(state.footerTextSize);
        }
        return Unit.INSTANCE;
    }
}
