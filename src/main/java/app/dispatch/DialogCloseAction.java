/*
 * Runs one of two actions on a response-write dialog fragment and returns Unit, as a Kotlin
 * function must. Kind 0 asks the view model to check the network and submit with the flag false,
 * while a Cloudflare retry in DialogResultHandler passes true. Any other kind calls e on the
 * result of J2.b_2.i.
 */
package app.dispatch;

import jp.quavomex.ui.responsewriteform.ResponseWriteDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogCloseAction implements a6.a_2 {
    public final int kind;
    public final ResponseWriteDialogFragment fragment;

    public DialogCloseAction(ResponseWriteDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ResponseWriteDialogFragment fragment = this.fragment;
                fragment.getViewModel().checkNetworkAndSubmit(fragment.requireContext(), false);
                break;
            }
            default: {
                J2.b_2.i(this.fragment).e();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
