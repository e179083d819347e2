// Guess: the app's launcher-shortcut helper. Nothing in the tree adds shortcuts, and both callers run
// after boards or threads were deleted, so both calls drop the dynamic shortcuts of those ids.
package app.store;

import android.content.Context;

import androidx.core.content.pm.ShortcutManagerCompat;

import java.util.Collections;
import java.util.List;

public final class ShortcutHelper {
    private ShortcutHelper() {
    }

    public static void pinBoard(Context context, String boardKey) {
        update(context, Collections.singletonList(boardKey));
    }

    public static void update(Context context, List<String> ids) {
        ShortcutManagerCompat.removeDynamicShortcuts(context, ids);
    }
}
