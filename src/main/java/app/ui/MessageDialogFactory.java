/*
 * Builds a MessageDialogFragment with its text and an optional title as arguments.
 */
package app.ui;

import android.os.Bundle;

public final class MessageDialogFactory {

    public static MessageDialogFragment newInstance(String title, String message) {
        MessageDialogFragment dialog = new MessageDialogFragment();
        Bundle args = new Bundle();
        args.putString("text", message);
        // Null and empty titles are left out, so the fragment reads its title as null.
        if (!(title == null || title.length() == 0)) {
            args.putString("title", title);
        }
        dialog.b0(args);
        return dialog;
    }
}
