// Guess: the listeners of ThumbnailSettingFragment's three entries. The thumbnail scale (index 0) is read by ImageCache
// at each use and any change rebuilds the HTTP clients through the fragment's preference listener, so a change is
// simply accepted (0, 1); what a click on the third entry does is not shown, so it is left to the preference (2).
package app.board.mapping;

import androidx.preference.Preference;

import jp.quavomex.ui.setting.ThumbnailSettingFragment;

public final class ThumbnailSettingHandler implements Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {
    public final ThumbnailSettingFragment fragment;
    public final int index;

    public ThumbnailSettingHandler(ThumbnailSettingFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        return true;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        return false;
    }
}
