/*
 * Handles a click in the ID dialog, where the action number given at construction decides what
 * happens to the ID in the fragment's arguments. Action 0 copies the ID with its prefix to the
 * clipboard and, below API 33, confirms with a short toast. Action 1 passes the raw ID into an
 * l1.n_2 builder whose Intent is typed text/plain. Every other action opens an NG rule dialog for
 * that ID, scoped to the thread's board. Actions 0 and 1 end by calling J2.b_2.i(fragment).e(),
 * while the NG branch navigates instead.
 */
package app.thread.ui;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import app.binding.flow.AppUtilKt;
import app.thread.domain.BoardIdHelperCompanion;
import app.thread.domain.Scope;
import jp.quavomex.shitaraba.domain.model.board.BoardURL;
import jp.quavomex.shitaraba.domain.model.ng.RuleTarget;
import jp.quavomex.shitaraba.domain.model.response.ID;
import jp.quavomex.ui.thread.IDDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class IdDialogClickListener implements View.OnClickListener {
    /**
     * Fixed for each listener. 0 and 1 have their own branches, and every other value takes the
     * default branch.
     */
    public final int action;
    public final IDDialogFragment fragment;
    
    public IdDialogClickListener(IDDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View view) {
        int action = this.action;
        IDDialogFragment fragment = this.fragment;
        switch (action) {
            case 0:
            String prefixed = ID.withPrefix(fragment.getArgs().id);
            AppUtilKt.copyText(fragment.Y(), prefixed);
            if (Build.VERSION.SDK_INT < 33) {
                // Toast duration 0 is Toast.LENGTH_SHORT. The message formats string resource
                // 2131951742 with the same prefixed ID that was just copied.
                Toast.makeText(fragment.Y(), fragment.s(2131951742, ID.withPrefix(fragment.getArgs().id)), 0).show();
            }
            J2.b_2.i(fragment).e();
            return;
            
            case 1:
            // The builder is made from fragment.W(). Both its c field and the q call receive the
            // unprefixed ID, unlike the copy branch.
            l1.n_2 builder = new l1.n_2(fragment.W());
            builder.c = fragment.getArgs().id;
            ((Intent)builder.b).setType("text/plain");
            builder.q(fragment.getArgs().id);
            builder.r();
            J2.b_2.i(fragment).e();
            return;
            
            default:
            DialogArgsCompanion companion = DialogArgsConstants.Companion;
            RuleTarget target = RuleTarget.ID;
            BoardIdHelperCompanion boardIdHelper = Scope.Companion;
            BoardURL url = fragment.getArgs().threadURL.getBoardURL();
            boardIdHelper.getClass();
            // The scope string is the board ID derived from the board part of threadURL, turned
            // into its string form.
            String scope = BoardIdHelperCompanion.toBoardId(url).toString();
            String word = fragment.getArgs().id;
            companion.getClass();
            Intrinsics.checkNotNullParameter(target, "target");
            AppUtilKt.navigateFragment(fragment, new IdNgDialogArgs(target, scope, word));
        }
    }
}
