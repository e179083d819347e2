// Guess: the entries of the settings root (SettingFragment). The named keys open their sub-screens in the settings
// graph (ng, writing, other, backup, gesture); index 9, the entry hidden before API 26, opens the system's
// notification settings of the app (channels came with API 26). The other keyed entries open the sub-screens that
// nothing else opens; which key opens which screen is not shown (their keys are resource strings without text here).
// Index 11 has no screen: eight keyed entries for seven screens, and its key stands apart from the others in the
// string table; the about/licence screens the DI components name are absent from the tree, so pref_root.xml leaves
// that entry out (SettingFragment skips a key it does not find).
package app.board.mapping;

import android.content.Intent;
import android.provider.Settings;

import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.Preference;

import jp.quavomex.R;
import jp.quavomex.ui.setting.SettingFragment;

public final class PreferenceClickHandler implements Preference.OnPreferenceClickListener {
    public final SettingFragment fragment;
    public final int index;

    public PreferenceClickHandler(SettingFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        int destination;
        switch (index) {
            case 0: destination = R.id.navigation_thread_setting_fragment; break;
            case 3: destination = R.id.navigation_response_setting_fragment; break;
            case 4: destination = R.id.navigation_thumbnail_setting_fragment; break;
            case 5: destination = R.id.navigation_network_setting_fragment; break;
            case 10: destination = R.id.navigation_bbs_setting_fragment; break;
            case 12: destination = R.id.navigation_history_setting_fragment; break;
            case 13: destination = R.id.navigation_auto_refresh_setting_fragment; break;
            case 1: destination = R.id.navigation_ng_setting_fragment; break;
            case 2: destination = R.id.navigation_writing_setting_fragment; break;
            case 6: destination = R.id.navigation_other_setting_fragment; break;
            case 7: destination = R.id.navigation_backup_fragment; break;
            case 8: destination = R.id.navigation_gesture_setting_fragment; break;
            case 9:
                fragment.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, fragment.requireContext().getPackageName()));
                return true;
            default:
                throw new UnsupportedOperationException("settings entry " + index + ": its screen is not known");
        }
        NavHostFragment.findNavController(fragment).navigate(destination);
        return true;
    }
}
