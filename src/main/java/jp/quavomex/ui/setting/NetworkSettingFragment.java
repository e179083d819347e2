/*
 * Network settings screen that re-applies network settings through AppResolver whenever a shared
 * preference changes while it is registered. O registers it as a listener and N unregisters it. j0
 * opens a NetworkDialogFragment, carrying a key and a hint, for two dialog keys and leaves the
 * rest to the superclass.
 */
package jp.quavomex.ui.setting;

import app.dispatch.CallbackDispatcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.DialogPreference;
import androidx.preference.Preference;

import app.navigation2.AppResolver;

import java.util.Objects;

import preference.PreferenceFragmentCompat;
import preference.PreferenceManager;

import settings.NetworkDialogFragment;

/**
 * ネットワーク設定フラグメント
 */
public final class NetworkSettingFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {
    @Override
    public final void N() {
        S_3 = true;
        Context context = Y();
        // Uses the same preferences file name as the registration in O, so this removes exactly
        // that listener.
        context.getSharedPreferences(PreferenceManager.a(context), 0).unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void O() {
        S_3 = true;
        Context context = Y();
        // Paired with the removal in N. Between the two calls, every preference change reaches
        // onSharedPreferenceChanged.
        context.getSharedPreferences(PreferenceManager.a(context), 0).registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void i0() {
        g0(2132148231);
        Preference preference = h0(r(2131952000));
        if (preference != null) {
            preference.setOnPreferenceClickListener(new CallbackDispatcher(4, this));
        }
    }

    @Override
    public final void j0(DialogPreference preference) {
        String key = preference.getKey();
        // Only these two keys get the custom dialog.
        if (!Objects.equals(key, r(2131952028)) && !Objects.equals(key, r(2131952057))) {
            super.j0(preference);
            return;
        }
        // Only one dialog per key at a time
        if (p().findFragmentByTag(key) == null) {
            String hint = r(2131952070);
            NetworkDialogFragment dialog = new NetworkDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("key", key);
            // Both keys get the same hint string from the same resource.
            bundle.putString("hint", hint);
            dialog.setArguments(bundle);
            dialog.setTargetFragment(this, 0);
            dialog.show(p(), key);
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        Context context = Y();
        // The changed key is not checked, so any change, even to an unrelated preference,
        // re-applies the network settings.
        AppResolver.from(context).applyNetworkSettings();
    }
}
