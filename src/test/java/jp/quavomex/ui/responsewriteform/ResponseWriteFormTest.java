package jp.quavomex.ui.responsewriteform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J5: the reply form fills in the anchor of the answered response and keeps what is typed as the thread's draft. */
@RunWith(RobolectricTestRunner.class)
public class ResponseWriteFormTest {
    // An open2ch thread: its board's default name needs no fetch.
    private static final String THREAD = "https://hayabusa.open2ch.net/test/read.cgi/livejupiter/1700000000/";

    private EditText openForm(Intent intent) {
        ResponseWriteFormActivity activity = Robolectric.buildActivity(ResponseWriteFormActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(2131362325);
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void replyFormFillsTheAnchorAndKeepsTheDraft() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResponseWriteFormActivity.class).putExtra("threadUrl", THREAD);
        EditText body = openForm(new Intent(intent).putExtra("replyTo", 12));
        assertTrue(body.getText().toString().startsWith(">>12"));
        jp.quavomex.StartTest.savePng(body, "write-form");

        body.setText("こんにちは");
        for (int i = 0; i < 20 && !"こんにちは".equals(draft()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            Thread.sleep(50);
        }
        assertEquals("こんにちは", draft());
        EditText again = openForm(intent);
        assertTrue(again.getText().toString().startsWith("こんにちは"));

        // The preview button's popup: its signature item appends the device signature to the body.
        previewPopupItem(again, 2131362638);
        assertTrue(again.getText().toString().endsWith("/" + android.os.Build.MANUFACTURER + "/" + android.os.Build.MODEL + "/" + android.os.Build.VERSION.RELEASE));
    }

    /** The preview popup's AA item opens the AA view on the body, drawn as a zoomable image. */
    @Test
    public void aaPreviewShowsTheBody() throws Exception {
        EditText body = openForm(new Intent(RuntimeEnvironment.getApplication(), ResponseWriteFormActivity.class).putExtra("threadUrl", THREAD));
        body.setText("(´・ω・`)\n  ∪∪");
        previewPopupItem(body, 2131361818);
        shadowOf(Looper.getMainLooper()).idle();
        Intent aa = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        android.widget.ImageView image = Robolectric.buildActivity(jp.quavomex.ui.aaview.AAViewActivity.class, aa).setup().get().findViewById(2131362252);
        assertTrue(image.getDrawable().getIntrinsicHeight() > image.getDrawable().getIntrinsicWidth() / 10);
    }

    /** Clicks the item of the preview button's popup. */
    private static void previewPopupItem(EditText body, int id) {
        ((android.view.View) body.getRootView().findViewById(2131362694)).performClick();
        android.widget.ListView items = (android.widget.ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < items.getCount(); i++) {
            if (((android.view.MenuItem) items.getItemAtPosition(i)).getItemId() == id) items.performItemClick(null, i, 0);
        }
    }

    private static String draft() {
        return app.thread.ui.ThreadPreferencesCompanion.forThread(RuntimeEnvironment.getApplication(),
                app.thread2.ThreadURLs.parseThreadURL(THREAD)).preferences.getString("message", null);
    }
}
