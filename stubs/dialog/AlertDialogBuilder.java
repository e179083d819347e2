// Stand-in: com.google.android.material.dialog.MaterialAlertDialogBuilder, under the second made-up name this app's code calls it by (same class as dialogs.AlertDialogBuilder).
package dialog;

import android.content.Context;

public class AlertDialogBuilder extends dialogs.AlertDialogBuilder {
    public AlertDialogBuilder(Context context) {
        super(context);
    }
}
