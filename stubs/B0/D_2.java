// Stand-in: androidx.preference.PreferenceManager's default shared-preferences name, under the name this app's code
// calls it by.
package B0;

import android.content.Context;

public class D_2 {
    /** PreferenceManager.getDefaultSharedPreferencesName: the package name plus "_preferences". */
    public static String a(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
