package writeform;

import java.util.Objects;

import jp.quavomex.ui.responsewriteform.ResponseWriteFormFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collectors of the reply form. Kind 0 shows the board's default name (BBS_NONAME_NAME) as the name
 * field's hint, as the thread creation form does; kind 1 ends the draft-saving flow, whose work is done
 * upstream.
 */
public final class ObserverCallback implements FlowCollector<Object> {
    public final ResponseWriteFormFragment fragment;
    public final int kind;

    public ObserverCallback(ResponseWriteFormFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        if (kind == 0 && value != null && fragment.binding != null) {
            CharSequence hint = fragment.binding.nameInput.getHint();
            if (!Objects.equals(value, hint != null ? hint.toString() : null)) {
                fragment.binding.nameInput.setHint((String) value);
            }
        }
        return Unit.INSTANCE;
    }
}
