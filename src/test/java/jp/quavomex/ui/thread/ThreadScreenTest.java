/*
 * Robolectric tests of ThreadActivity over a dat written under the app's files directory, with the
 * app's cookie client replaced so requests fail or are answered by an interceptor lambda. open
 * writes a two-response dat, with the more string spliced into the second body, calls offline,
 * builds the activity and polls the window's texts until the second response appears. Each test
 * then drives long presses, span clicks, menu items, gestures and dialog buttons, and checks
 * started intents, the nav host's child fragments, the clipboard, preferences or Realm. The
 * helpers search fragments and views depth-first and collect TextView texts, and idle interleaves
 * main-looper passes with 100 ms sleeps. FavoritesTest shares URL and offline.
 */
package jp.quavomex.ui.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.gesture.ui.GestureAction;
import app.thread2.ThreadURLs;
import jp.quavomex.App;
import jp.quavomex.shitaraba.domain.model.ng.RuleTarget;
import jp.quavomex.ui.widget.TextSizeSliderView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** A thread whose dat is already stored opens on ThreadActivity and shows its responses, the network being down. */
@RunWith(RobolectricTestRunner.class)
public class ThreadScreenTest {

    /**
     * Thread key 1700000000 on board news. ThreadURLs parses it to locate the dat, it is passed as
     * the threadURL extra, and tests compare extras against it or append a response number to it,
     * as with URL + "2".
     */
    static final String URL = "https://agree.5ch.net/test/read.cgi/news/1700000000/";

    /** The thread screen over the stored dat, every request of the app's client failing (the board's settings fetch too). */
    static ThreadActivity open(List<String> texts) throws Exception {
        // An empty more leaves the dat with exactly two responses.
        return open(texts, "");
    }

    /** The app, its client answering every request (the board's settings, a dat) with a network failure. */
    public static App offline() {
        App app = (App) RuntimeEnvironment.getApplication();
        // Each request that reaches the interceptor added below throws IOException("offline"). The
        // object built from this builder then replaces app.cookieHttpClient, so it must be
        // installed before the activity is built.
        F6.C_2 builder = app.cookieHttpClient.a();
        builder.c.add((okhttp3.Interceptor) chain -> { throw new IOException("offline"); });
        app.cookieHttpClient = new F6.D_2(builder);
        return app;
    }

    static ThreadActivity open(List<String> texts, String more) throws Exception {
        // The default first body keeps the spaces around it that a dat body field carries; tests
        // match it with contains.
        return open(texts, " First post body ", more);
    }

    /** The thread screen over a stored dat whose first response has the given body. */
    static ThreadActivity open(List<String> texts, String first, String more) throws Exception {
        // The dat path comes from the URL's thread ID under filesDir/dat, the same place the app
        // reads from.
        File dat = ThreadURLs.parseThreadURL(URL).toThreadID()
                .getDatFile(new File(RuntimeEnvironment.getApplication().getFilesDir(), "dat"));
        dat.getParentFile().mkdirs();
        Files.write(dat.toPath(), ("Anonymous<>sage<>2024/01/01(Mon) 00:00:00.00 ID:abcd1234<>" + first + "<>Thread title\n"
                + "Poster<><>2024/01/01(Mon) 00:00:01.00 ID:efgh5678<> &gt;&gt;1 Second post body" + more + " <>\n").getBytes(Charset.forName("ms932")));
        App app = offline();
        Intent intent = new Intent(app, ThreadActivity.class).putExtra("threadURL", URL);
        // setup() takes the activity through create, start and resume before the polling starts.
        ThreadActivity activity = Robolectric.buildActivity(ThreadActivity.class, intent).setup().get();
        // Up to 100 passes, with texts cleared and refilled each pass, so the caller's list ends
        // holding the latest snapshot. If the text never appears the loop just ends and the
        // caller's assertions fail.
        for (int i = 0; i < 100 && texts.stream().noneMatch(t -> t.contains("Second post body")); i++) {
            idle(1);
            texts.clear();
            collect(activity.getWindow().getDecorView(), texts);
        }
        idle(5); // the board's settings fetch ends
        return activity;
    }

    /** A thread not stored yet, opened as from a board, loads on open: its dat is fetched (the app's client answering). */
    @Test
    public void threadNotStoredLoadsOnOpen() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        F6.C_2 builder = app.cookieHttpClient.a();
        builder.c.add((okhttp3.Interceptor) chain -> {
            // Only a request whose path ends with the new thread's dat name is answered; every
            // other request, such as the board's settings, fails as in offline.
            if (!chain.request().url().encodedPath().endsWith("/1700000001.dat")) throw new IOException("offline");
            // A 200 with a Date header and an ms932 body of one response titled "New thread".
            return new okhttp3.Response.Builder().request(chain.request()).protocol(okhttp3.Protocol.HTTP_1_1).code(200).message("").header("Date", "Mon, 01 Jan 2024 00:00:00 GMT")
                    .body(okhttp3.ResponseBody.create("A<><>2024/01/01(Mon) 00:00:00.00 ID:abcd1234<> Fetched body <>New thread\n"
                            .getBytes(Charset.forName("ms932")), okhttp3.MediaType.get("text/plain"))).build();
        });
        app.cookieHttpClient = new F6.D_2(builder);
        // Key 1700000001 has no dat written, so the body can only come from the interceptor's
        // answer.
        ThreadActivity activity = Robolectric.buildActivity(ThreadActivity.class, new Intent(app, ThreadActivity.class)
                .putExtra("threadURL", "https://agree.5ch.net/test/read.cgi/news/1700000001/")).setup().get();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 100 && texts.stream().noneMatch(t -> t.contains("Fetched body")); i++) {
            idle(1);
            texts.clear();
            collect(activity.getWindow().getDecorView(), texts);
        }
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Fetched body")));
        // The dat's title is stored and shown on this first open; the gesture and the thread dialog's Next open next-thread search with it.
        TextView title = activity.findViewById(2131362696);
        // Waits up to 50 passes for the toolbar title to take the fetched title.
        for (int i = 0; i < 50 && !title.getText().toString().equals("New thread"); i++) idle(1);
        assertEquals("New thread", title.getText().toString());
        new app.thread.ui.ThreadMenuHandler(activity).onGestureComplete(GestureAction.SearchNextThread);
        title.performClick();
        idle(2);
        ((ThreadDialogFragment) find(activity.getSupportFragmentManager(), ThreadDialogFragment.class)).binding.writeButton.performClick();
        // The gesture and the dialog's button each start one activity; both intents are read in
        // order and must carry the title extra "New thread".
        for (int i = 0; i < 2; i++) assertEquals("New thread", Shadows.shadowOf(activity).getNextStartedActivity().getStringExtra("title"));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void storedThreadShowsItsResponses() throws Exception {
        // Every uncaught exception, on any thread, is recorded while the screen opens and renders;
        // the handler is restored afterwards, and the last assertion turns a recorded crash into a
        // failure with its text.
        Throwable[] crash = new Throwable[1];
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> crash[0] = e);
        List<String> texts = new ArrayList<>();
        // The more string adds a third response, so adapter position 2 exists below.
        ThreadActivity activity = open(texts, " <>\nThird<><>2024/01/01(Mon) 00:00:02.00 ID:ijkl9012<> Third post body");
        jp.quavomex.StartTest.savePng(activity.getWindow().getDecorView(), "thread");
        Thread.setDefaultUncaughtExceptionHandler(handler);
        // the theme's response colours: header and body drawn (not transparent) and apart
        app.thread.ui.ResponseViewHolder third = (app.thread.ui.ResponseViewHolder) fragment(activity).getBinding().responseList.findViewHolderForAdapterPosition(2);
        // The product of the two alphas is non-zero only when both are; for example 255 * 0 = 0
        // fails.
        assertNotEquals(0, android.graphics.Color.alpha(third.headerView.getCurrentTextColor()) * android.graphics.Color.alpha(third.bodyView.getCurrentTextColor()));
        assertNotEquals(third.headerView.getCurrentTextColor(), third.bodyView.getCurrentTextColor());
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("First post body")));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Second post body")));
        assertNull(String.valueOf(crash[0]), crash[0]);
    }

    /** A long press on response 2 opens its dialog; the more popup's ID entry opens the NG dialog for that ID, whose rule
     * then hides response 2 in the list and in the popup of response 3's anchor to it. */
    @Test
    public void responseDialogMorePopupOpensNgForTheId() throws Exception {
        // Response 3, with ID x, anchors >>2, so its body gets a link to response 2 for the popup
        // check at the end.
        ThreadActivity activity = open(new ArrayList<>(), " <>\nP<><>2024/01/01(Mon) 00:00:02.00 ID:x<> &gt;&gt;2 Third post body");
        List<View> lists = new ArrayList<>();
        find(activity.getWindow().getDecorView(), RecyclerView.class, lists);
        ((RecyclerView) lists.get(0)).findViewHolderForAdapterPosition(1).itemView.performLongClick();
        idle(1);
        NavHostFragment host = (NavHostFragment) find(activity.getSupportFragmentManager(), NavHostFragment.class);
        ResponseDialogFragment dialog = (ResponseDialogFragment) find(host.getChildFragmentManager(), ResponseDialogFragment.class);
        // button8 is clicked only once it is enabled, after up to 50 passes.
        for (int i = 0; i < 50 && !dialog.binding.button8.isEnabled(); i++) idle(1);
        dialog.binding.button8.performClick();
        // The view with this ID in the response dialog's window is the ID entry the more popup
        // offers.
        dialog.requireDialog().findViewById(2131362247).performClick();
        idle(1);
        // The arguments of the entry now on top of the back stack must name the ID target and
        // response 2's ID as the word.
        Bundle args = host.getNavController().getCurrentBackStackEntry().getArguments();
        assertEquals(RuleTarget.ID, args.getSerializable("target"));
        assertEquals("efgh5678", args.getString("word"));
        jp.quavomex.ui.ng.NgDialogFragment ng = (jp.quavomex.ui.ng.NgDialogFragment) find(host.getChildFragmentManager(), jp.quavomex.ui.ng.NgDialogFragment.class);
        // The dialog's collector sets the add button's listener as it takes the loaded state, then drops its event.
        for (int i = 0; i < 50 && !(((app.ng.NgUiState) ng.getViewModel().uiState.getValue()).isValid
                && ((app.ng.NgUiState) ng.getViewModel().uiState.getValue()).events.isEmpty()); i++) idle(1);
        // The positive button is the NG dialog's add button.
        View add = ((androidx.appcompat.app.AlertDialog) ng.requireDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE);
        assertTrue("the NG dialog keeps the ID as its word", add.isEnabled());
        add.performClick();
        List<String> texts = new ArrayList<>();
        // Waits up to 100 passes for a TextView reading exactly "(NG)". The assertion then also
        // requires that response 2's body is no longer shown anywhere in the window.
        for (int i = 0; i < 100 && !texts.contains("(NG)"); i++) {
            idle(1);
            texts.clear();
            collect(activity.getWindow().getDecorView(), texts);
        }
        assertTrue(texts.toString(), texts.contains("(NG)") && texts.stream().noneMatch(t -> t.contains("Second post body")));
        host.getNavController().popBackStack(); // the response dialog
        // Position 2 is response 3. Its first ResponseLinkSpan is the >>2 anchor, whose click
        // opens the ResponseListDialogFragment popup read below; 999 as the end of the range
        // reaches past the whole short body.
        app.thread.ui.ResponseViewHolder row = (app.thread.ui.ResponseViewHolder) ((RecyclerView) lists.get(0)).findViewHolderForAdapterPosition(2);
        ((android.text.Spanned) row.bodyView.getText()).getSpans(0, 999, app.thread.ui.ResponseLinkSpan.class)[0].onClick(row.bodyView);
        idle(3);
        texts.clear();
        collect(((jp.quavomex.ui.thread.dialog.responselist.ResponseListDialogFragment) find(host.getChildFragmentManager(),
                jp.quavomex.ui.thread.dialog.responselist.ResponseListDialogFragment.class)).requireDialog().getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("(NG)") && texts.stream().noneMatch(t -> t.contains("Second post body")));
    }

    /** The thread menu's store-owner entry opens the text-size dialog; its body slider's step stores the response text size. */
    @Test
    public void menuTextSizeDialogStoresTheBodySize() throws Exception {
        ThreadActivity activity = open(new ArrayList<>());
        // The menu item with this ID is the one that opens StoreOwnerFragment.
        Shadows.shadowOf(activity).clickMenuItem(2131362667);
        idle(2);
        app.thread.ui.StoreOwnerFragment dialog = (app.thread.ui.StoreOwnerFragment) find(activity.getSupportFragmentManager(), app.thread.ui.StoreOwnerFragment.class);
        // binding.secondary is the body text-size slider.
        TextSizeSliderView body = (TextSizeSliderView) dialog.binding.secondary;
        body.findViewById(2131362260).performClick();
        idle(2);
        // The stored value defaults to 0f when the key is missing, so the check needs the click to
        // have written the slider's current value.
        assertEquals(body.slider.getValue(), PreferenceManager.getDefaultSharedPreferences(activity).getFloat("response_text_size", 0f), 0f);
    }

    /** The app's image client answers every request with a small PNG. */
    private static void servePng() throws IOException {
        App application = (App) RuntimeEnvironment.getApplication();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        // A 4x4 RGB image encoded as PNG with ImageIO on the JVM, used as every response body.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        F6.C_2 builder = application.dispatcherHttpClient.a();
        // This interceptor answers every request with 200, image/png and the bytes above, without
        // a network call.
        builder.c.add((okhttp3.Interceptor) chain -> new okhttp3.Response.Builder().request(chain.request()).protocol(okhttp3.Protocol.HTTP_1_1)
                .code(200).message("").body(okhttp3.ResponseBody.create(png.toByteArray(), okhttp3.MediaType.get("image/png"))).build());
        // The object built from the image builder is assigned to the image component's
        // loaderState.topLeftCornerSize.
        app.image.AppComponentCompanion.getInstance(application).loaderState.topLeftCornerSize = new F6.D_2(builder);
    }

    /** A tap loads response 2's thumbnail (the app's image client serving it); a long press opens the thumbnail dialog on its URL, whose copy action copies it. */
    @Test
    public void thumbnailLongPressOpensItsDialog() throws Exception {
        servePng();
        // A URL in response 2's body gives that response a ThumbnailView.
        ThreadActivity activity = open(new ArrayList<>(), " https://i.imgur.com/abcdefg.png");
        List<View> thumbs = new ArrayList<>();
        find(activity.getWindow().getDecorView(), colorpicker.ThumbnailView.class, thumbs);
        thumbs.get(0).performClick(); // with the default network setting a tap starts the load
        // The view list is rebuilt every pass; the loop ends once the first thumbnail's state is
        // Loaded, or after 100 passes.
        for (int i = 0; i < 100 && (thumbs.isEmpty() || ((colorpicker.ThumbnailView) thumbs.get(0)).state != app.imagecache.LoadState.Loaded); i++) {
            idle(1);
            thumbs.clear();
            find(activity.getWindow().getDecorView(), colorpicker.ThumbnailView.class, thumbs);
        }
        thumbs.get(0).performLongClick();
        idle(1);
        NavHostFragment host = (NavHostFragment) find(activity.getSupportFragmentManager(), NavHostFragment.class);
        ThumbnailDialogFragment dialog = (ThumbnailDialogFragment) find(host.getChildFragmentManager(), ThumbnailDialogFragment.class);
        // The dialog's view model holds the long-pressed thumbnail's URL.
        assertEquals("https://i.imgur.com/abcdefg.png", dialog.getViewModel().getUrl().toString());
        dialog.binding.copyButton.performClick(); // its copy action puts the URL on the clipboard
        android.content.ClipboardManager clip = activity.getSystemService(android.content.ClipboardManager.class);
        assertEquals("https://i.imgur.com/abcdefg.png", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Response 2's ID and name long-pressed open their dialogs, its ID tapped pops up that ID's responses, its >>1 response 1. */
    @Test
    public void idAndAnchorOpenTheirDialogs() throws Exception {
        ThreadActivity activity = open(new ArrayList<>());
        List<View> lists = new ArrayList<>();
        find(activity.getWindow().getDecorView(), RecyclerView.class, lists);
        app.thread.ui.ResponseViewHolder row = (app.thread.ui.ResponseViewHolder) ((RecyclerView) lists.get(0)).findViewHolderForAdapterPosition(1);
        NavHostFragment host = (NavHostFragment) find(activity.getSupportFragmentManager(), NavHostFragment.class);
        // The spans come from numberView, the response header; kind 2 picks out the ID span, and
        // spans[0] is the name span.
        app.thread.ui.LinkSpan2[] spans = ((android.text.Spanned) row.numberView.getText()).getSpans(0, 999, app.thread.ui.LinkSpan2.class);
        app.thread.ui.LinkSpan2 id = java.util.Arrays.stream(spans).filter(s -> s.kind == 2).findFirst().get();
        // onTap opens the ID dialog, while onClick further down opens the popup of that ID's
        // responses.
        id.onTap();
        assertEquals(IDDialogFragment.class, top(host));
        host.getNavController().popBackStack();
        spans[0].onTap(); // the name
        assertEquals(NameDialogFragment.class, top(host));
        host.getNavController().popBackStack();
        id.onClick(row.numberView);
        // Only response 2 has ID efgh5678, so the popup shows just its body.
        assertEquals(List.of("Second post body"), popupBodies(host));
        host.getNavController().popBackStack();
        ((android.text.Spanned) row.bodyView.getText()).getSpans(0, 999, app.thread.ui.ResponseLinkSpan.class)[0].onClick(row.bodyView);
        assertEquals(List.of("First post body"), popupBodies(host));
    }

    /** The scroll popup's jump entry opens the number dialog; OK on the empty field keeps it open, 2 and OK bring response 2 to the top of the list, a second jump to 10 response 10. */
    @Test
    public void jumpToResponseNumber() throws Exception {
        StringBuilder more = new StringBuilder(" <>");
        // Adds responses 3 to 39, each closed with " <>" except the last, because open appends "
        // <>\n" after more; for example, i = 3 gives "P<><>...<> filler 3 <>". That makes 39
        // responses at positions 0 to 38.
        for (int i = 3; i < 40; i++) more.append("\nP<><>2024/01/01(Mon) 00:00:02.00 ID:x<> filler ").append(i).append(i < 39 ? " <>" : "");
        ThreadActivity activity = open(new ArrayList<>(), more.toString());
        NavHostFragment host = (NavHostFragment) find(activity.getSupportFragmentManager(), NavHostFragment.class);
        ResponseListFragment fragment = (ResponseListFragment) find(host.getChildFragmentManager(), ResponseListFragment.class);
        RecyclerView list = fragment.getBinding().responseList;
        // Starting at the bottom means a jump to 2 has to move the list.
        list.scrollToPosition(38);
        idle(2);
        // The slider is built outside the layout, with its listener pointing at a new PopupWindow
        // and the list fragment, so that clicking its popup listener opens the
        // SelectNumberDialogFragment found below.
        app.thread.ui.ScrollSliderView slider = new app.thread.ui.ScrollSliderView(activity, null);
        slider.listener = new app.shared.CompositeHandler(new android.widget.PopupWindow(), fragment);
        new app.thread.ui.PopupMenuClickListener(slider, 3).onClick(slider);
        idle(2);
        SelectNumberDialogFragment dialog = (SelectNumberDialogFragment) find(host.getChildFragmentManager(), SelectNumberDialogFragment.class);
        androidx.recyclerview.widget.LinearLayoutManager layout = (androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager();
        // The first visible position is kept so the empty-field OK can be shown to leave the list
        // in place.
        int shown = layout.findFirstVisibleItemPosition();
        ((androidx.appcompat.app.AlertDialog) dialog.requireDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle(3); // OK on the empty field: the dialog stays and the list stays put
        assertEquals(SelectNumberDialogFragment.class, top(host));
        assertEquals(shown, layout.findFirstVisibleItemPosition());
        dialog.binding.textInputEditText.setText("2");
        ((androidx.appcompat.app.AlertDialog) dialog.requireDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle(3);
        // Response number 2 is adapter position 1, since numbers start at 1 and positions at 0.
        assertEquals(1, ((androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        // Scrolling back to the bottom makes the second jump move the list again.
        list.scrollToPosition(38); // a second jump, to 10
        idle(2);
        new app.thread.ui.PopupMenuClickListener(slider, 3).onClick(slider);
        idle(2);
        dialog = (SelectNumberDialogFragment) find(host.getChildFragmentManager(), SelectNumberDialogFragment.class);
        dialog.binding.textInputEditText.setText("10");
        ((androidx.appcompat.app.AlertDialog) dialog.requireDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle(3);
        // Number 10 lands on position 9, following the same offset of one.
        assertEquals(9, layout.findFirstVisibleItemPosition());
    }

    /** The menu's next-thread entry opens the thread creation form on the first response, its tail cut off; the 前スレ link
     * after the tail cut off with it, the title and URL go at the end under a new 前スレ line. */
    @Test
    public void nextThreadFormTakesTheFirstResponse() throws Exception {
        // The first response's body holds a VIPQ2_EXTDAT line and a 前スレ link after <br> breaks;
        // more is empty, so the dat has two responses.
        ThreadActivity activity = open(new ArrayList<>(), " First post body <br>VIPQ2_EXTDAT: default:default:1000:512:: EXT was configured"
                + " <br>前スレ https://agree.5ch.net/test/read.cgi/news/1690000000/ ", "");
        Shadows.shadowOf(activity).clickMenuItem(2131362110);
        jp.quavomex.ui.board.ThreadCreationFormFragment form = null;
        // Polls up to 50 passes until the form fragment exists and its body field has text.
        for (int i = 0; i < 50 && (form == null || form.binding.bodyInput.getText().length() == 0); i++) {
            idle(1);
            form = (jp.quavomex.ui.board.ThreadCreationFormFragment) find(activity.getSupportFragmentManager(), jp.quavomex.ui.board.ThreadCreationFormFragment.class);
        }
        // Only " First post body" is kept from the first response. A blank line, "※前スレ", this
        // thread's title and its URL follow it.
        assertEquals(" First post body\n\n※前スレ\nThread title\n" + URL, form.binding.bodyInput.getText().toString());
    }

    /** A dat body's <br> reads as a line break and its anchor tag as the anchor's text. */
    @Test
    public void bodiesReadAsTextWithTheirLineBreaks() throws Exception {
        // The second body gains a <br> and an anchor tag whose text is the escaped >>1.
        ThreadActivity activity = open(new ArrayList<>(), " <br> <a href=\"../test/read.cgi/news/1700000000/1\" target=\"_blank\">&gt;&gt;1</a> line two");
        RecyclerView list = fragment(activity).getBinding().responseList;
        TextView body = ((app.thread.ui.ResponseViewHolder) list.findViewHolderForAdapterPosition(1)).bodyView;
        // &gt; is decoded, the <br> becomes a line break and the tag gives way to its text; trim
        // drops the edge spaces of the body field.
        assertEquals(">>1 Second post body\n>>1 line two", body.getText().toString().trim());
    }

    /** A thread with nothing stored opens without the error toast: its missing title is the empty title. */
    @Test
    public void threadWithNothingStoredOpensWithoutAnErrorToast() throws Exception {
        // Same failing client as offline, but no dat is written, so the thread has nothing stored.
        App app = (App) RuntimeEnvironment.getApplication();
        F6.C_2 builder = app.cookieHttpClient.a();
        builder.c.add((okhttp3.Interceptor) chain -> { throw new IOException("offline"); });
        app.cookieHttpClient = new F6.D_2(builder);
        Robolectric.buildActivity(ThreadActivity.class, new Intent(app, ThreadActivity.class).putExtra("threadURL", URL)).setup();
        idle(10);
        // The latest toast may be null when none was shown, which passes; a shown toast must not
        // contain "null".
        String toast = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast == null || !toast.contains("null"));
    }

    /** The title tap opens the thread dialog; the write button, then the Write gesture, open the reply form on the thread. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void titleTapOpensTheThreadDialogAndWriteTheReplyForm() throws Exception {
        ThreadActivity activity = open(new ArrayList<>());
        activity.findViewById(jp.quavomex.R.id.toolbar_title).performClick();
        NavHostFragment host = (NavHostFragment) find(activity.getSupportFragmentManager(), NavHostFragment.class);
        assertEquals(ThreadDialogFragment.class, top(host));
        jp.quavomex.StartTest.savePng(((ThreadDialogFragment) find(host.getChildFragmentManager(), ThreadDialogFragment.class)).requireDialog().getWindow().getDecorView(), "thread-dialog");
        // Pops the thread dialog and idles so the write button is pressed on the list screen.
        host.getNavController().popBackStack();
        idle(2);
        fragment(activity).getBinding().writeButton.performClick();
        new app.thread.ui.ThreadMenuHandler(activity).onGestureComplete(app.gesture.ui.GestureAction.Write);
        // The write button and the Write gesture each start one activity; both intents are checked
        // in order.
        for (int i = 0; i < 2; i++) {
            Intent form = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(".ui.responsewriteform.ResponseWriteFormActivity", form.getComponent().getShortClassName());
            assertEquals(URL, form.getStringExtra("threadUrl"));
        }
    }

    /** The search text (hiragana, converted as the texts are) narrows the list to the matching responses and highlights them; cleared, the whole thread is back; a bar in it is searched as text. */
    @Test
    public void searchNarrowsTheList() throws Exception {
        ThreadActivity activity = open(new ArrayList<>(), " まとめ");
        ResponseListFragment fragment = fragment(activity);
        // The search view is used only after its action view is expanded.
        fragment.getSearchMenuItem().expandActionView();
        fragment.getSearchView().setQuery("まとめ", false);
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS); // the query's debounce
        RecyclerView list = fragment.getBinding().responseList;
        // Of the two responses, only response 2 holds まとめ.
        assertEquals(1, list.getAdapter().getItemCount());
        TextView body = ((app.thread.ui.ResponseViewHolder) list.findViewHolderForAdapterPosition(0)).bodyView;
        // The one match in that body carries exactly one BackgroundColorSpan highlight.
        assertEquals(1, ((android.text.Spanned) body.getText()).getSpans(0, 999, android.text.style.BackgroundColorSpan.class).length);
        fragment.getSearchView().setQuery("", false);
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        // An empty query brings back both responses.
        assertEquals(2, list.getAdapter().getItemCount());
        fragment.getSearchView().setQuery("まとめ|", false); // the bar is text: no response holds it
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** The refresh saves the read position (the history's readTo, all read) and tags no response as the user's own. */
    @Test
    public void readPositionTagsNoResponse() throws Exception {
        ThreadActivity activity = open(new ArrayList<>());
        // This button triggers the refresh that saves the read position.
        fragment(activity).getBinding().responseSwitchButton.performClick();
        idle(2);
        app.thread2.ThreadID id = ThreadURLs.parseThreadURL(URL).toThreadID();
        // An empty thread map from the dat store means no response was tagged.
        assertTrue(new app.board.data.ThreadFileStore(new File(activity.getFilesDir(), "dat")).readThreadMap(id).isEmpty());
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        // The ThreadEntity is looked up by the thread ID's key; readTo 2 means both responses
        // count as read.
        app.storage.ThreadEntity entity = (app.storage.ThreadEntity) realm.where(app.storage.ThreadEntity.class).equalTo("id", id.asKey()).findFirst();
        assertEquals(2, entity.toThread().readTo.value);
    }

    /**
     * Searches the activity's whole fragment tree and returns null when there is no list fragment.
     */
    static ResponseListFragment fragment(ThreadActivity activity) {
        return (ResponseListFragment) find(activity.getSupportFragmentManager(), ResponseListFragment.class);
    }

    /**
     * Idles first, then treats the last fragment in the nav host's child list as the one on top;
     * an empty list throws IndexOutOfBoundsException.
     */
    static Class<?> top(NavHostFragment host) throws InterruptedException {
        idle(2);
        List<Fragment> shown = host.getChildFragmentManager().getFragments();
        return shown.get(shown.size() - 1).getClass();
    }

    /** The bodies the response-list popup on top shows. */
    static List<String> popupBodies(NavHostFragment host) throws InterruptedException {
        idle(3);
        jp.quavomex.ui.thread.dialog.responselist.ResponseListDialogFragment popup = (jp.quavomex.ui.thread.dialog.responselist.ResponseListDialogFragment)
                find(host.getChildFragmentManager(), jp.quavomex.ui.thread.dialog.responselist.ResponseListDialogFragment.class);
        List<String> texts = new ArrayList<>();
        collect(popup.requireDialog().getWindow().getDecorView(), texts);
        List<String> bodies = new ArrayList<>();
        // Keeps only the texts that hold "post body", without ">>1" and edge spaces; response 2's
        // " >>1 Second post body " becomes "Second post body".
        for (String t : texts) if (t.contains("post body")) bodies.add(t.replace(">>1", "").trim());
        return bodies;
    }

    static void idle(int times) throws InterruptedException {
        // Each pass idles the main looper and then sleeps 100 ms, so idle(3) gives three passes
        // over about 300 ms.
        for (int i = 0; i < times; i++, Thread.sleep(100)) ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first, checking each fragment before its children, in the manager's list order;
     * returns the first instance of type or null.
     */
    static Fragment find(FragmentManager manager, Class<?> type) {
        for (Fragment f : manager.getFragments()) {
            Fragment found = type.isInstance(f) ? f : find(f.getChildFragmentManager(), type);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Pre-order walk that adds every view of the type, v itself included, and keeps searching
     * inside the views it matches.
     */
    static void find(View v, Class<?> type, List<View> out) {
        if (type.isInstance(v)) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), type, out);
    }

    /**
     * Pre-order walk adding the text of every TextView, including subclasses such as buttons and
     * edit fields.
     */
    static void collect(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** Response 2's dialog: reply opens the write form with the anchor, copy the copy screen, share a chooser; NG and highlight mark it. */
    @Test
    public void responseDialogButtonsRunTheirActions() throws Exception {
        ThreadActivity activity = open(new ArrayList<>());
        org.robolectric.shadows.ShadowActivity shadow = Shadows.shadowOf(activity);
        NavHostFragment host = (NavHostFragment) find(activity.getSupportFragmentManager(), NavHostFragment.class);
        List<Object> seen = new ArrayList<>();
        // Each pass reopens response 2's dialog by long press, so every button starts from a fresh
        // dialog.
        for (int b = 1; b <= 9; b++) {
            List<View> lists = new ArrayList<>();
            find(activity.getWindow().getDecorView(), RecyclerView.class, lists);
            ((RecyclerView) lists.get(0)).findViewHolderForAdapterPosition(1).itemView.performLongClick();
            idle(1);
            ResponseDialogFragment dialog = (ResponseDialogFragment) find(host.getChildFragmentManager(), ResponseDialogFragment.class);
            for (int i = 0; i < 50 && !dialog.binding.button8.isEnabled(); i++) idle(1);
            // Reads the binding's public field button1 to button9 by reflection.
            View button = (View) dialog.binding.getClass().getField("button" + b).get(dialog.binding);
            // Button 9's visibility is recorded, and it is still clicked, because the else pairs
            // only with the b == 8 check.
            if (b == 9) seen.add(button.getVisibility());
            // Button 8 is not clicked; instead the pass records whether buttons 6 and 7, clicked
            // in the earlier passes, show as activated.
            if (b == 8) seen.add(dialog.binding.button6.isActivated() + " " + dialog.binding.button7.isActivated());
            else button.performClick();
            idle(3);
            Intent next = shadow.getNextStartedActivity();
            // Passes that start no activity skip the record and the pop; the next long press
            // reopens the dialog.
            if (next == null) continue;
            // With a component the extra is responseURL for button 3 and replyTo otherwise. With
            // data, the string is cut from "&date=" on. Otherwise it is a chooser, and its wrapped
            // intent's EXTRA_TEXT is read.
            Object what = next.getComponent() != null ? next.getExtras().get(b == 3 ? "responseURL" : "replyTo") : next.getDataString() != null
                    ? next.getDataString().replaceAll("&date=.*", "") : ((Intent) next.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
            seen.add((next.getComponent() != null ? next.getComponent().getShortClassName() : next.getAction()) + " " + what);
            if (find(host.getChildFragmentManager(), ResponseDialogFragment.class) != null) host.getNavController().popBackStack();
            idle(1);
        }
        String r2 = URL + "2";
        // Buttons 1 and 2 open the write form replying to 2, button 3 the copy screen and button 4
        // a chooser, both on response 2's URL. Then come button 8's "true true" pair and button
        // 9's visibility 0 (VISIBLE), and button 9's click opens a VIEW search for the ID. Buttons
        // 5 to 7 start nothing.
        assertEquals("[.ui.responsewriteform.ResponseWriteFormActivity 2, .ui.responsewriteform.ResponseWriteFormActivity 2, .ui.responsecopy.ResponseCopyActivity "
                + r2 + ", android.intent.action.CHOOSER " + r2 + ", true true, 0, android.intent.action.VIEW https://www.kyodemo.net/sdemo/b/news/?hi=efgh5678&key=1700000000]", seen.toString());
        String draft = app.thread.ui.ThreadPreferencesCompanion.forThread(activity, ThreadURLs.parseThreadURL(URL)).preferences.getString("message", "");
        assertTrue(draft, draft.startsWith(">") && draft.contains("Second post body")); // the quote button's, restored by the form
    }

    /** The thumbnail dialog's other buttons: copy all URLs, share, save to a picked document, browser, remove from the cache. */
    @Test
    public void thumbnailDialogButtons() throws Exception {
        servePng();
        // Two image URLs in response 2 give two thumbnails; the copy entry joins both URLs with a
        // newline.
        ThreadActivity activity = open(new ArrayList<>(), " https://i.imgur.com/qrstuvw.png https://i.imgur.com/hijklmn.png");
        org.robolectric.shadows.ShadowActivity shadow = Shadows.shadowOf(activity);
        thumbnailDialog(activity).binding.copyImageButton.performClick();
        android.content.ClipboardManager clip = activity.getSystemService(android.content.ClipboardManager.class);
        assertEquals("https://i.imgur.com/qrstuvw.png\nhttps://i.imgur.com/hijklmn.png", clip.getPrimaryClip().getItemAt(0).getText().toString());
        thumbnailDialog(activity).binding.prevButton.performClick(); // share
        assertEquals(Intent.ACTION_CHOOSER, shadow.getNextStartedActivity().getAction());
        // Kept because its disk cache file is compared after the save result arrives.
        ThumbnailDialogFragment dialog = thumbnailDialog(activity);
        dialog.binding.nextButton.performClick(); // save: the document picker, then the cached image into the picked document
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, pick.getAction());
        android.net.Uri doc = android.net.Uri.parse("content://docs/saved.png");
        java.io.ByteArrayOutputStream saved = new java.io.ByteArrayOutputStream();
        // Output written to doc through the content resolver goes into saved.
        Shadows.shadowOf(activity.getContentResolver()).registerOutputStream(doc, saved);
        // Delivers the picker's result with doc as the picked document, which triggers the write
        // of the cached image.
        shadow.receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(doc));
        assertEquals(dialog.getDiskCacheFile().length(), saved.size());
        thumbnailDialog(activity).binding.browserButton.performClick();
        idle(5);
        assertEquals("https://i.imgur.com/qrstuvw.png", shadow.getNextStartedActivity().getData().toString());
        dialog = thumbnailDialog(activity);
        // The cache file has to exist before removal, so the later missing file shows the remove
        // button deleted it.
        File cached = dialog.getDiskCacheFile();
        assertTrue(cached.exists());
        dialog.binding.removeButton.performClick();
        idle(5);
        assertTrue(!cached.exists());
    }

    static ThumbnailDialogFragment thumbnailDialog(ThreadActivity activity) throws InterruptedException {
        List<View> thumbs = new ArrayList<>();
        // Each call waits again for the first thumbnail to be Loaded before it long-presses.
        for (int i = 0; i < 100 && (thumbs.isEmpty() || ((colorpicker.ThumbnailView) thumbs.get(0)).state != app.imagecache.LoadState.Loaded); i++) {
            // The list is empty on the first pass, so the tap comes on the second pass; a
            // thumbnail already Loaded by then ends the loop with no tap.
            if (i == 1) thumbs.get(0).performClick(); // with the default network setting a tap starts the load
            idle(1);
            thumbs.clear();
            find(activity.getWindow().getDecorView(), colorpicker.ThumbnailView.class, thumbs);
        }
        thumbs.get(0).performLongClick();
        idle(1);
        NavHostFragment host = (NavHostFragment) find(activity.getSupportFragmentManager(), NavHostFragment.class);
        // Null if the long press opened no ThumbnailDialogFragment under the nav host.
        return (ThumbnailDialogFragment) find(host.getChildFragmentManager(), ThumbnailDialogFragment.class);
    }
}
