/*
 * Robolectric tests that drive BoardListActivity through its list of stored boards. Each test
 * seeds Realm with BoardEntity rows built by board() and builds the activity; some tests first put
 * a client on the app whose interceptor serves canned pages. Navigation is by clicking or
 * long-pressing rows. Rows and network results arrive asynchronously, so each check goes through a
 * polling loop before asserting, either in rowShowing, in boardDialog or inline. A loop idles the
 * main looper and sleeps 50 ms, up to 100 times (about five seconds). Data the activity writes is
 * read back through the test's own Realm instance.
 */
package jp.quavomex.ui.boardlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.storage.BoardEntity;

import io.realm.Realm;

import jp.quavomex.ui.board.BoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The board list shows the BBSes of the stored boards, a BBS's categories, a category's boards, and tapping a board opens its board screen. */
@RunWith(RobolectricTestRunner.class)
public class BoardListActivityTest {

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void showsStoredBoardsAndOpensOne() throws Exception {
        // Both boards share one category, so a single category row leads to both of them. Only
        // Board A gets a readDate, and the reading filter later depends on that.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            BoardEntity read = board("Net5ch,news", "https://agree.5ch.net/news/", "Board A", "Category 1");
            read.readDate = new java.util.Date();
            r.insertOrUpdate(read);
            r.insertOrUpdate(board("Net5ch,poverty", "https://greta.5ch.net/poverty/", "Board B", "Category 1"));
        });
        // The seeding instance is closed before the activity starts, and every later check in this
        // test goes through the activity's views.
        realm.close();

        // setup() runs create, start, resume and visible, so the first list query is already under
        // way when rowShowing starts polling.
        BoardListActivity activity = Robolectric.buildActivity(BoardListActivity.class).setup().get();
        // The bar is looked up once and reused by both assertTop calls, so the test expects the
        // same view instance to stay attached across navigation.
        View bar = activity.findViewById(2131362035);
        View bbsRow = rowShowing(activity, "5ch.net");
        assertTop(activity, bar); // the top: its fixed title, no bar, no jump item
        bbsRow.performClick();
        rowShowing(activity, "Category 1").performClick();
        rowShowing(activity, "Board B"); // a category's boards: its name, the bar and the jump item
        assertEquals("Category 1", ((TextView) activity.findViewById(2131362696)).getText().toString());
        assertTrue(bar.getVisibility() == View.VISIBLE && jumpItem(activity).isVisible());
        // The snapshot is taken at a category's boards, where both the bar and the jump item are
        // visible.
        jp.quavomex.StartTest.savePng(activity.getWindow().getDecorView(), "board-list");
        activity.findViewById(2131362489).performClick(); // the reading filter keeps the boards read (A)
        // The list is looked up from Board A's root view each round, so the check only runs once
        // Board A is shown. The loop stops early when Board B disappears, and the next assertion
        // fails if it never does.
        for (int i = 0; i < 100 && texts(rowShowing(activity, "Board A").getRootView().findViewById(2131362492)).contains("Board B"); i++) Thread.sleep(50);
        assertFalse(texts(activity.findViewById(2131362492)).contains("Board B"));
        // Board A survives the filter because it is the only board with a readDate.
        rowShowing(activity, "Board A").performClick();
        // The main looper is drained so that a posted activity start has happened before the next
        // started intent is read.
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(BoardActivity.class.getName(), next.getComponent().getClassName());
        // The extra carries the tapped board's stored url, not its id.
        assertEquals("https://agree.5ch.net/news/", next.getStringExtra("boardURL"));
        Shadows.shadowOf(activity).clickMenuItem(2131362020); // jump: back to the top
        bbsRow = rowShowing(activity, "5ch.net");
        assertTop(activity, bar);
        bbsRow.performClick();
        rowShowing(activity, "Category 1");
        activity.findViewById(2131362147).performClick(); // view mode: every board in one list, on the top
        // In this mode a row shows the board title followed by its BBS in parentheses.
        rowShowing(activity, "Board A (5ch.net)");
        assertTop(activity, bar);
    }

    /**
     * At the top the title is the fixed string resource. The assertFalse over an OR fails if
     * either the bar or the jump item is showing.
     */
    private static void assertTop(BoardListActivity activity, View bar) {
        assertEquals(activity.getString(2131951663), ((TextView) activity.findViewById(2131362696)).getText().toString());
        assertFalse(bar.getVisibility() == View.VISIBLE || jumpItem(activity).isVisible());
    }

    /**
     * The jump item is read from the toolbar's menu so its visibility can be checked directly. If
     * the menu lacks the item, the result is null and callers throw.
     */
    private static android.view.MenuItem jumpItem(BoardListActivity activity) {
        return ((androidx.appcompat.widget.Toolbar) activity.findViewById(2131362695)).getMenu().findItem(2131362020);
    }

    /** A long press on a board opens its dialog: the rating marks the stored board; kako opens the web view; local rules show head.txt; copy; delete. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void boardDialogActionsWork() throws Exception {
        // This instance stays open until the end because the rating and delete checks query it
        // again and again.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.insertOrUpdate(board("Net5ch,news", "https://agree.5ch.net/news/", "Board A", "Category 1")));
        jp.quavomex.App app = (jp.quavomex.App) org.robolectric.RuntimeEnvironment.getApplication();
        // The interceptor never calls chain.proceed, so every request it sees gets the same 200
        // HTML body without reaching the network.
        F6.C_2 client = app.cookieHttpClient.a(); // answers the board's head.txt (its local rules)
        client.c.add((okhttp3.Interceptor) chain -> new okhttp3.Response.Builder().request(chain.request()).protocol(okhttp3.Protocol.HTTP_1_1).code(200).message("")
                .body(okhttp3.ResponseBody.create("<b>rules</b>", okhttp3.MediaType.get("text/html; charset=UTF-8"))).build());
        // The rebuilt client is put on the app before the activity is built.
        app.cookieHttpClient = new F6.D_2(client);
        BoardListActivity activity = Robolectric.buildActivity(BoardListActivity.class).setup().get();
        rowShowing(activity, "5ch.net").performClick();
        rowShowing(activity, "Category 1").performClick();
        android.app.Dialog dialog = boardDialog(activity);
        assertEquals("Board A", ((TextView) dialog.findViewById(2131362032)).getText().toString());
        jp.quavomex.StartTest.savePng(dialog.getWindow().getDecorView(), "board-dialog");
        View stars = dialog.findViewById(2131362485); // the user touches the third of five stars
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            // Down and up at the same point register as a tap. At 55% of the width the touch falls
            // in the third of five equal segments (40% to 60%). For example, a width of 500 gives
            // x = 275, which lies in 200 to 300, so three stars.
            stars.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, stars.getWidth() * 0.55f, stars.getHeight() / 2f, 0));
        }
        // Both the dialog closing and sortOrder becoming 3 follow the rating asynchronously, so
        // the loop waits for both.
        for (int i = 0; i < 100 && (dialog.isShowing() || realm.where(BoardEntity.class).findFirst().sortOrder != 3); i++) { Thread.sleep(50); ShadowLooper.idleMainLooper(); }
        assertEquals(3, realm.where(BoardEntity.class).findFirst().sortOrder);
        // The dialog closed after the rating, so boardDialog long-presses again to reopen it
        // before each action.
        boardDialog(activity).findViewById(2131362296).performClick(); // kako
        ShadowLooper.idleMainLooper();
        assertEquals("jp.quavomex.ui.webview.WebViewActivity", Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        dialog = boardDialog(activity);
        dialog.findViewById(2131362127).performClick(); // copy: the chooser, then the name
        jp.quavomex.StartTest.savePng(dialog.getWindow().getDecorView(), "board-copy");
        dialog.findViewById(2131362031).performClick();
        // The first item of the primary clip must hold the board title exactly.
        assertEquals("Board A", ((android.content.ClipboardManager) app.getSystemService("clipboard")).getPrimaryClip().getItemAt(0).getText().toString());
        dialog = boardDialog(activity);
        dialog.findViewById(2131362294).performClick(); // local rules
        android.webkit.WebView rules = null;
        // The rules WebView appears in the latest dialog only after the fetch completes. Each
        // round searches that dialog's decor view again until loadDataWithBaseURL has been called.
        for (int i = 0; i < 100 && (rules == null || Shadows.shadowOf(rules).getLastLoadDataWithBaseURL() == null); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            rules = find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.webkit.WebView.class);
        }
        // Only the word from the served body is matched, not the whole markup.
        assertTrue(Shadows.shadowOf(rules).getLastLoadDataWithBaseURL().data.contains("rules"));
        // Cancelling the rules dialog returns to the board dialog, and its delete button is used
        // next without a fresh long press.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().cancel();
        ShadowLooper.idleMainLooper();
        dialog.findViewById(2131362564).performClick(); // delete, back in the board dialog
        // Deletion is asynchronous, so the loop waits until the table is empty.
        for (int i = 0; i < 100 && !realm.where(BoardEntity.class).findAll().isEmpty(); i++) { Thread.sleep(50); ShadowLooper.idleMainLooper(); }
        assertTrue(realm.where(BoardEntity.class).findAll().isEmpty());
        realm.close();
    }

    /** The BBS dialog's button updates that BBS's boards from its bbsmenu: a 500 shows the error and keeps the dialog; then the boards are stored and it closes. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void bbsDialogUpdatesItsBoards() throws Exception {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.insertOrUpdate(board("Net5ch,news", "https://agree.5ch.net/news/", "Board A", "Category 1")));
        // A one-element array lets the interceptor lambda see a status that the test changes
        // later, which a captured local int cannot do.
        int[] code = {500};
        java.util.List<String> asked = serveMenu(code);
        BoardListActivity activity = Robolectric.buildActivity(BoardListActivity.class).setup().get();
        // A long press, not a click, on a BBS row opens the BBS dialog.
        rowShowing(activity, "5ch.net").performLongClick();
        ShadowLooper.idleMainLooper();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View apply = dialog.findViewById(2131362127);
        jp.quavomex.StartTest.savePng(apply, "bbs-dialog");
        apply.performClick();
        // The loop waits for any toast, and the assertion then requires it to be the error string.
        for (int i = 0; i < 100 && org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == null; i++) { Thread.sleep(50); ShadowLooper.idleMainLooper(); }
        assertEquals(activity.getString(2131951789), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // After the failure the button is enabled again and the dialog stays open, which allows
        // the second press below.
        assertTrue(apply.isEnabled() && dialog.isShowing());
        code[0] = 200;
        apply.performClick();
        for (int i = 0; i < 100 && dialog.isShowing(); i++) { Thread.sleep(50); ShadowLooper.idleMainLooper(); }
        assertFalse(dialog.isShowing());
        // The served menu lists Board B with the poverty URL, and it is found stored under the id
        // Net5ch,poverty.
        assertEquals("Board B", realm.where(BoardEntity.class).equalTo("id", "Net5ch,poverty").findFirst().title);
        // asked records every requested URL in order, and the first one must be the menu page.
        assertEquals("https://menu.5ch.net/bbsmenu.html", asked.get(0));
        realm.close();
    }

    /** The update button over a bbsmenu that fails: a 500 shows the error dialog, Cloudflare's check opens the Cloudflare dialog on the menu. */
    @Test
    public void boardListUpdateFailuresShowTheErrorOrTheCloudflareCheck() throws Exception {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // One BBS flag is enabled and the other three are disabled. commit() writes them
        // synchronously before the activity reads them.
        context.getSharedPreferences(context.getPackageName() + "_preferences", 0).edit().putBoolean("use_5ch", true)
                .putBoolean("use_2ch", false).putBoolean("use_open2ch", false).putBoolean("use_machi", false).commit();
        Realm.getDefaultInstance().executeTransaction(r -> r.insertOrUpdate(board("Net5ch,news", "https://agree.5ch.net/news/", "Board A", "Category 1")));
        int[] code = {500};
        serveMenu(code);
        BoardListActivity activity = Robolectric.buildActivity(BoardListActivity.class).setup().get();
        rowShowing(activity, "5ch.net").performClick(); // the bar shows below the top
        // The update button is clicked once the bar is showing below the top.
        activity.findViewById(2131362714).performClick();
        androidx.fragment.app.Fragment error = null;
        // Each round looks for the error dialog in the activity's fragment manager by its tag.
        for (int i = 0; i < 100 && error == null; i++) { Thread.sleep(50); ShadowLooper.idleMainLooper(); error = activity.getSupportFragmentManager().findFragmentByTag(app.ui.ErrorDialogFragment.TAG); }
        assertNotNull(error);
        ((androidx.fragment.app.DialogFragment) error).dismiss();
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS); // the update's pause after a failure
        // The next attempt gets 403, still sent with the Server: cloudflare header.
        code[0] = 403;
        activity.findViewById(2131362714).performClick();
        java.util.List<androidx.fragment.app.Fragment> shown = java.util.List.of();
        // The Cloudflare dialog is looked for among the child fragments of the fragment in this
        // container, not in the activity's own manager. The loop waits until the last of those
        // fragments is a CloudflareDialogFragment.
        androidx.fragment.app.Fragment host = activity.getSupportFragmentManager().findFragmentById(2131362371);
        for (int i = 0; i < 100 && (shown.isEmpty() || !(shown.get(shown.size() - 1) instanceof jp.quavomex.util.CloudflareDialogFragment)); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            shown = host.getChildFragmentManager().getFragments();
        }
        android.webkit.WebView page = ((jp.quavomex.util.CloudflareDialogFragment) shown.get(shown.size() - 1)).getBinding().webView;
        // The dialog's WebView has loaded the menu URL whose request failed.
        assertEquals("https://menu.5ch.net/bbsmenu.html", Shadows.shadowOf(page).getLastLoadedUrl());
    }

    /** Answers the app's cookie client with a bbsmenu listing Board B (code[0] is the status, served by Cloudflare); returns the URLs asked. */
    private static java.util.List<String> serveMenu(int[] code) {
        // A CopyOnWriteArrayList is used because the interceptor can add URLs on the client's
        // thread while the test reads the list.
        java.util.List<String> asked = new java.util.concurrent.CopyOnWriteArrayList<>();
        jp.quavomex.App app = (jp.quavomex.App) org.robolectric.RuntimeEnvironment.getApplication();
        F6.C_2 client = app.cookieHttpClient.a();
        client.c.add((okhttp3.Interceptor) chain -> {
            asked.add(chain.request().url().toString());
            // Every response carries Server: cloudflare whatever its status. code[0] alone decides
            // the outcome; the tests use 500, 403 and 200.
            return new okhttp3.Response.Builder().request(chain.request()).protocol(okhttp3.Protocol.HTTP_1_1).code(code[0]).message("").header("Server", "cloudflare")
                    .body(okhttp3.ResponseBody.create("<B>Category 2</B><BR>\n<a href=https://greta.5ch.net/poverty/>Board B</a><br>\n", okhttp3.MediaType.get("text/html; charset=UTF-8"))).build();
        });
        app.cookieHttpClient = new F6.D_2(client);
        return asked;
    }

    /** Long-presses the board row and waits until its dialog has read the stored board (its rating bar is enabled then). */
    private static android.app.Dialog boardDialog(BoardListActivity activity) throws InterruptedException {
        rowShowing(activity, "Board A").performLongClick();
        android.app.Dialog dialog = null;
        // Waits until the latest dialog is showing with its rating bar enabled. If the wait runs
        // out, the last dialog seen (possibly null) is returned and the caller's assertions fail.
        for (int i = 0; i < 100 && (dialog == null || !dialog.isShowing() || !dialog.findViewById(2131362485).isEnabled()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        }
        return dialog;
    }

    /** Waits for the list (its rows are read on a background dispatcher) to show a row holding text. */
    private static View rowShowing(BoardListActivity activity, String text) throws InterruptedException {
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            // The list is looked up again each round because it may not exist yet.
            RecyclerView list = activity.findViewById(2131362492);
            if (list != null) {
                // Measuring and laying out at 1080x1920 makes the RecyclerView bind the rows that
                // fit that size. Rows beyond it are never searched.
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 1920);
                // The buffer is reset each round so the failure message lists only the last
                // round's rows.
                shown.setLength(0);
                for (int c = 0; c < list.getChildCount(); c++) {
                    String rowText = texts(list.getChildAt(c));
                    shown.append(rowText).append('|');
                    if (rowText.contains(text)) return list.getChildAt(c);
                }
            }
            Thread.sleep(50);
        }
        // After 100 rounds, about 5 s, the error lists the last rows seen, each followed by a |.
        throw new AssertionError("no row shows " + text + "; shown: " + shown);
    }

    /**
     * Depth-first search that returns the first view of the given type, the root included, or null
     * if there is none.
     */
    private static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Only id, url, title and categoryName are set; every other field keeps its default, so
     * readDate stays unset.
     */
    private static BoardEntity board(String id, String url, String title, String category) {
        BoardEntity e = new BoardEntity();
        e.id = id;
        e.url = url;
        e.title = title;
        e.categoryName = category;
        return e;
    }

    /**
     * A TextView yields its text plus a space. A ViewGroup concatenates its descendants' texts in
     * child order, and any other view gives an empty string. For example, a row with a title view
     * and a count view reads "Board A 3 ".
     */
    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }
}
