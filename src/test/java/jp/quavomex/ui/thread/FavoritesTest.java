/*
 * Writes a one-response dat into the app's files directory, opens ThreadActivity on it with the
 * cookie client failing, and checks that a favourite is stored and then dropped through the
 * response dialog. longPressFirstResponse uses row to find the first response's row in the view
 * tree, long-presses it and waits for the dialog's button. await polls each condition between
 * main-looper passes. The test clicks that button twice, and the shared Realm instance must count
 * one BbsEntity after the first click and none after the second.
 */
package jp.quavomex.ui.thread;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.recyclerview.widget.RecyclerView;

import app.storage.BbsEntity;
import app.thread2.ThreadURLs;

import io.realm.Realm;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Favourites: a long press on a response opens its dialog, whose favourite stores the response's copy and drops it again. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    @Test
    public void responseDialogStoresAndDropsTheFavourite() throws Exception {
        // offline replaces the app's cookie client with one whose added interceptor throws on
        // every request, so the activity can only show the dat written below.
        Application app = ThreadScreenTest.offline();
        File dat = ThreadURLs.parseThreadURL(ThreadScreenTest.URL).toThreadID().getDatFile(new File(app.getFilesDir(), "dat"));
        dat.getParentFile().mkdirs();
        // The dat line is encoded as ms932, and its fields are separated by "<>"; the body " First
        // post body " is the text that row searches for.
        Files.write(dat.toPath(), "Anonymous<>sage<>2024/01/01(Mon) 00:00:00.00 ID:abcd1234<> First post body <>Thread title\n"
                .getBytes(Charset.forName("ms932")));
        ThreadActivity activity = Robolectric.buildActivity(ThreadActivity.class,
                new Intent(app, ThreadActivity.class).putExtra("threadURL", ThreadScreenTest.URL)).setup().get();
        Realm realm = Realm.getDefaultInstance();

        // The first click stores the favourite; the wait then needs exactly one stored BbsEntity.
        longPressFirstResponse(activity).performClick();
        await(() -> realm.where(BbsEntity.class).count() == 1);
        // Reopening the dialog checks that the button shows the stored state as activated before
        // the second click drops it.
        View favorite = longPressFirstResponse(activity);
        assertTrue(favorite.isActivated());
        favorite.performClick();
        await(() -> realm.where(BbsEntity.class).count() == 0);
        // Closes the instance that getDefaultInstance opened on this thread.
        realm.close();
    }

    /** Long-presses the first response once the list is the current screen again; the opened dialog's bound favourite button. */
    private static View longPressFirstResponse(ThreadActivity activity) {
        View decor = activity.getWindow().getDecorView();
        // Waiting for a FragmentNavigator.Destination, not just for the row, keeps the long press
        // from landing while the previous dialog is still the current destination.
        await(() -> row(decor) != null
                && Navigation.findNavController(activity, 2131362371).getCurrentDestination() instanceof FragmentNavigator.Destination);
        // The dialog shown before the press is remembered so the wait can tell the newly opened
        // dialog from it.
        Dialog before = ShadowDialog.getLatestDialog();
        row(decor).performLongClick();
        View[] button = new View[1];
        // The one-element array lets the lambda hand the found button out. The wait also needs the
        // button enabled with a click listener, since an earlier click would do nothing.
        await(() -> ShadowDialog.getLatestDialog() != before && (button[0] = ShadowDialog.getLatestDialog().findViewById(2131362364)) != null
                && button[0].isEnabled() && button[0].hasOnClickListeners());
        return button[0];
    }

    /** The response list's row that shows the first response. */
    private static View row(View v) {
        // A TextView matches on its text; any other view only matches through its children.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains("First post body")) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = row(((ViewGroup) v).getChildAt(i));
            // Under a RecyclerView the match is replaced by the RecyclerView's direct child, the
            // whole item view, so the long press reaches the row's listener rather than the inner
            // TextView.
            if (found != null) return v instanceof RecyclerView ? ((ViewGroup) v).getChildAt(i) : found;
        }
        // Null when nothing matches, which the await in longPressFirstResponse treats as not ready
        // yet.
        return null;
    }

    /**
     * Polls up to 100 times, sleeping 100 ms and idling the main looper each time, so about 10 s.
     * A condition still false after that fails the final assertTrue, and an interrupt becomes an
     * AssertionError.
     */
    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            try { Thread.sleep(100); } catch (InterruptedException e) { throw new AssertionError(e); }
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }
}
