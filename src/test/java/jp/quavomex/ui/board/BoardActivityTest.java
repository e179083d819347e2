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

/** J3: a board's thread list. The board's subject.txt is answered by an interceptor handed to the app's client. */
@RunWith(RobolectricTestRunner.class)
public class BoardActivityTest {

    /** The board screen over an app client whose interceptor answers the board's subject.txt. */
    private static BoardActivity startBoard() {
        return startBoard(200);
    }

    private static BoardActivity startBoard(int code) {
        App app = (App) RuntimeEnvironment.getApplication();
        F6.C_2 builder = app.cookieHttpClient.a();
        builder.c.add((okhttp3.Interceptor) chain -> new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code)
                .message("").header("Date", "Sat, 01 Jun 2024 12:00:00 GMT").header("Server", "cloudflare")
                .body(ResponseBody.create("1700000000.dat<>ニュース速報 (12)\n1700000001.dat<>雑談 (3)\n"
                        .getBytes(Charset.forName("ms932")), MediaType.get("text/plain"))).build());
        app.cookieHttpClient = new F6.D_2(builder);

        Intent intent = new Intent(app, BoardActivity.class).putExtra("boardURL", "https://agree.5ch.net/news/");
        return Robolectric.buildActivity(BoardActivity.class, intent).setup().get();
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        try { Thread.sleep(100); } catch (InterruptedException e) { throw new AssertionError(e); }
    }

    @Test
    public void threadListShowsAndATapOpensTheThread() {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        app.storage.BoardEntity board = new app.storage.BoardEntity();
        board.id = "Net5ch,news";
        board.url = "https://agree.5ch.net/news/";
        realm.executeTransaction(r -> r.insertOrUpdate(board));
        BoardActivity activity = startBoard();
        RecyclerView list = activity.findViewById(2131362492);
        // The list is read off the main thread: wait (at most 10 s) until it reaches the adapter.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() < 2; i++) {
            idle();
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        app.thread.action.ThreadItemViewHolder row = (app.thread.action.ThreadItemViewHolder) list.findViewHolderForAdapterPosition(0);
        CharSequence title = ((TextView) row.binding.titleText).getText();
        assertTrue(title.toString(), "ニュース速報".contentEquals(title) || "雑談".contentEquals(title));
        // A long press opens the thread dialog, whose favourite marks the thread's board.
        row.itemView.performLongClick();
        View favorite = null;
        for (int i = 0; i < 100 && (favorite == null || !favorite.hasOnClickListeners()); i++) {
            idle();
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            favorite = dialog == null ? null : dialog.findViewById(2131362423);
        }
        favorite.performClick();
        for (int i = 0; i < 100 && ((app.storage.BoardEntity) realm.where(app.storage.BoardEntity.class).findFirst()).sortOrder != 1; i++) idle();
        assertEquals(1, ((app.storage.BoardEntity) realm.where(app.storage.BoardEntity.class).findFirst()).sortOrder);
        realm.close();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().cancel();
        idle();
        row.itemView.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("jp.quavomex.ui.thread.ThreadActivity", started.getComponent().getClassName());
    }

    /** J6: the create-thread button opens the form; the bottom post button posts the typed thread to the board's bbs.cgi. */
    @Test
    public void threadCreationFormPostsTheThread() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        java.util.List<okhttp3.Request> sent = new java.util.concurrent.CopyOnWriteArrayList<>();
        F6.C_2 plain = app.plainHttpClient.a();
        plain.c.add((okhttp3.Interceptor) chain -> {
            sent.add(chain.request());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("")
                    .header("Date", "Sat, 01 Jun 2024 12:00:00 GMT").body(ResponseBody.create("<html><title>書きこみました。</title></html>".getBytes(Charset.forName("ms932")), MediaType.get("text/html; charset=Shift_JIS"))).build();
        });
        app.plainHttpClient = new F6.D_2(plain);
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
        String form = java.net.URLDecoder.decode(body.readString(Charset.forName("ms932")), "ms932");
        assertEquals("https://agree.5ch.net/test/bbs.cgi?guid=ON", sent.get(0).url().toString());
        assertTrue(form, form.contains("subject=新スレ") && form.contains("MESSAGE=本文です"));
        for (int i = 0; i < 20 && activity.findViewById(2131362688) != null; i++) {
            idle();
        }
        assertEquals(null, activity.findViewById(2131362688));
    }

    @Test
    public void writingFilterKeepsTheThreadsWrittenTo() {
        app.thread2.HistoryThread written = new app.thread2.HistoryThread(app.thread2.ThreadURLs.parseThreadURL(
                "https://agree.5ch.net/test/read.cgi/news/1700000001/"), "雑談", 3, app.thread2.ThreadState.Alive, null,
                new app.thread2.LastReadingTime(new java.util.Date()), null, new app.thread2.LastWritingTime(new java.util.Date()), app.thread2.Mark.ZERO);
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.insertOrUpdate(app.storage.ThreadMapper.toEntity(written)));
        realm.close();
        BoardActivity activity = startBoard();
        RecyclerView list = activity.findViewById(2131362492);
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() < 2; i++) idle();
        activity.findViewById(2131362751).performClick();
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() != 1; i++) idle();
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** J13: a board fetch that Cloudflare's check answers opens the Cloudflare dialog on the board's URL. */
    @Test
    public void cloudflareCheckOpensItsDialog() {
        BoardActivity activity = startBoard(403);
        androidx.fragment.app.Fragment host = activity.getSupportFragmentManager().findFragmentById(2131362371);
        java.util.List<androidx.fragment.app.Fragment> shown = host.getChildFragmentManager().getFragments();
        for (int i = 0; i < 100 && !(shown.get(shown.size() - 1) instanceof jp.quavomex.util.CloudflareDialogFragment); i++) {
            idle();
            shown = host.getChildFragmentManager().getFragments();
        }
        assertTrue(shown.toString(), shown.get(shown.size() - 1) instanceof jp.quavomex.util.CloudflareDialogFragment);
        android.webkit.WebView page = ((jp.quavomex.util.CloudflareDialogFragment) shown.get(shown.size() - 1)).getBinding().webView;
        assertTrue(Shadows.shadowOf(page).getLastLoadedUrl(), Shadows.shadowOf(page).getLastLoadedUrl().startsWith("https://agree.5ch.net/news/"));
    }
}
