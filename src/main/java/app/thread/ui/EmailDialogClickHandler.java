/*
 * Reacts to the e-mail dialog's buttons, reading the address from the fragment's navigation
 * arguments on each click. Kind 0 copies the address to the clipboard and, below API 33, confirms
 * with a toast. Kind 1 feeds the address into a plain-text share builder. Every other kind
 * navigates with NgDialogArgs targeting Mail, scoped to the board taken from the same arguments.
 * The first two paths end with the same call on the fragment.
 */
package app.thread.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import app.binding.flow.AppUtilKt;
import app.binding.flow.CopyContentType;
import app.thread.domain.BoardIdHelperCompanion;

import jp.quavomex.shitaraba.domain.model.ng.RuleTarget;
import jp.quavomex.shitaraba.domain.model.response.Email;
import jp.quavomex.ui.thread.EmailDialogFragment;

// Click listener for the e-mail dialog buttons; kind selects copy, share or NG rule.
public final class EmailDialogClickHandler implements View.OnClickListener {
    public final int kind;
    public final EmailDialogFragment fragment;

    public EmailDialogClickHandler(EmailDialogFragment fragment, int kind) {
        this.kind = kind; this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        EmailDialogFragment f = fragment;
        // Any kind other than 0 or 1 falls into the NG-rule path, so a new button kind needs its
        // own case above default.
        switch (kind) {
            case 0 -> {
                AppUtilKt.copyTextToClipboard(f.getArgs().email, f.requireContext(), CopyContentType.TEXT);
                // Newer Android versions show their own clipboard confirmation.
                if (Build.VERSION.SDK_INT < 33) {
                    Context context = f.requireContext();
                    String email = f.getArgs().email;
                    // The toast text is a string resource formatted with the address wrapped as an
                    // Email.
                    Toast.makeText(context,
                        f.getString(2131951742, new Email(email)),
                        Toast.LENGTH_SHORT).show();
                }
                J2.b_2.i(f).e();
            }
            case 1 -> {
                l1.n_2 builder = new l1.n_2(f.requireActivity());
                builder.c = f.getArgs().email;
                // The builder's intent gets the text/plain MIME type before the address is handed
                // to q and r is called.
                Intent intent = (Intent) builder.b;
                intent.setType("text/plain");
                builder.q(f.getArgs().email);
                builder.r();
                J2.b_2.i(f).e();
            }
            default -> {
                // The rule scope is the board id parsed from boardURL, passed on in its string
                // form.
                String scope = BoardIdHelperCompanion.fromBoardURL(f.getArgs().boardURL).toString();
                String email = f.getArgs().email;
                AppUtilKt.navigateFragment(f, new NgDialogArgs(RuleTarget.Mail, scope, email));
            }
        }
    }
}
