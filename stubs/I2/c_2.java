// Stand-in: the runnable of androidx.core.provider.CallbackWithHandler.onTypefaceRetrieved (kind 11), under the name
// this app's code calls it by: it hands the typeface to the font request callback held in u3.c_2.m.
package I2;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

public final class c_2 implements Runnable {
    private final Object target;
    private final int kind;
    private final Object value;

    public c_2(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        ((FontsContractCompat.FontRequestCallback) ((u3.c_2) target).m).onTypefaceRetrieved((Typeface) value);
    }
}
