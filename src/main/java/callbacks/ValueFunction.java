// Guess from its caller (NgFilterLayout, kind 2): takes a rule button's (button, count) pair from FilterCountJob and
// shows the count, enabling the button only when some response matches (as CounterFunction does for the all button).
package callbacks;

import jp.quavomex.ui.widget.CounterButton;
import kotlin.Pair;

public final class ValueFunction implements a6.l_2 {
    public final int kind;

    public ValueFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object obj) {
        Pair pair = (Pair) obj;
        CounterButton button = (CounterButton) pair.getFirst();
        int count = (Integer) pair.getSecond();
        button.setCount(count);
        button.setEnabled(count > 0);
        return kotlin.Unit.INSTANCE;
    }
}
