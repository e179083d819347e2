/*
 * Click handler for the host dialog; clickType selects one of three actions on the dialog's host
 * string. 0 copies it to the clipboard, 1 puts it into a plain-text share intent, and any other
 * value opens the NG rule dialog for that host. The copy and share branches both end with the same
 * J2.b_2 call on the fragment. The NG branch instead navigates through AppUtilKt.navigateFragment.
 */
package app.thread.ui;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import app.binding.flow.AppUtilKt;
import app.binding.flow.CopyContentType;
import app.thread.domain.Scope;
import jp.quavomex.shitaraba.R;
import jp.quavomex.shitaraba.domain.model.board.BoardID;
import jp.quavomex.shitaraba.domain.model.ng.RuleTarget;
import jp.quavomex.shitaraba.domain.model.response.Host;
import jp.quavomex.ui.thread.HostDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class HostDialogClickListener implements View.OnClickListener {
    public final int clickType;
    public final HostDialogFragment fragment;

    public HostDialogClickListener(HostDialogFragment hostDialogFragment, int i) {
        this.clickType = i;
        this.fragment = hostDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.clickType;
        HostDialogFragment hostDialogFragment = this.fragment;
        switch (i) {
            case 0:
                AppUtilKt.copyTextToClipboard(hostDialogFragment.getArgs().host, hostDialogFragment.Y(), CopyContentType.TEXT);
                // From API level 33 the system shows its own confirmation when the clipboard
                // changes, so the toast appears only on older versions to avoid a second message.
                if (Build.VERSION.SDK_INT < 33) {
                    Toast.makeText(hostDialogFragment.m(), hostDialogFragment.s(R.string.copy_text, new Host(hostDialogFragment.getArgs().host)), 0).show();
                }
                J2.b_2.i(hostDialogFragment).e();
                return;
            case 1:
                l1.n_2 shareIntentBuilder = new l1.n_2(hostDialogFragment.W());
                shareIntentBuilder.c = hostDialogFragment.getArgs().host;
                ((Intent) shareIntentBuilder.b).setType("text/plain");
                shareIntentBuilder.q(hostDialogFragment.getArgs().host);
                shareIntentBuilder.r();
                J2.b_2.i(hostDialogFragment).e();
                return;
            default:
                HostDialogFragmentDirections.Companion.getClass();
                RuleTarget ruleTarget = RuleTarget.Host;
                Scope.Companion.getClass();
                BoardID instance = hostDialogFragment.getArgs().threadURL.getBoardURL().toBoardID();
                String key = instance.getKey();
                // A board ID without a key still produces a rule: the empty string, not null, goes
                // in as the second argument of HostNgDialogArgs.
                if (key == null) {
                    key = "";
                }
                String host = hostDialogFragment.getArgs().host;
                Intrinsics.checkNotNullParameter(ruleTarget, "target");
                AppUtilKt.navigateFragment(hostDialogFragment, new HostNgDialogArgs(ruleTarget, key, host));
                return;
        }
    }
}
