package jp.quavomex.ui.nextthreadsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.storage.BoardEntity;
import app.storage.ThreadEntity;

import io.realm.Realm;

import jp.quavomex.App;

import jp.quavomex.ui.threadsearch.ThreadSearchActivity;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Search: the thread search finds the stored threads and those of the stored boards' lists by a word of their titles (the chip keeps the stored ones) and opens one on a tap, its dialog on a long press; the next-thread search lists the board's threads, those sharing the words of the title it is given first, and opens a thread's dialog on a long press. */
@RunWith(RobolectricTestRunner.class)
public class NextThreadSearchActivityTest {

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void searchesFindThreads() throws Exception {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            BoardEntity board = new BoardEntity();
            board.id = "Net5ch,news";
            board.url = "https://agree.5ch.net/news/";
            board.title = "Board A";
            r.insertOrUpdate(board);
            r.insertOrUpdate(thread("1700000000", "Weather thread part1"));
            r.insertOrUpdate(thread("1700000001", "Cooking thread"));
        });
        realm.close();
        // The boards' lists (the cached one of the search, the fetched one of the next-thread search) are answered by an
        // interceptor handed to the app's client.
        App app = answerBoardList("1700000000.dat<>Weather thread part1 (12)\n1700000005.dat<>Weather thread part2 (1)\n1700000006.dat<>Gardening (3)\n");
        ThreadSearchActivity search = Robolectric.buildActivity(ThreadSearchActivity.class).setup().get();
        TextView query = search.findViewById(2131362653);
        // Only a stored thread matches; then a stored thread and a newer one of the board's list, newest first.
        query.setText("cooking");
        query.onEditorAction(6);
        rows(search, "Cooking thread/");
        query.setText("weather");
        query.onEditorAction(6);
        rows(search, "Weather thread part2/Weather thread part1/");
        jp.quavomex.StartTest.savePng(search.getWindow().getDecorView(), "thread-search");
        // The chip keeps the stored (read) threads alone.
        search.findViewById(2131362488).performClick();
        rows(search, "Weather thread part1/");
        // A tap on a row opens the thread.
        ((RecyclerView) search.findViewById(2131362492)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("jp.quavomex.ui.thread.ThreadActivity", shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        // A long press opens the thread's dialog.
        ((RecyclerView) search.findViewById(2131362492)).getChildAt(0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(jp.quavomex.R.id.navigation_thread_dialog_fragment, androidx.navigation.Navigation.findNavController(search, 2131362371).getCurrentDestination().getId());

        Intent intent = new Intent(app, NextThreadSearchActivity.class)
                .putExtra("boardURL", "https://agree.5ch.net/news/").putExtra("title", "Weather thread part1");
        NextThreadSearchActivity next = Robolectric.buildActivity(NextThreadSearchActivity.class, intent).setup().get();
        rows(next, ".*Weather thread part2/.*Gardening/");
        assertTrue(highlights(next, 0) > 0);
        jp.quavomex.StartTest.savePng(next.getWindow().getDecorView(), "next-thread-search");
        ((RecyclerView) next.findViewById(2131362492)).getChildAt(0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(jp.quavomex.R.id.navigation_thread_dialog_fragment, androidx.navigation.Navigation.findNavController(next, 2131362371).getCurrentDestination().getId());
    }

    /** A title without words (separators alone) lists the board's threads with nothing highlighted. */
    @Test
    public void nextThreadSearchForATitleWithoutWordsHighlightsNothing() throws Exception {
        App app = answerBoardList("1700000005.dat<>Weather thread part2 (1)\n1700000006.dat<>Gardening (3)\n");
        Intent intent = new Intent(app, NextThreadSearchActivity.class).putExtra("boardURL", "https://agree.5ch.net/news/").putExtra("title", "!!!");
        NextThreadSearchActivity next = Robolectric.buildActivity(NextThreadSearchActivity.class, intent).setup().get();
        rows(next, "(Weather thread part2/|Gardening/){2}");
        assertEquals(0, highlights(next, 0) + highlights(next, 1));
    }

    /** The app's client answers every request with the board's list (subject.txt). */
    private static App answerBoardList(String subject) {
        App app = (App) RuntimeEnvironment.getApplication();
        F6.C_2 builder = app.cookieHttpClient.a();
        builder.c.add((okhttp3.Interceptor) chain -> new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200)
                .message("").header("Date", "Sat, 01 Jun 2024 12:00:00 GMT").body(ResponseBody.create(subject, MediaType.get("text/plain"))).build());
        app.cookieHttpClient = new F6.D_2(builder);
        return app;
    }

    /** The highlighted words in a row's title. */
    private static int highlights(android.app.Activity activity, int row) {
        CharSequence title = ((TextView) ((RecyclerView) activity.findViewById(2131362492)).getChildAt(row).findViewById(jp.quavomex.R.id.title)).getText();
        return ((android.text.Spanned) title).getSpans(0, title.length(), android.text.style.BackgroundColorSpan.class).length;
    }

    /** Checks that the titles of the list's rows, each followed by '/', match expected (waits at most 5 s: the lists are read off the main thread). */
    private static void rows(android.app.Activity activity, String expected) throws InterruptedException {
        String shown = "";
        for (int i = 0; i < 100 && !shown.matches(expected); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView list = activity.findViewById(2131362492);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            shown = "";
            for (int c = 0; c < list.getChildCount(); c++) shown += ((TextView) list.getChildAt(c).findViewById(jp.quavomex.R.id.title)).getText() + "/";
            Thread.sleep(50);
        }
        assertTrue(shown, shown.matches(expected));
    }

    private static ThreadEntity thread(String key, String title) {
        ThreadEntity e = new ThreadEntity();
        e.boardId = "Net5ch,news," + key;
        e.url = "https://agree.5ch.net/test/read.cgi/news/" + key + "/";
        e.title = title;
        e.postCount = 10;
        return e;
    }
}
