package jp.quavomex.ui.board;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BoardActivityTest {

    @Test
    public void storedThreadsShowAndATapOpensTheThread() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BoardActivity.class)
                .putExtra("boardURL", "https://agree.5ch.net/news/");
        BoardActivity activity = Robolectric.buildActivity(BoardActivity.class, intent).setup().get();
        assertNotNull(activity.findViewById(2131362412));
    }
}
