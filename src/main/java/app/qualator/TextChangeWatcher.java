/*
 * Whatever the mode, afterTextChanged hands the Editable to the callback and ignores what the
 * callback returns. beforeTextChanged and onTextChanged do nothing, so the callback sees only the
 * text left after each edit.
 */
package app.qualator;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

public final class TextChangeWatcher implements TextWatcher {
    public final int mode;
    public final Function1 callback;

    public TextChangeWatcher(Function1 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    /**
     * This runs after the change is applied, so the callback sees the new content.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        var theMode = this.mode;
        var theCallback = this.callback;

        if (theMode != 0) {
            theCallback.invoke(editable);

        } else {
            theCallback.invoke(editable);
        }
    }

    private final void ignoreChange1(int start, int before, int count, CharSequence s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        var mode = this.mode;
    }

    private final void ignoreChange2(int start, int before, int count, CharSequence s) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        var mode = this.mode;
    }

    private final void ignoreChange3(int start, int before, int count, CharSequence s) {
    }

    private final void ignoreChange4(int start, int before, int count, CharSequence s) {
    }
}
