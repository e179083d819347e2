// Stand-in: com.google.android.material.dialog.MaterialAlertDialogBuilder, under the made-up name this app's code calls it by (same class as l2.b_2).
package dialogs;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialogBuilder extends l2.b_2 {
    public AlertDialogBuilder(Context context) {
        super(context);
    }

    /** setPositiveButton(int, listener) (l2.b_2.q with the same text id) */
    public AlertDialogBuilder setButton(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
        return this;
    }
}
