// Guess: the text dialog of the two proxy address preferences of NetworkSettingFragment (it passes "key" and
// "hint"), the app's EditTextDialogFragment as it is.
package settings;

import app.board.mapping.EditTextDialogFragment;

public final class NetworkDialogFragment extends EditTextDialogFragment {
}
