package jp.quavomex.ui.thread;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.storage.BbsEntity;
import app.storage.BoardEntity;
import app.thread2.ThreadURLs;

import io.realm.Realm;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import jp.quavomex.shitaraba.domain.model.thread.Title;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** J3/J4 favourites: the thread dialog marks the thread's board; the response dialog stores a response's copy and drops it again. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    @Test
    public void threadDialogMarksTheBoardAndResponseDialogTogglesTheStoredCopy() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ThreadURL url = ThreadURLs.parseThreadURL(ThreadScreenTest.URL);
        File dat = url.toThreadID().getDatFile(new File(app.getFilesDir(), "dat"));
        dat.getParentFile().mkdirs();
        Files.write(dat.toPath(), "Anonymous<>sage<>2024/01/01(Mon) 00:00:00.00 ID:abcd1234<> First post body <>Thread title\n"
                .getBytes(Charset.forName("ms932")));
        String boardId = url.getBoardURL().toBoardID().getKey();
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            BoardEntity board = new BoardEntity();
            board.id = boardId;
            board.url = url.getBoardURL().getBoardUrl();
            board.title = "News";
            r.insertOrUpdate(board);
        });
        ThreadActivity activity = Robolectric.buildActivity(ThreadActivity.class,
                new Intent(app, ThreadActivity.class).putExtra("threadURL", ThreadScreenTest.URL)).setup().get();

        Bundle args = new Bundle();
        args.putSerializable("uuid", UUID.randomUUID());
        args.putSerializable("threadURL", url);
        args.putSerializable("title", new Title("Thread title"));
        View favorite = open(() -> Navigation.findNavController(activity, 2131362371).navigate(
                activity.getResources().getIdentifier("navigation_thread_dialog_fragment", "id", activity.getPackageName()), args), 2131362423);
        favorite.performClick();
        await(() -> sortOrder(realm, boardId) == 1);
        ShadowDialog.getLatestDialog().cancel();

        // A long press on the response opens its dialog (ResponseListEventHandler).
        View decor = activity.getWindow().getDecorView();
        Runnable longPress = () -> {
            // After the last dialog has closed, the response list is the current destination again.
            await(() -> row(decor) != null && Navigation.findNavController(activity, 2131362371).getCurrentDestination()
                    instanceof androidx.navigation.fragment.FragmentNavigator.Destination);
            row(decor).performLongClick();
        };
        open(longPress, 2131362364).performClick();
        await(() -> realm.where(BbsEntity.class).count() == 1);
        View unfavorite = open(longPress, 2131362364);
        assertTrue(unfavorite.isActivated());
        unfavorite.performClick();
        await(() -> realm.where(BbsEntity.class).count() == 0);
        realm.close();
    }

    private static int sortOrder(Realm realm, String id) {
        return ((BoardEntity) realm.where(BoardEntity.class).equalTo("id", id).findFirst()).sortOrder;
    }

    /** The response list's row that shows the first response. */
    private static View row(View v) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains("First post body")) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = row(((ViewGroup) v).getChildAt(i));
            if (found != null) return v instanceof RecyclerView ? ((ViewGroup) v).getChildAt(i) : found;
        }
        return null;
    }

    /** Opens a dialog and waits until its button with this id is bound. */
    private static View open(Runnable go, int buttonId) {
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        go.run();
        View[] button = new View[1];
        await(() -> ShadowDialog.getLatestDialog() != before && (button[0] = ShadowDialog.getLatestDialog().findViewById(buttonId)) != null
                && button[0].isEnabled() && button[0].hasOnClickListeners());
        return button[0];
    }

    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            try { Thread.sleep(100); } catch (InterruptedException e) { throw new AssertionError(e); }
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }
}
