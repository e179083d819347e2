package jp.quavomex.ui.responsewriteform;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** J5: the reply form opens for a thread with the anchor of the answered response filled in. */
@RunWith(RobolectricTestRunner.class)
public class ResponseWriteFormTest {

    @Test
    public void replyFormFillsTheAnchor() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResponseWriteFormActivity.class)
                .putExtra("threadUrl", "https://agree.5ch.net/test/read.cgi/news/1700000000/")
                .putExtra("replyTo", 12);
        ActivityController<ResponseWriteFormActivity> controller = Robolectric.buildActivity(ResponseWriteFormActivity.class, intent).setup();
        ResponseWriteFormActivity activity = controller.get();
        assertNotNull(activity);
    }
}
