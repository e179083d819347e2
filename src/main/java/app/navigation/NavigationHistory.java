/*
 * Keeps a stack of navigation entries and performs each navigation, through a navigation
 * controller for fragment entries or by starting an Intent for activity entries. navigateTo trims
 * the stack back to an earlier entry with the same source id, or clears it all for a clearStack
 * activity entry, then pushes the new entry and navigates forward. popTo finds the oldest entry
 * with a given source id and navigates to it again without changing the stack. Both record
 * currentEntryId and navigatingBack, and getCurrentEntryId reads them.
 */
package app.navigation;

import app.binding.flow.AppUtilKt;

import O5.t_2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.Iterator;
import java.util.Map;
import java.util.Stack;
import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;

import w0.D_2;

import b6.i;

public final class NavigationHistory {
    /**
     * Set to true by popTo and to false by navigateTo.
     */
    public boolean navigatingBack;
    public UUID currentEntryId;

    public final Stack entries = new Stack();

    public static boolean popTo(NavigationHistory h, Context ctx, UUID currentEntryId, D_2 navController, Map options, int mask) {
        // Bit 8 replaces options with t_2.l, and bit 16 routes fragment navigation through
        // AppUtilKt.
        if ((mask & 8) != 0) {
            options = t_2.l;
        }
        boolean useAppUtil = (mask & 16) != 0;
        h.getClass();
        i.e(currentEntryId, "currentEntryId");
        i.e(navController, "navController");
        // The oldest matching entry wins; with no match, nothing changes and false is returned.
        Iterator it = h.entries.iterator();
        NavigationEntry entry = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (i.a(((NavigationEntry) next).getSourceId(), currentEntryId)) {
                entry = (NavigationEntry) next;
                break;
            }
        }

        if (entry == null) return false;
        NavigationEntry entry1 = entry;
        // For activity entries the launcher is looked up by target class. A map without that class
        // gives null, and the Activity is then started with startActivity.
        androidx.activity.result.ActivityResultLauncher options1 = entry instanceof ActivityNavEntry
                ? (androidx.activity.result.ActivityResultLauncher) options.get(((ActivityNavEntry) entry1).activityClass)
                : null;
        h.currentEntryId = entry.getSourceId();
        h.navigatingBack = true;
        // With pushHistory false the ephemeral extras are not added, and the stack stays as it is.
        performNavigation(ctx, entry, navController, options1, false, useAppUtil);
        return true;
    }

    /**
     * Dispatches on the entry type; any subclass other than the two handled here throws
     * NoWhenBranchMatchedException.
     */
    public static void performNavigation(Context ctx, NavigationEntry entry, D_2 navController, androidx.activity.result.ActivityResultLauncher options, boolean pushHistory, boolean useAuthUtil) {
        if (entry instanceof FragmentNavEntry) {
            if (useAuthUtil) {
                AppUtilKt.navigateToDirections(navController.controller, ((FragmentNavEntry) entry).directions);
            } else {
                navController.c(((FragmentNavEntry) entry).directions);
            }

        } else if (entry instanceof ActivityNavEntry) {
            Integer exitAnim = ((ActivityNavEntry) entry).exitAnim;

            Class activityClass = ((ActivityNavEntry) entry).activityClass;
            Intent intent = new Intent(ctx, (Class<?>) activityClass);
            intent.putExtras(((ActivityNavEntry) entry).extras);
            if (pushHistory) {
                // Ephemeral extras are put after the stored ones, so a key present in both takes
                // the ephemeral value.
                intent.putExtras(((ActivityNavEntry) entry).ephemeralExtras);
            }
            Number n = ((ActivityNavEntry) entry).flags;
            if (n != null) {
                // setFlags replaces every flag on the freshly made Intent, so only the entry's
                // flags apply.
                intent.setFlags(n.intValue());
            }
            if (options != null) {
                options.launch(intent);
            } else {
                ctx.startActivity(intent);
            }
            // overridePendingTransition needs an Activity, so with any other context the
            // animations are skipped; they are also skipped unless both ids are set.
            if (ctx instanceof Activity) {
                Integer enterAnim = ((ActivityNavEntry) entry).enterAnim;
                if (enterAnim != null && exitAnim != null) {
                    int id1 = enterAnim.intValue();
                    int id2 = exitAnim.intValue();
                    ((Activity)ctx).overridePendingTransition(id1, id2);
                }
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
    public static void navigateTo(NavigationHistory h, Context ctx, NavigationEntry entry, D_2 navController, androidx.activity.result.ActivityResultLauncher options, int mask) {
        // Bit 8 drops the launcher so that startActivity is used, and bit 16 routes fragment
        // navigation through AppUtilKt.
        if ((mask & 8) != 0) {
            options = null;
        }
        boolean useAppUtil = (mask & 16) != 0;

        Stack entries = h.entries;
        i.e(ctx, "context");
        i.e(navController, "navController");

        // 以前のエントリーが新しいエントリ以降だった場合、以前のエントリを削除する (CLEAR_TOP)
        ActivityNavEntry old = null;
        if (entry instanceof ActivityNavEntry) {
            old = (ActivityNavEntry) entry;
        }
        // Without clearStack, the first entry with the new entry's source id is removed along with
        // everything above it. Example: [A, B, C] and a new entry with B's source id gives [A, B']
        // after the push. With no match the stack just grows to [A, B, C, B'].
        if (old == null || !old.clearStack) {
            Iterator it = entries.iterator();
            int index = 0;
            while (true) {
                if (!it.hasNext()) {
                    index = -1;
                    break;
                }

                Object next = it.next();

                if (i.a(((NavigationEntry) next).getSourceId(), entry.getSourceId())) {
                    break;
                }

                index++;
            }
            if (index != -1) {
                // subList is a view, so clearing it removes that range from the Stack itself.
                entries.subList(index, entries.size()).clear();
            }
        } else {
            // A clearStack entry, such as the HomeActivity one, leaves only itself on the stack.
            entries.clear();
        }

        entries.push(entry);

        h.currentEntryId = entry.getSourceId();
        h.navigatingBack = false;

        // The stack and state are updated before launching, so a failure here still leaves the new
        // entry recorded.
        performNavigation(ctx, entry, navController, options, true, useAppUtil);
    }

    /**
     * Returns the entryId of the oldest entry whose source id equals currentEntryId. Before any
     * navigation, or with no match, every call returns a new random UUID, so the result is not
     * stable then.
     */
    public UUID getCurrentEntryId() {
        UUID id = this.currentEntryId;
        if (id == null) return UUID.randomUUID();

        UUID found = null;
        for (Object item : this.entries) {
            NavigationEntry entry = (NavigationEntry) item;
            if (i.a(entry.getSourceId(), id)) {
                found = entry.entryId;
                break;
            }
        }

        if (found != null) return found;
        return UUID.randomUUID();
    }

    // The Kotlin default-argument names that callers use; navigateTo and popTo already apply the mask.
    public static void navigateTo$default(NavigationHistory h, Context ctx, NavigationEntry entry, Object navController, androidx.activity.result.ActivityResultLauncher options, int mask) {
        navigateTo(h, ctx, entry, D_2.of(navController), options, mask);
    }

    public static boolean popTo$default(NavigationHistory h, Context ctx, UUID currentEntryId, Object navController, Map options, int mask) {
        return popTo(h, ctx, currentEntryId, D_2.of(navController), options, mask);
    }
}
