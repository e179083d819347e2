/*
 * Shows the root preference screen and opens the gesture registration dialog for gesture
 * preferences, leaving other dialog preferences to the superclass.
 */
package jp.quavomex.presentation.gesture;

import B0.y_2;

import app.gesture.ui.GestureRegisterFragment;

import android.os.Bundle;

import androidx.preference.DialogPreference;

import jp.quavomex.shitaraba.R;

import kotlin.jvm.internal.Intrinsics;

public final class GestureSettingFragment extends y_2 {
    @Override
    public final void i0() {
        g0(R.xml.root_preferences);
    }

    @Override
    public final void j0(DialogPreference preference) {
        if (!(preference instanceof GestureRegisterDialogPreference)) {
            super.j0(preference);
            return;
        }
        // If a registration dialog with this tag is already shown, a second tap opens nothing.
        if (getParentFragmentManager().findFragmentByTag(GestureRegisterFragment.class.getName()) != null) {
            return;
        }
        String key = preference.getKey();
        Intrinsics.checkNotNullExpressionValue(key, "getKey(...)");
        GestureRegisterFragment gestureRegisterFragment = new GestureRegisterFragment();
        Bundle bundle = new Bundle();
        // The dialog receives the preference's key in its bundle under "key".
        bundle.putString("key", key);
        gestureRegisterFragment.b0(bundle);
        gestureRegisterFragment.d0(this);
        // The class name doubles as the tag the check above looks for.
        gestureRegisterFragment.show(getParentFragmentManager(), GestureRegisterFragment.class.getName());
    }
}
