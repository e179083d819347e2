// Guess: the text watcher of the response-number dialog (kind 2, its only use). The OK button is
// enabled only while the input is a number, because the OK handler parses it with toInt().
package watchers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public final class TextWatcherAdapter implements TextWatcher {
    public final int kind;
    public final Object target;

    public TextWatcherAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Dialog dialog = ((DialogFragment) this.target).getDialog();
        if (!(dialog instanceof AlertDialog)) return;
        Button ok = ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
        if (ok == null) return;
        boolean number;
        try {
            Integer.parseInt(String.valueOf(editable));
            number = true;
        } catch (NumberFormatException e) {
            number = false;
        }
        ok.setEnabled(number);
    }
}
