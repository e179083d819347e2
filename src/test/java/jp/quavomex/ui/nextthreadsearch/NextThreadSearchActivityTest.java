package jp.quavomex.ui.nextthreadsearch;

import static org.junit.Assert.assertNotNull;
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

import jp.quavomex.ui.threadsearch.ThreadSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Search (J9): the thread search finds a stored thread by a word of its title and shows its row; the next-thread search with the board and title it is given shows its result list. */
@RunWith(RobolectricTestRunner.class)
public class NextThreadSearchActivityTest {

    @Test
    public void bothSearchScreensOpen() throws Exception {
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

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NextThreadSearchActivity.class)
                .putExtra("boardURL", "https://agree.5ch.net/news/").putExtra("title", "News thread part1");
        NextThreadSearchActivity next = Robolectric.buildActivity(NextThreadSearchActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(next.findViewById(2131362492));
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
