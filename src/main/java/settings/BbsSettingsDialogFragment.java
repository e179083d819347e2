// Guess: the text dialog of the five BBS preferences of BBSSettingFragment (it passes "key"), the app's
// EditTextDialogFragment as it is.
package settings;

import app.board.mapping.EditTextDialogFragment;

public final class BbsSettingsDialogFragment extends EditTextDialogFragment {
}
