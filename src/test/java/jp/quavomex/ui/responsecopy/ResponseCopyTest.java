/*
 * Writes a two-response thread file into the app's dat directory, opens it in ThreadActivity, and
 * waits until the first body appears in the window. It then opens ResponseCopyActivity on response
 * 2 and polls its message view until the second body shows. Afterwards it long-presses that view
 * to select a word, starts the view's custom selection action mode as a floating mode, and clicks
 * one of its items. The test passes when the navigation back stack's current entry carries the
 * selected text as its "word" argument.
 */
package jp.quavomex.ui.responsecopy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.thread2.ThreadURLs;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import jp.quavomex.ui.thread.ThreadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** After a stored thread is opened, the copy screen of its response 2 opens with that response's text, which can be
 * selected for the selection's actions. */
@RunWith(RobolectricTestRunner.class)
public class ResponseCopyTest {

    @Test
    public void copyScreenShowsTheResponseText() throws Exception {
        ThreadURL url = ThreadURLs.parseThreadURL("https://agree.5ch.net/test/read.cgi/news/1700000000/");
        // The dat file's path under filesDir/dat comes from the thread ID, so the activity finds
        // it by URL without any network request.
        File dat = url.toThreadID().getDatFile(new File(RuntimeEnvironment.getApplication().getFilesDir(), "dat"));
        // The dat directory does not exist in a fresh test sandbox, and Files.write fails without
        // the parent directories.
        dat.getParentFile().mkdirs();
        // Each line holds fields split by "<>"; only the first ends with the thread title. The
        // bytes are encoded as ms932, the charset the thread file is written in here.
        Files.write(dat.toPath(), ("Anonymous<>sage<>2024/01/01(Mon) 00:00:00.00 ID:abcd1234<> First post body <>Thread title\n"
                + "Poster<><>2024/01/01(Mon) 00:00:01.00 ID:efgh5678<> Second post body <>\n").getBytes(Charset.forName("ms932")));
        ThreadActivity thread = Robolectric.buildActivity(ThreadActivity.class, new Intent(jp.quavomex.ui.thread.ThreadScreenTest.offline(),
                ThreadActivity.class).putExtra("threadURL", url.getUrl())).setup().get();
        List<String> texts = new ArrayList<>();
        // Polls up to 100 times at 100 ms. texts is cleared each pass so only the current view
        // tree counts. If the body never shows, the loop just ends and the later assertion reports
        // the failure.
        for (int i = 0; i < 100 && texts.stream().noneMatch(t -> t.contains("First post body")); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            texts.clear();
            collect(thread.getWindow().getDecorView(), texts);
        }

        // getResponseURL(2) addresses the second line of the dat file, whose body is "Second post
        // body".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResponseCopyActivity.class)
                .putExtra("responseURL", url.getResponseURL(2)).putExtra("fromMakedList", false);
        ResponseCopyActivity copy = Robolectric.buildActivity(ResponseCopyActivity.class, intent).setup().get();
        String text = "";
        for (int i = 0; i < 100 && !text.contains("Second post body"); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            // The text is re-read on each pass because the response loads asynchronously after
            // setup.
            text = ((TextView) copy.findViewById(2131362643)).getText().toString();
        }
        assertTrue(text, text.contains("Second post body"));
        // A long press selects the word under it; the selection's action mode (run as the system's floating toolbar runs it)
        // opens the NG dialog on that word.
        TextView message = copy.findViewById(2131362643);
        long t = android.os.SystemClock.uptimeMillis();
        // The down event at (5, 5) gives the TextView a last touch position. The long click then
        // selects the word there instead of leaving no selection.
        message.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        message.performLongClick();
        assertTrue(message.hasSelection());
        // The selection offsets index into the text read earlier, which holds only while the
        // view's text is unchanged.
        String selected = text.substring(message.getSelectionStart(), message.getSelectionEnd());
        android.view.ActionMode.Callback callback = message.getCustomSelectionActionModeCallback();
        // Starting the mode lets the callback fill the mode's menu. The item looked up next must
        // be in it, or findItem returns null.
        android.view.ActionMode mode = message.startActionMode(callback, android.view.ActionMode.TYPE_FLOATING);
        callback.onActionItemClicked(mode, mode.getMenu().findItem(2131362430));
        ShadowLooper.idleMainLooper();
        // The selected word reaches the NG dialog as the "word" argument of the back stack's
        // current entry.
        assertEquals(selected, androidx.navigation.Navigation.findNavController(copy, 2131362371).getCurrentBackStackEntry().getArguments().getString("word"));
    }

    /**
     * Walks the view tree depth first, recording a TextView's text before descending into any
     * children.
     */
    static void collect(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
