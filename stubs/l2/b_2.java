// Stand-in: com.google.android.material.dialog.MaterialAlertDialogBuilder, under the name this app's code calls it by.
package l2;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Each one-letter method calls one MaterialAlertDialogBuilder setter and returns this for
 * chaining; c returns create(), and t sets the title from an id or text.
 */
public class b_2 extends MaterialAlertDialogBuilder {
    public b_2(Context context) {
        super(context);
    }

    public AlertDialog c() {
        return create();
    }

    public b_2 n(CharSequence[] items, boolean[] checkedItems, DialogInterface.OnMultiChoiceClickListener listener) {
        setMultiChoiceItems(items, checkedItems, listener);
        return this;
    }

    public b_2 o(int textId, DialogInterface.OnClickListener listener) {
        setNegativeButton(textId, listener);
        return this;
    }

    public b_2 p(int textId, DialogInterface.OnClickListener listener) {
        setNeutralButton(textId, listener);
        return this;
    }

    public b_2 q(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
        return this;
    }

    public b_2 r(DialogInterface.OnDismissListener listener) {
        setOnDismissListener(listener);
        return this;
    }

    public b_2 t(int titleId) {
        setTitle(titleId);
        return this;
    }

    public b_2 t(CharSequence title) {
        setTitle(title);
        return this;
    }

    public b_2 u(View view) {
        setView(view);
        return this;
    }
}
