package apputil;

import android.os.Bundle;
import androidx.fragment.app.FragmentResultListener;
import kotlin.jvm.functions.Function1;

/**
 * A fragment result listener around a function of the result bundle; the request key is not handed
 * on. kind is kept as built (BoardListActivity passes 0).
 */
public final class FlowResultListenerAdapter implements FragmentResultListener {
    public final int kind;
    public final Function1 function;

    public FlowResultListenerAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        this.function.invoke(result);
    }
}
