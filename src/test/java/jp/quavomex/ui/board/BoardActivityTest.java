/*
 * Drives BoardActivity under Robolectric, with the app's HTTP clients replaced by ones whose added
 * interceptors answer in process. startBoard swaps app.cookieHttpClient for a client whose
 * interceptor serves the given subject.txt. The status comes from the static answer, which is read
 * at each request, so a test can change it and a later fetch sees the new status. Any data the
 * screen should show is put into Realm before startBoard. The list and dialogs are filled off the
 * main thread, so the tests poll with idle() in bounded loops before asserting.
 */
package jp.quavomex.ui.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.nio.charset.Charset;

import jp.quavomex.App;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** A board's thread list. The board's subject.txt is answered by an interceptor handed to the app's client. */
@RunWith(RobolectricTestRunner.class)
public class BoardActivityTest {

    /** The board screen over an app client whose interceptor answers the board's subject.txt. */
    private static BoardActivity startBoard() {
        return startBoard(200);
    }

    /** The status the interceptor answers subject.txt with. */
    private static int answer;

    private static BoardActivity startBoard(int code) {
        return startBoard(code, "1700000000.dat<>ニュース速報 (12)\n1700000001.dat<>雑談 (3)\n", null);
    }

    /** The board screen whose subject.txt is the given text, opened for the next thread of that title when one is given. */
    private static BoardActivity startBoard(int code, String subject, String nextThreadTitle) {
        // Set before the client is built; the interceptor reads this field on every request.
        answer = code;
        App app = (App) RuntimeEnvironment.getApplication();
        F6.C_2 builder = app.cookieHttpClient.a();
        // Every answer from this interceptor carries Server: cloudflare. With 403 this turns the
        // fetch into a Cloudflare check, as cloudflareCheckOpensItsDialog expects; 200 answers are
        // read as usual.
        builder.c.add((okhttp3.Interceptor) chain -> new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(answer)
                .message("").header("Date", "Sat, 01 Jun 2024 12:00:00 GMT").header("Server", "cloudflare")
                .body(ResponseBody.create(subject.getBytes(Charset.forName("ms932")), MediaType.get("text/plain"))).build());
        // Assigned before the activity is built, so the board screen's fetch goes through this
        // client.
        app.cookieHttpClient = new F6.D_2(builder);

        Intent intent = new Intent(app, BoardActivity.class).putExtra("boardURL", "https://agree.5ch.net/news/");
        if (nextThreadTitle != null) {
            intent.putExtra("NextThreadTitle", new jp.quavomex.shitaraba.domain.model.thread.Title(nextThreadTitle));
        }
        // setup() takes the activity through create, start and resume.
        return Robolectric.buildActivity(BoardActivity.class, intent).setup().get();
    }

    private static void idle() {
        // Runs the main-looper tasks due within the next 100 ms of looper time. It then sleeps 100
        // ms of real time so that background threads can finish and post their results.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // An interruption fails the test instead of being swallowed.
        try { Thread.sleep(100); } catch (InterruptedException e) { throw new AssertionError(e); }
    }

    /** A board opened for the next thread of a title opens the listed thread of that title with one response. */
    @Test
    public void theNextThreadInTheListOpens() {
        BoardActivity activity = startBoard(200, "1700000000.dat<>ニュース速報 (12)\n1700000002.dat<>新スレ (1)\n", "新スレ");
        Intent started = null;
        // Polls for up to 100 rounds. If no activity starts, started stays null and the next
        // assertion throws.
        for (int i = 0; i < 100 && started == null; i++) {
            idle();
            started = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        assertEquals("jp.quavomex.ui.thread.ThreadActivity", started.getComponent().getClassName());
        // The extras must name key 1700000002, which is the listed thread with the requested
        // title, not the first thread in the list.
        assertTrue(String.valueOf(started.getExtras()), String.valueOf(started.getExtras()).contains("1700000002"));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void threadListShowsAndATapOpensTheThread() throws Exception {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        app.storage.BoardEntity board = new app.storage.BoardEntity();
        // Stored with this id and URL before the screen starts, so the favourite action below can
        // find the board.
        board.id = "Net5ch,news";
        board.url = "https://agree.5ch.net/news/";
        realm.executeTransaction(r -> r.insertOrUpdate(board));
        BoardActivity activity = startBoard();
        RecyclerView list = activity.findViewById(2131362492);
        // The list is read off the main thread: wait (at most 10 s) until it reaches the adapter.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() < 2; i++) {
            idle();
        }
        jp.quavomex.StartTest.savePng(list, "board");
        // Laying out the list at 1080 by 1920 creates view holders for the visible rows, which
        // findViewHolderForAdapterPosition needs.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        app.thread.action.ThreadItemViewHolder row = (app.thread.action.ThreadItemViewHolder) list.findViewHolderForAdapterPosition(0);
        CharSequence title = ((TextView) row.binding.titleText).getText();
        // Either title may come first, since row order is not asserted.
        assertTrue(title.toString(), "ニュース速報".contentEquals(title) || "雑談".contentEquals(title));
        // The date (the thread key's, in 2023) is written through the date pattern strings.
        assertTrue(((TextView) row.binding.dateText).getText().toString().contains("2023"));
        // A long press opens the thread dialog, whose favourite marks the thread's board.
        row.itemView.performLongClick();
        View favorite = null;
        // Polls until the latest dialog has the favourite view and that view has a click listener.
        for (int i = 0; i < 100 && (favorite == null || !favorite.hasOnClickListeners()); i++) {
            idle();
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            favorite = dialog == null ? null : dialog.findViewById(2131362423);
        }
        favorite.performClick();
        // The Realm query runs again each round until the favourite has set the board's sortOrder
        // to 1.
        for (int i = 0; i < 100 && ((app.storage.BoardEntity) realm.where(app.storage.BoardEntity.class).findFirst()).sortOrder != 1; i++) idle();
        assertEquals(1, ((app.storage.BoardEntity) realm.where(app.storage.BoardEntity.class).findFirst()).sortOrder);
        realm.close();
        // The dialog is cancelled so that the tap below reaches the row itself.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().cancel();
        idle();
        row.itemView.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("jp.quavomex.ui.thread.ThreadActivity", started.getComponent().getClassName());
    }

    /** The create-thread button opens the form; the bottom post button posts the typed thread to the board's bbs.cgi. */
    @Test
    public void threadCreationFormPostsTheThread() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // The interceptor adds requests on OkHttp's threads while the test reads the list, so a
        // thread-safe list is used.
        java.util.List<okhttp3.Request> sent = new java.util.concurrent.CopyOnWriteArrayList<>();
        // Posting goes through plainHttpClient, while startBoard's subject.txt still comes from
        // the cookie client.
        F6.C_2 plain = app.plainHttpClient.a();
        plain.c.add((okhttp3.Interceptor) chain -> {
            sent.add(chain.request());
            // The answer is Shift_JIS HTML whose title the form takes as a completed post; the
            // form's view is then expected to disappear.
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("")
                    .header("Date", "Sat, 01 Jun 2024 12:00:00 GMT").body(ResponseBody.create("<html><title>書きこみました。</title></html>".getBytes(Charset.forName("ms932")), MediaType.get("text/html; charset=Shift_JIS"))).build();
        });
        app.plainHttpClient = new F6.D_2(plain);
        // Turns on the bottom post button in the default preference file. commit makes the setting
        // visible before the screen starts.
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit().putBoolean("show_post_button_in_bottom", true).commit();
        BoardActivity activity = startBoard();
        activity.findViewById(2131362714).performClick();
        idle();
        ((TextView) activity.findViewById(2131362688)).setText("新スレ");
        ((TextView) activity.findViewById(2131362325)).setText("本文です");
        activity.findViewById(2131362501).performClick();
        for (int i = 0; i < 100 && sent.isEmpty(); i++) {
            idle();
        }
        okio.Buffer body = new okio.Buffer();
        sent.get(0).body().writeTo(body);
        // The body is read as ms932 and URL-decoded with ms932, so the Japanese subject and
        // message compare as typed.
        String form = java.net.URLDecoder.decode(body.readString(Charset.forName("ms932")), "ms932");
        // The post goes to bbs.cgi on the board's host with guid=ON, not to the board's path.
        assertEquals("https://agree.5ch.net/test/bbs.cgi?guid=ON", sent.get(0).url().toString());
        assertTrue(form, form.contains("subject=新スレ") && form.contains("MESSAGE=本文です"));
        // Allows up to 20 rounds for the form's view to go once the post has been answered.
        for (int i = 0; i < 20 && activity.findViewById(2131362688) != null; i++) {
            idle();
        }
        assertEquals(null, activity.findViewById(2131362688));
    }

    @Test
    public void writingFilterKeepsTheThreadsWrittenTo() {
        // A history entry for key 1700000001 with a last writing time; it is stored as an entity
        // so that the board screen finds it.
        app.thread2.HistoryThread written = new app.thread2.HistoryThread(app.thread2.ThreadURLs.parseThreadURL(
                "https://agree.5ch.net/test/read.cgi/news/1700000001/"), "雑談", 3, app.thread2.ThreadState.Alive, null,
                new app.thread2.LastReadingTime(new java.util.Date()), null, new app.thread2.LastWritingTime(new java.util.Date()), app.thread2.Mark.ZERO);
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.insertOrUpdate(app.storage.ThreadMapper.toEntity(written)));
        realm.close();
        BoardActivity activity = startBoard();
        RecyclerView list = activity.findViewById(2131362492);
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() < 2; i++) idle();
        // Of the two listed threads, only 1700000001 has a writing time, so the filter leaves one
        // row.
        activity.findViewById(2131362751).performClick();
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() != 1; i++) idle();
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** A board fetch that Cloudflare's check answers opens the Cloudflare dialog on the board's URL; the page's pass shows its result, and closing retries the fetch. */
    @Test
    public void cloudflareCheckOpensItsDialog() {
        BoardActivity activity = startBoard(403);
        androidx.fragment.app.Fragment host = activity.getSupportFragmentManager().findFragmentById(2131362371);
        java.util.List<androidx.fragment.app.Fragment> shown = host.getChildFragmentManager().getFragments();
        // Polls until the newest child fragment of the hosting fragment is the Cloudflare dialog,
        // reading the child list again each round.
        for (int i = 0; i < 100 && !(shown.get(shown.size() - 1) instanceof jp.quavomex.util.CloudflareDialogFragment); i++) {
            idle();
            shown = host.getChildFragmentManager().getFragments();
        }
        assertTrue(shown.toString(), shown.get(shown.size() - 1) instanceof jp.quavomex.util.CloudflareDialogFragment);
        android.webkit.WebView page = ((jp.quavomex.util.CloudflareDialogFragment) shown.get(shown.size() - 1)).getBinding().webView;
        // The dialog's WebView first loads a page under the board URL.
        assertTrue(Shadows.shadowOf(page).getLastLoadedUrl(), Shadows.shadowOf(page).getLastLoadedUrl().startsWith("https://agree.5ch.net/news/"));
        // With a cf_clearance cookie set for the board URL, calling the page client's
        // onPageFinished directly gives the dialog its success message.
        android.webkit.CookieManager.getInstance().setCookie("https://agree.5ch.net/news/", "cf_clearance=passed");
        Shadows.shadowOf(page).getWebViewClient().onPageFinished(page, "https://agree.5ch.net/news/");
        jp.quavomex.util.CloudflareDialogFragment check = (jp.quavomex.util.CloudflareDialogFragment) shown.get(shown.size() - 1);
        assertEquals(activity.getString(jp.quavomex.R.string.cloudflare_result_success), ((TextView) check.getBinding().messageView).getText().toString());
        // Set to 200 before closing the dialog, because closing retries the fetch and the
        // interceptor reads answer again.
        answer = 200;
        ((androidx.appcompat.app.AlertDialog) check.requireDialog()).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        RecyclerView list = activity.findViewById(2131362492);
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() < 2; i++) idle();
        // Two rows appear once the retried fetch succeeds.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** The thread dialog's other actions on a stored thread: browser, copy sheet, share, NG, rating, write, remove. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void threadDialogActionsRun() throws Exception {
        app.thread2.HistoryThread stored = new app.thread2.HistoryThread(app.thread2.ThreadURLs.parseThreadURL(
                "https://agree.5ch.net/test/read.cgi/news/1700000001/"), "雑談", 3, app.thread2.ThreadState.Alive, null,
                new app.thread2.LastReadingTime(new java.util.Date()), null, null, app.thread2.Mark.ZERO);
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        // This Realm instance stays open for the queries below and is closed at the end.
        realm.executeTransaction(r -> r.insertOrUpdate(app.storage.ThreadMapper.toEntity(stored)));
        BoardActivity activity = startBoard();
        RecyclerView list = activity.findViewById(2131362492);
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() < 2; i++) idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // Uses the row titled 雑談, which is the stored thread, whichever position it landed in.
        if (!"雑談".contentEquals(((TextView) ((app.thread.action.ThreadItemViewHolder) list.findViewHolderForAdapterPosition(0)).binding.titleText).getText())) {
            row = list.findViewHolderForAdapterPosition(1).itemView;
        }
        org.robolectric.shadows.ShadowActivity shadow = Shadows.shadowOf(activity);
        // dialogButton opens the dialog anew on each call. This button starts an ACTION_VIEW
        // intent, and the next one starts an ACTION_CHOOSER.
        dialogButton(row, 2131362102).performClick();
        assertEquals(Intent.ACTION_VIEW, shadow.getNextStartedActivity().getAction());
        dialogButton(row, 2131362494).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadow.getNextStartedActivity().getAction());
        dialogButton(row, 2131362127).performClick();
        idle();
        jp.quavomex.StartTest.savePng(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "thread-copy");
        // Inside the copy sheet, this view copies the thread's URL to the clipboard.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(2131362719).performClick();
        android.content.ClipboardManager clip = (android.content.ClipboardManager) activity.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("https://agree.5ch.net/test/read.cgi/news/1700000001/", clip.getPrimaryClip().getItemAt(0).getText().toString());
        idle();
        android.widget.RatingBar rating = (android.widget.RatingBar) dialogButton(row, 2131362485);
        // setRating would report the change as not coming from the user. The private listener is
        // therefore read by reflection and called with fromUser true and a rating of 3.
        java.lang.reflect.Field listener = android.widget.RatingBar.class.getDeclaredField("mOnRatingBarChangeListener");
        listener.setAccessible(true);
        ((android.widget.RatingBar.OnRatingBarChangeListener) listener.get(rating)).onRatingChanged(rating, 3, true);
        // The rating of 3 is expected to land in the stored thread's newPostCount.
        for (int i = 0; i < 100 && realm.where(app.storage.ThreadEntity.class).findFirst().newPostCount != 3; i++) idle();
        assertEquals(3, realm.where(app.storage.ThreadEntity.class).findFirst().newPostCount);
        // Waits for the dialog to close before the next long press opens another one.
        for (int i = 0; i < 100 && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing(); i++) idle();
        dialogButton(row, 2131362447).performClick();
        idle();
        androidx.fragment.app.Fragment host = activity.getSupportFragmentManager().findFragmentById(2131362371);
        java.util.List<androidx.fragment.app.Fragment> shown = host.getChildFragmentManager().getFragments();
        assertTrue(shown.toString(), shown.get(shown.size() - 1) instanceof jp.quavomex.ui.ng.NgThreadDialogFragment);
        jp.quavomex.ui.ng.NgThreadDialogFragment ng = (jp.quavomex.ui.ng.NgThreadDialogFragment) shown.get(shown.size() - 1);
        View add = ((androidx.appcompat.app.AlertDialog) ng.requireDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE);
        for (int i = 0; i < 100 && !add.isEnabled(); i++) idle();
        assertEquals("雑談", ((TextView) ng.binding.actionButton).getText().toString()); // the name field starts with the thread's title
        assertTrue(add.isEnabled());
        // The NG dialog stands over the thread dialog: close both.
        for (androidx.fragment.app.Fragment f : new java.util.ArrayList<>(host.getChildFragmentManager().getFragments())) {
            if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) ((androidx.fragment.app.DialogFragment) f).getDialog().cancel();
            idle();
        }
        dialogButton(row, 2131362692).performClick();
        idle();
        // The button ThreadActionClickListener 0 binds (writeButton) opens the next-thread search on the title.
        assertEquals("jp.quavomex.ui.nextthreadsearch.NextThreadSearchActivity", shadow.getNextStartedActivity().getComponent().getClassName());
        dialogButton(row, 2131362564).performClick();
        idle();
        // Confirms the removal in the dialog that the remove button opened.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(2131361996).performClick();
        for (int i = 0; i < 100 && realm.where(app.storage.ThreadEntity.class).count() != 0; i++) idle();
        assertEquals(0, realm.where(app.storage.ThreadEntity.class).count());
        realm.close();
    }

    /** Long-presses the row and answers the thread dialog's view once its state has wired the buttons. */
    private static View dialogButton(View row, int id) {
        // Each call long-presses the row, so the thread dialog opens anew even when an earlier
        // action closed it.
        row.performLongClick();
        View button = null;
        // Waits until the latest dialog is showing and the view with this id exists and is
        // enabled. After 100 rounds the returned view may still be null or disabled.
        for (int i = 0; i < 100 && (button == null || !button.isEnabled()); i++) {
            idle();
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            button = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(id);
        }
        return button;
    }
}
