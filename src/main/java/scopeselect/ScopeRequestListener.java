/*
 * Turns a result Bundle from the board list into the scope selected on the activity's view model.
 * The kind fixed at construction decides which key is read and how its value becomes a scope.
 */
package scopeselect;

import android.os.Bundle;

import app.thread.domain.BoardIdHelperCompanion;
import jp.quavomex.shitaraba.domain.model.board.BBS;
import jp.quavomex.shitaraba.domain.model.board.BoardURL;
import jp.quavomex.ui.scopeselect.ScopeSelectActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The picks of the board list in scope-select mode: kind 0 a board (BOARD_URL_RESULT_KEY), 1 a whole BBS
 * (BBS_RESULT_KEY); each becomes the scope picked.
 */
public final class ScopeRequestListener implements Function1<Object, Object> {
    public final ScopeSelectActivity activity;
    public final int kind;

    public ScopeRequestListener(ScopeSelectActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("deprecation")
    public final Object invoke(Object result) {
        Bundle bundle = (Bundle) result;
        // Kind 0 reads a BoardURL, and any other kind reads BBS_RESULT_KEY. If that BBS entry is
        // absent, reading its key throws NullPointerException.
        if (kind == 0) {
            activity.getViewModel().select(BoardIdHelperCompanion.forBoard((BoardURL) bundle.get("BOARD_URL_RESULT_KEY")));
        } else {
            activity.getViewModel().select(BoardIdHelperCompanion.parse(((BBS) bundle.get("BBS_RESULT_KEY")).key));
        }
        return Unit.INSTANCE;
    }
}
