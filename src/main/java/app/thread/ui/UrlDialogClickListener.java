/*
 * Handles a click in the URL dialog, where the action number given at construction decides what
 * happens to the URL held by the fragment's view model. Action 0 copies the URL to the clipboard
 * as CopyContentType.URL and, below API 33, shows a short toast. Action 1 passes the URL string
 * into an l1.n_2 builder whose Intent is typed text/plain. Any other action opens an NG rule
 * dialog for the full URL, scoped to its board. Actions 0 and 1 end with J2.b_2.i(fragment).e(),
 * while the NG branch navigates instead.
 */
package app.thread.ui;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import app.binding.flow.AppUtilKt;
import app.binding.flow.CopyContentType;
import app.thread.domain.BoardIdHelperCompanion;
import app.thread.domain.Scope;
import jp.quavomex.shitaraba.domain.model.board.BoardURL;
import jp.quavomex.shitaraba.domain.model.ng.RuleTarget;
import jp.quavomex.ui.thread.UrlDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class UrlDialogClickListener implements View.OnClickListener {
    /**
     * Fixed for each listener. 0 and 1 have their own branches, and every other value takes the
     * default branch.
     */
    public final int action;
    public final UrlDialogFragment fragment;
    
    public UrlDialogClickListener(UrlDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View view) {
        int action = this.action;
        UrlDialogFragment fragment = this.fragment;
        switch (action) {
            case 0:
            AppUtilKt.copyUriToClipboard(fragment.getViewModel().url, fragment.Y(), CopyContentType.URL);
            if (Build.VERSION.SDK_INT < 33) {
                // Toast duration 0 is Toast.LENGTH_SHORT. Resource 2131951742 is formatted with
                // the URL string, the same resource the ID dialog formats with an ID.
                Toast.makeText(fragment.Y(), fragment.s(2131951742, fragment.getViewModel().url.toString()), 0).show();
            }
            J2.b_2.i(fragment).e();
            return;
            
            case 1:
            // This builder is made from fragment.Y(). Both its c field and the q call receive the
            // URL's string form.
            l1.n_2 builder = new l1.n_2(fragment.Y());
            builder.c = fragment.getViewModel().url.toString();
            ((Intent)builder.b).setType("text/plain");
            builder.q(fragment.getViewModel().url.toString());
            builder.r();
            J2.b_2.i(fragment).e();
            return;
            
            default:
            ThreadDialogCompanion companion = ThreadDialogConstants.Companion;
            RuleTarget target = RuleTarget.URL;
            BoardIdHelperCompanion boardIdHelper = Scope.Companion;
            BoardURL board = fragment.getViewModel().boardURL;
            boardIdHelper.getClass();
            // The scope is the board ID derived from the view model's boardURL, and the NG word is
            // the whole URL string.
            String scope = BoardIdHelperCompanion.toBoardId(board).toString();
            String word = fragment.getViewModel().url.toString();
            Intrinsics.checkNotNullExpressionValue(word, "toString(...)");
            companion.getClass();
            Intrinsics.checkNotNullParameter(target, "target");
            AppUtilKt.navigateFragment(fragment, new UrlNgDialogArgs(target, scope, word));
        }
    }
}
