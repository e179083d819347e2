/*
 * A settings screen whose only setup step passes one fixed resource id to g0.
 */
package jp.quavomex.ui.setting;

import preference.PreferenceFragmentCompat;

/**
 * 除外設定
 */
public final class NgSettingFragment extends PreferenceFragmentCompat {
    @Override
    public final void i0() {
        g0(2132148232);
    }
}
