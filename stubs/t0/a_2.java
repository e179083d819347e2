// Stand-in: androidx.lifecycle.viewmodel.CreationExtras.Empty, under the name this app's code calls it by.
package t0;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class a_2 {
    /** CreationExtras.Empty.INSTANCE */
    public static final CreationExtras b = CreationExtras.Empty.INSTANCE;

    private a_2() {
    }
}
