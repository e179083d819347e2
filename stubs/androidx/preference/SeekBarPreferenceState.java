// Stand-in: the package-private state of androidx.preference.SeekBarPreference that its own seek bar listener (which R8
// merged into app.ui.imageviewer.SeekBarListener, kind 2) reaches; each member hands on to the field or method it names.
package androidx.preference;

import android.widget.SeekBar;

public final class SeekBarPreferenceState {
    private SeekBarPreferenceState() {
    }

    public static boolean updatesContinuously(SeekBarPreference preference) {
        return preference.mUpdatesContinuously;
    }

    public static boolean trackingTouch(SeekBarPreference preference) {
        return preference.mTrackingTouch;
    }

    public static void setTrackingTouch(SeekBarPreference preference, boolean trackingTouch) {
        preference.mTrackingTouch = trackingTouch;
    }

    public static int min(SeekBarPreference preference) {
        return preference.mMin;
    }

    public static int seekBarValue(SeekBarPreference preference) {
        return preference.mSeekBarValue;
    }

    public static void syncValueInternal(SeekBarPreference preference, SeekBar seekBar) {
        preference.syncValueInternal(seekBar);
    }

    /** Shows value in the preference's value label, when it has one. */
    public static void updateLabelValue(SeekBarPreference preference, int value) {
        preference.updateLabelValue(value);
    }
}
