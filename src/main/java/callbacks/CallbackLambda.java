// Guess: the callback TextSizeSettingsFragment hands to FlowUtils.addCallback (kind 15); what it does is not known.
package callbacks;

import app.board.ui.TextSizeSettingsFragment;

public final class CallbackLambda {
    public final int kind;
    public final TextSizeSettingsFragment fragment;

    public CallbackLambda(int kind, TextSizeSettingsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
