package jp.quavomex.ui.nextthreadsearch;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import jp.quavomex.ui.threadsearch.ThreadSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Search (J9): the thread search opens with its query field, the next-thread search with the board and title it is given shows its result list. */
@RunWith(RobolectricTestRunner.class)
public class NextThreadSearchActivityTest {

    @Test
    public void bothSearchScreensOpen() {
        ThreadSearchActivity search = Robolectric.buildActivity(ThreadSearchActivity.class).setup().get();
        assertNotNull(search.findViewById(2131362653));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NextThreadSearchActivity.class)
                .putExtra("boardURL", "https://agree.5ch.net/news/").putExtra("title", "News thread part1");
        NextThreadSearchActivity next = Robolectric.buildActivity(NextThreadSearchActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(next.findViewById(2131362492));
    }
}
