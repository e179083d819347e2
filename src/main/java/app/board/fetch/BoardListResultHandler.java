/*
 * Handles result bundles for the board list activity, with the kind of result chosen by index.
 * Index 0 ignores the bundle's contents and enqueues an update with no argument. Any other index
 * reads the boolean cloudflare_dialog_result_key and then either enqueues an update with a BBSMenu
 * built from the bundle's requestUrl or shows a short toast. Both branches return Unit, because
 * Function1 must return a value.
 */
package app.board.fetch;

import android.os.Bundle;
import android.widget.Toast;

import app.bbs.url.BBSMenu;

public final class BoardListResultHandler implements kotlin.jvm.functions.Function1 {
    public final int index;
    public final jp.quavomex.ui.boardlist.BoardListActivity activity;

    public BoardListResultHandler(jp.quavomex.ui.boardlist.BoardListActivity boardListActivity, int i) {
        this.index = i;
        this.activity = boardListActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        jp.quavomex.ui.boardlist.BoardListActivity activity = this.activity;
        Bundle bundle = (Bundle) obj;
        switch (i) {
            case 0:
                BoardListActivityCompanion companion = jp.quavomex.ui.boardlist.BoardListActivity.Companion;
                // The bundle is still null-checked even though its contents are not used.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "<unused var>");
                activity.getBoardViewModel().enqueueUpdate(null);
                break;
            default:
                BoardListActivityCompanion companion2 = jp.quavomex.ui.boardlist.BoardListActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
                if (bundle.getBoolean("cloudflare_dialog_result_key")) {
                    String string = bundle.getString("requestUrl");
                    // A true flag with no requestUrl does nothing at all: there is no update and
                    // no toast.
                    if (string != null) {
                        activity.getBoardViewModel().enqueueUpdate(new BBSMenu(string, false));
                    }
                } else {
                    // 0 is Toast.LENGTH_SHORT, and the message comes from a string resource.
                    Toast.makeText(activity, 2131951713, 0).show();
                }
                break;
        }
        return unit;
    }
}
