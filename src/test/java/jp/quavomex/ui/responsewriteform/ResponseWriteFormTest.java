/*
 * Opens the reply form for open2ch and 5ch threads and checks the body field, the stored draft,
 * the preview popup items, and one post end to end. openForm builds the activity and runs the main
 * looper before returning the body field. draft reads the "message" preference that
 * ThreadPreferencesCompanion keeps per thread. For the post, both App HTTP clients are rebuilt
 * through with, so requests are answered by local interceptors. The plain client records the form
 * it receives; the cookie client serves only the .dat path. The thread is then reopened, and
 * ThreadFileStore is polled for the tag of the posted response.
 */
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

/** The reply form fills in the anchor of the answered response and keeps what is typed as the thread's draft. */
@RunWith(RobolectricTestRunner.class)
public class ResponseWriteFormTest {
    // An open2ch thread: its board's default name needs no fetch.
    private static final String THREAD = "https://hayabusa.open2ch.net/test/read.cgi/livejupiter/1700000000/";

    /**
     * Runs the main looper after setup so values the form fills in on start are in place before
     * the body field is returned.
     */
    private EditText openForm(Intent intent) {
        ResponseWriteFormActivity activity = Robolectric.buildActivity(ResponseWriteFormActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(2131362325);
    }

    /**
     * Native graphics mode makes views draw real pixels for the savePng call below.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void replyFormFillsTheAnchorAndKeepsTheDraft() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResponseWriteFormActivity.class).putExtra("threadUrl", THREAD);
        // new Intent(intent) copies the intent, so replyTo stays off the original, which is reused
        // to reopen the form without a reply.
        EditText body = openForm(new Intent(intent).putExtra("replyTo", 12));
        assertTrue(body.getText().toString().startsWith(">>12"));
        jp.quavomex.StartTest.savePng(body, "write-form");

        body.setText("こんにちは");
        // idleFor moves the looper's clock 400 ms per pass, so delayed tasks posted after the text
        // change run. Twenty passes cover eight simulated seconds.
        for (int i = 0; i < 20 && !"こんにちは".equals(draft()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            Thread.sleep(50);
        }
        assertEquals("こんにちは", draft());
        // Reopened without replyTo, the form must start from the saved draft.
        EditText again = openForm(intent);
        assertTrue(again.getText().toString().startsWith("こんにちは"));

        // The preview button's popup: its signature item appends the device signature to the body.
        previewPopupItem(again, 2131362638);
        // The signature ends with the manufacturer, the model and the release version, each
        // preceded by "/".
        assertTrue(again.getText().toString().endsWith("/" + android.os.Build.MANUFACTURER + "/" + android.os.Build.MODEL + "/" + android.os.Build.VERSION.RELEASE));
    }

    /** The preview popup's AA item opens the AA view on the body, drawn as a zoomable image. */
    @Test
    public void aaPreviewShowsTheBody() throws Exception {
        EditText body = openForm(new Intent(RuntimeEnvironment.getApplication(), ResponseWriteFormActivity.class).putExtra("threadUrl", THREAD));
        // A two-line body, so the image must be taller than a single line of text.
        body.setText("(´・ω・`)\n  ∪∪");
        previewPopupItem(body, 2131361818);
        shadowOf(Looper.getMainLooper()).idle();
        // The AA item starts another activity. Robolectric records its intent instead of launching
        // it, so the activity is built from that intent here.
        Intent aa = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        android.widget.ImageView image = Robolectric.buildActivity(jp.quavomex.ui.aaview.AAViewActivity.class, aa).setup().get().findViewById(2131362252);
        // Integer division: an image 500 pixels wide must be taller than 50 pixels, which a drawn
        // line of text of ordinary size exceeds.
        assertTrue(image.getDrawable().getIntrinsicHeight() > image.getDrawable().getIntrinsicWidth() / 10);
    }

    /** The mail typed in the field on the form's title row is the one posted; the thread, loaded again, tags the posted response Writing. */
    @Test
    public void typedMailIsPostedAndThePostMarkedAsTheUsers() throws Exception {
        String url = "https://agree.5ch.net/test/read.cgi/news/1700000000/";
        jp.quavomex.App application = (jp.quavomex.App) RuntimeEnvironment.getApplication();
        // The interceptor runs on the client's thread while the test thread reads the list, so a
        // copy-on-write list is used.
        java.util.List<okhttp3.Request> sent = new java.util.concurrent.CopyOnWriteArrayList<>();
        // The interceptor answers without calling proceed, so the post goes nowhere and gets a
        // page titled 書きこみました。.
        application.plainHttpClient = with(application.plainHttpClient, chain -> {
            sent.add(chain.request());
            return page(chain, "<html><title>書きこみました。</title></html>");
        });
        // Only a path ending in .dat is answered. Any other request fails with
        // IOException("offline"), as if there were no network.
        application.cookieHttpClient = with(application.cookieHttpClient, chain -> {
            if (!chain.request().url().encodedPath().endsWith(".dat")) throw new java.io.IOException("offline");
            // The served line's body equals the body posted below, so the reloaded thread holds
            // that response as number 1.
            return page(chain, "A<>sage<>2024/01/01(Mon) 09:00:00.00 ID:abcd1234<> 本文です <>Thread title\n");
        });
        // Default preferences live in the file named after the package plus "_preferences". commit
        // stores the flag synchronously before the form starts.
        application.getSharedPreferences(application.getPackageName() + "_preferences", 0).edit().putBoolean("show_post_button_in_bottom", true).commit();
        EditText body = openForm(new Intent(application, ResponseWriteFormActivity.class).putExtra("threadUrl", url));
        EditText mail = body.getRootView().findViewById(2131362192);
        // The mail field must be visible, and its parent's parent must be the title-row view named
        // in the doc comment.
        assertTrue(mail.isShown() && mail.getParent().getParent() == body.getRootView().findViewById(2131362690));
        mail.setText("sage");
        body.setText("本文です");
        body.getRootView().findViewById(2131362501).performClick();
        // Advances the looper clock 100 ms per pass until the recorded list gets its first
        // request, up to 100 passes.
        for (int i = 0; i < 100 && sent.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        okio.Buffer form = new okio.Buffer();
        sent.get(0).body().writeTo(form);
        // The form body is read as ms932 and then URL-decoded with the same charset, so the
        // Japanese field values come back readable.
        String fields = java.net.URLDecoder.decode(form.readString(java.nio.charset.Charset.forName("ms932")), "ms932");
        // The trailing "&" proves the mail value is exactly "sage" and that another field follows
        // it.
        assertTrue(fields, fields.contains("mail=sage&"));
        // Opening the thread again loads its .dat through the cookie client, which is where the
        // posted response gets matched and tagged.
        Robolectric.buildActivity(jp.quavomex.ui.thread.ThreadActivity.class, new Intent(application, jp.quavomex.ui.thread.ThreadActivity.class).putExtra("threadURL", url)).setup();
        app.thread2.ThreadID id = app.thread2.ThreadURLs.parseThreadURL(url).toThreadID();
        app.board.data.ThreadFileStore tags = new app.board.data.ThreadFileStore(new java.io.File(application.getFilesDir(), "dat"));
        // The tags are written asynchronously, so the map is re-read until it is non-empty, up to
        // 100 passes.
        for (int i = 0; i < 100 && tags.readThreadMap(id).isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // "{1=[Writing]}" means response 1 alone carries the single tag Writing.
        assertEquals("{1=[Writing]}", tags.readThreadMap(id).toString());
    }

    /**
     * Takes the object a() returns on the given client, appends the interceptor to its c list, and
     * builds a new F6.D_2 from it.
     */
    private static F6.D_2 with(F6.D_2 client, okhttp3.Interceptor interceptor) {
        F6.C_2 builder = client.a();
        builder.c.add(interceptor);
        return new F6.D_2(builder);
    }

    /**
     * Builds a 200 HTTP/1.1 answer to the chain's own request, with a fixed Date header and the
     * text encoded as ms932 under a Shift_JIS content type.
     */
    private static okhttp3.Response page(okhttp3.Interceptor.Chain chain, String text) {
        return new okhttp3.Response.Builder().request(chain.request()).protocol(okhttp3.Protocol.HTTP_1_1).code(200).message("").header("Date", "Mon, 01 Jan 2024 00:00:00 GMT")
                .body(okhttp3.ResponseBody.create(text.getBytes(java.nio.charset.Charset.forName("ms932")), okhttp3.MediaType.get("text/plain; charset=Shift_JIS"))).build();
    }

    /** Clicks the item of the preview button's popup. */
    private static void previewPopupItem(EditText body, int id) {
        ((android.view.View) body.getRootView().findViewById(2131362694)).performClick();
        // The popup's content view is cast to a ListView whose items are the popup's MenuItems.
        android.widget.ListView items = (android.widget.ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < items.getCount(); i++) {
            // Clicks every item whose id matches, without breaking. If no item matches, nothing is
            // clicked and the caller's assertion fails instead.
            if (((android.view.MenuItem) items.getItemAtPosition(i)).getItemId() == id) items.performItemClick(null, i, 0);
        }
    }

    /**
     * Returns the "message" value kept for THREAD, or null when no draft is stored.
     */
    private static String draft() {
        return app.thread.ui.ThreadPreferencesCompanion.forThread(RuntimeEnvironment.getApplication(),
                app.thread2.ThreadURLs.parseThreadURL(THREAD)).preferences.getString("message", null);
    }
}
