// Guess: an object ThumbnailSettingFragment builds (with 0) and keeps; nothing in the tree reads it, so it has only the
// constructor.
package helper;

public final class PreferenceHelper {
    public final int kind;

    public PreferenceHelper(int kind) {
        this.kind = kind;
    }
}
