/*
 * Handles the BE dialog's buttons, chosen by action. 0 puts the BE label, prefixed with "BE:", on
 * the clipboard. 1 opens a user-page URL built from the label. Any other value navigates with a
 * BeDialogNavAction that carries RuleTarget.BE, the board id and the label. Every branch derives
 * the label the same way, from fragment.getArgs().beLabel through i6.n_2.g0 with '-'.
 */
package app.thread.ui;

import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import app.binding.flow.AppUtilKt;
import app.thread.domain.BoardIdHelperCompanion;
import jp.quavomex.shitaraba.domain.model.board.BoardURL;
import jp.quavomex.shitaraba.domain.model.ng.RuleTarget;
import jp.quavomex.ui.thread.BEDialogFragment;

/**
 * Click listener for the BE dialog; {@link #action} selects copying, opening the user page or adding an NG rule.
 */
public final class BeDialogClickListener implements View.OnClickListener {
    public final int action;
    public final BEDialogFragment fragment;

    public BeDialogClickListener(BEDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        BEDialogFragment fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    String text = "BE:".concat(i6.n_2.g0(fragment.getArgs().beLabel, '-'));
                    AppUtilKt.copyToClipboard(fragment.Y(), text);
                    // Android 13 and later show their own clipboard confirmation.
                    if (Build.VERSION.SDK_INT < 33) {
                        // The toast formats string resource 2131951742 with the same "BE:" text
                        // that was copied, so what the message shows matches the clipboard.
                        Toast.makeText(fragment.m(), fragment.getString(2131951742, "BE:".concat(i6.n_2.g0(fragment.getArgs().beLabel, '-'))), Toast.LENGTH_SHORT).show();
                    }
                    // Cases 0 and 1 end with this call on the fragment, while the default case
                    // skips it and only navigates.
                    J2.b_2.i(fragment).e();
                    return;
                }
            case 1:
                {
                    com.google.android.gms.internal.measurement.d2_2.q(fragment.W(),
                            Uri.parse("https://be.5ch.net/user/".concat(i6.n_2.g0(fragment.getArgs().beLabel, '-'))));
                    J2.b_2.i(fragment).e();
                    return;
                }
            default:
                {
                    RuleTarget target = RuleTarget.BE;
                    BoardURL url = fragment.getArgs().threadUrl.getBoardURL();
                    // The rule is scoped by the board id string taken from the thread URL's board
                    // URL, not by the thread itself.
                    String board = BoardIdHelperCompanion.forBoard(url).toString();
                    String be = i6.n_2.g0(fragment.getArgs().beLabel, '-');
                    AppUtilKt.navigate(fragment, new BeDialogNavAction(target, board, be));
                    return;
                }
        }
    }
}
