package app.binding.flow;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * The app's theme; value is what goes under "theme". Gray is the dark night mode with a gray style
 * that ThemedActivity sets on top.
 */
public enum Theme {
    Light("light", AppCompatDelegate.MODE_NIGHT_NO),
    Gray("gray", AppCompatDelegate.MODE_NIGHT_YES),
    Dark("dark", AppCompatDelegate.MODE_NIGHT_YES),
    System("system", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);

    public final String value;
    public final int nightMode;

    Theme(String value, int nightMode) {
        this.value = value;
        this.nightMode = nightMode;
    }

    /** Switches the app's night mode to this theme's; App runs it at start. */
    public final void initialize() {
        AppCompatDelegate.setDefaultNightMode(nightMode);
    }
}
