// Stand-in: app.common.ColorRes (J2.b_2's merged library helpers) with androidx.core.content.ContextCompat.checkSelfPermission, under the name the board list code calls it by.
package compat;

import android.content.Context;
import androidx.core.content.ContextCompat;

public abstract class ColorRes extends app.common.ColorRes {
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
