/*
 * Adapts a fragment result to a one-argument callback. Action 0, used by ColorPickerLauncher,
 * unpacks result_key_color as an Integer; any other action passes the whole Bundle unchanged.
 */
package colorpicker;

import android.os.Bundle;

import m0.Z_2;

public final class FragmentResultForwarder implements Z_2 {
    public final int action;
    public final a6.l_2 callback;

    public FragmentResultForwarder(a6.l_2 callback, int action) {
        this.action = action;
        this.callback = callback;
    }

    @Override
    public final void a(String key, Bundle result) {
        int action = this.action;
        a6.l_2 callback = this.callback;
        switch (action) {
            case 0:
                {
                    b6.i.e(key, "<unused var>");
                    // getInt yields 0 when the key is absent, so a bundle without result_key_color
                    // reports color 0.
                    Integer value = Integer.valueOf(result.getInt("result_key_color"));
                    callback.h(value);
                    return;
                }
            default:
                {
                    b6.i.e(key, "<unused var>");
                    callback.h(result);
                    return;
                }
        }
    }
}
