// Guess: the view-lifecycle observer of ThumbnailSettingFragment (kind 2): the fragment listens to the preferences
// while it is resumed, as NetworkSettingFragment does in its own onResume/onPause.
package dispatch;

import jp.quavomex.ui.setting.ThumbnailSettingFragment;

public final class FragmentAction implements r0.f_2 {
    public final int kind;
    public final ThumbnailSettingFragment fragment;

    public FragmentAction(int kind, ThumbnailSettingFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void e(r0.z_2 owner) {
        fragment.getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(fragment);
    }

    @Override
    public final void f(r0.z_2 owner) {
        fragment.getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(fragment);
    }
}
