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

/** Search (J9): the thread search finds a stored thread by a word of its title, shows its row and opens it on a tap; the next-thread search lists the board's threads, those sharing the words of the title it is given first. */
@RunWith(RobolectricTestRunner.class)
public class NextThreadSearchActivityTest {

    @Test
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
        ThreadSearchActivity search = Robolectric.buildActivity(ThreadSearchActivity.class).setup().get();
        TextView query = search.findViewById(2131362653);
        query.setText("weather");
        query.onEditorAction(6);
        String shown = "";
        for (int i = 0; i < 100 && !shown.contains("Weather thread part1"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView list = search.findViewById(2131362492);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            shown = list.getChildCount() == 1 ? ((TextView) list.getChildAt(0).findViewById(jp.quavomex.R.id.title)).getText().toString() : "";
            Thread.sleep(50);
        }
        assertTrue(shown, shown.contains("Weather thread part1"));
        // A tap on the row opens the thread.
        ((RecyclerView) search.findViewById(2131362492)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals("jp.quavomex.ui.thread.ThreadActivity", opened.getComponent().getClassName());

        // The next-thread search over the board's list, which an interceptor handed to the app's client answers.
        App app = (App) RuntimeEnvironment.getApplication();
        F6.C_2 builder = app.cookieHttpClient.a();
        builder.c.add((okhttp3.Interceptor) chain -> new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200)
                .message("").header("Date", "Sat, 01 Jun 2024 12:00:00 GMT").body(ResponseBody.create(
                        "1700000000.dat<>Weather thread part1 (12)\n1700000005.dat<>Weather thread part2 (1)\n1700000006.dat<>Cooking (3)\n",
                        MediaType.get("text/plain"))).build());
        app.cookieHttpClient = new F6.D_2(builder);
        Intent intent = new Intent(app, NextThreadSearchActivity.class)
                .putExtra("boardURL", "https://agree.5ch.net/news/").putExtra("title", "Weather thread part1");
        NextThreadSearchActivity next = Robolectric.buildActivity(NextThreadSearchActivity.class, intent).setup().get();
        shown = "";
        for (int i = 0; i < 100 && !shown.endsWith("Cooking|"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView list = next.findViewById(2131362492);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            shown = "";
            for (int c = 0; c < list.getChildCount(); c++) shown += ((TextView) list.getChildAt(c).findViewById(jp.quavomex.R.id.title)).getText() + "|";
            Thread.sleep(50);
        }
        assertTrue(shown, shown.contains("Weather thread part2") && shown.endsWith("Cooking|"));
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
