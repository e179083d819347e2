/*
 * Holds an Android Context; Companion is a shared Defaults instance with no members.
 */
package app.board.data;

import android.content.Context;

public final class ContextHolder {
    public static final Defaults Companion = new Defaults();
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
