package board;

import android.content.SharedPreferences;

/**
 * The preferences kept for one board, such as the post form's name and mail (formName, formMail). Each
 * board has its own preferences file, named by its board id key, as the thread creation form saves them.
 */
public final class BoardPreferences {
    public static final BoardPreferencesCompanion Companion = new BoardPreferencesCompanion();

    public final SharedPreferences preferences;

    public BoardPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
