// Guess from HostDialogClickListener, which serves the same three-button layout: the name dialog's actions.
package dialogs;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import app.binding.flow.AppUtilKt;
import app.binding.flow.CopyContentType;
import app.thread.ui.NameDialogNavAction;
import jp.quavomex.shitaraba.R;
import jp.quavomex.shitaraba.domain.model.ng.RuleTarget;
import jp.quavomex.shitaraba.domain.model.response.Name;
import jp.quavomex.ui.thread.NameDialogFragment;

/**
 * clickType 0 copies the name, 1 shares it as plain text, and any other value opens the NG rule
 * dialog for the name.
 */
public final class ShitarabaServer implements View.OnClickListener {
    /**
     * The dialog whose arguments supply the name and, for the NG case, the board URL.
     */
    public final NameDialogFragment fragment;
    public final int clickType;

    public ShitarabaServer(NameDialogFragment fragment, int clickType) {
        this.fragment = fragment;
        this.clickType = clickType;
    }

    @Override
    public final void onClick(View view) {
        NameDialogFragment fragment = this.fragment;
        // The name is read once here and used by all three branches.
        String name = fragment.getArgs().name;
        // clickType is fixed at construction, so one listener instance always performs the same
        // action.
        switch (clickType) {
            case 0:
                AppUtilKt.copyTextToClipboard(name, fragment.Y(), CopyContentType.TEXT);
                // The toast is shown only below API level 33; from 33 on, the system shows its own
                // confirmation when text is copied.
                if (Build.VERSION.SDK_INT < 33) {
                    Toast.makeText(fragment.m(), fragment.s(R.string.copy_text, new Name(name)), 0).show();
                }
                J2.b_2.i(fragment).e();
                return;
            case 1:
                // The builder's b field is used as the Intent and typed text/plain, so receivers
                // treat the name as plain text.
                l1.n_2 shareIntentBuilder = new l1.n_2(fragment.W());
                shareIntentBuilder.c = name;
                ((Intent) shareIntentBuilder.b).setType("text/plain");
                shareIntentBuilder.q(name);
                shareIntentBuilder.r();
                J2.b_2.i(fragment).e();
                return;
            default:
                // A null board key is passed on as an empty string, so the NG rule action always
                // gets a non-null key.
                String key = fragment.getArgs().boardURL.toBoardID().getKey();
                AppUtilKt.navigateFragment(fragment, new NameDialogNavAction(RuleTarget.Name, key == null ? "" : key, name));
                return;
        }
    }
}
