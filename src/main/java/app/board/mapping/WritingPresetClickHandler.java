package app.board.mapping;

import android.content.Intent;

import androidx.preference.Preference;

import app.preset.PresetType;
import jp.quavomex.ui.preset.PresetActivity;
import jp.quavomex.ui.setting.WritingSettingFragment;

/**
 * Opens the preset screen from the writing settings: index 0 the name presets, any other the email
 * presets. No "currentItem" is sent, so the pager keeps its first page.
 */
public final class WritingPresetClickHandler implements Preference.OnPreferenceClickListener {
    public final WritingSettingFragment fragment;
    public final int index;

    public WritingPresetClickHandler(WritingSettingFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        Intent intent = new Intent(fragment.requireContext(), PresetActivity.class);
        intent.putExtra("presetType", (index == 0 ? PresetType.NAME : PresetType.EMAIL).name());
        fragment.startActivity(intent);
        return true;
    }
}
