package scopeselect;

import android.app.Activity;
import android.content.Intent;

import app.thread.domain.Scope;
import jp.quavomex.ui.scopeselect.ScopeSelectActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * ScopeSelectActivity's collectors: kind 0 shows the scope picked on mDisplay, 1 hands a confirmed scope back as the
 * "result" extra (Scope text, read by Scope.parse) and closes the screen.
 */
public final class ScopeFlowListener implements FlowCollector<Object> {
    public final ScopeSelectActivity activity;
    public final int kind;

    public ScopeFlowListener(ScopeSelectActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        Scope scope = (Scope) value;
        if (kind == 0) {
            activity.mDisplay.setText(scope.toString());
        } else {
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("result", scope.toString()));
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
