// Stand-in: com.google.android.gms.common.util.PlatformVersion (b = isAtLeastO), under the name this app's code calls
// it by.
package M1;

import android.os.Build;

public final class b_2 {
    private b_2() {
    }

    public static boolean b() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
