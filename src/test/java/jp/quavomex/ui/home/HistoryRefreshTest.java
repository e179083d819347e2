/*
 * Robolectric tests start the history update from the home screen in three ways: a menu item, a
 * swipe on the refresh layout, and a drawn gesture. Each test then polls the unique work
 * HistoryUpdateWorker until it finishes. Two of the tests replace the app's cookie client with one
 * whose interceptor answers subject.txt and dat requests with canned text. They seed Realm with
 * threads and their boards, then check the stored counts, the rows shown and the notifications.
 * Each test installs a fresh WorkManager from this App's configuration before the activity starts
 * and clears that delegate once the work is done.
 */
package jp.quavomex.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;

import app.bbs.url.Board;
import app.board.data.ThreadFileStore;
import app.storage.BoardMapper;
import app.storage.ThreadEntity;
import app.storage.ThreadMapper;
import app.thread2.HistoryThread;
import app.thread2.LastReadingTime;
import app.thread2.Mark;
import app.thread2.ThreadState;
import app.thread2.ThreadURLs;

import io.realm.Realm;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.quavomex.App;
import jp.quavomex.shitaraba.domain.model.response.ResponseNumber;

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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

/** The home menu's refresh runs the history update over a stored thread read to its end (10), whose own post is 3.
 * An interceptor on the app's client answers the board's subject.txt (15 responses) and the thread's dat, where 12
 * replies to 3: the unread count becomes 5, the dat is downloaded and the reply is notified. */
@RunWith(RobolectricTestRunner.class)
public class HistoryRefreshTest {

    @Test
    public void refreshUpdatesTheHistoryAndNotifiesAReply() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        StringBuilder dat = new StringBuilder();
        for (int i = 1; i <= 15; i++) dat.append("名無し<><>2024/06/01(土) 20:00:00.00 ID:abcd1234<> ").append(i == 12 ? "&gt;&gt;3 返信" : "本文").append(" <>\n");
        F6.C_2 builder = app.cookieHttpClient.a();
        // The body is chosen by path: subject.txt gets one line listing the thread with 15
        // responses, and every other path gets the dat. Both are encoded as ms932 bytes.
        builder.c.add((okhttp3.Interceptor) chain -> new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200)
                .message("").header("Date", "Sat, 01 Jun 2024 12:00:00 GMT")
                .body(ResponseBody.create((chain.request().url().encodedPath().endsWith("subject.txt") ? "1700000000.dat<>Read thread (15)\n" : dat.toString())
                        .getBytes(Charset.forName("ms932")), MediaType.get("text/plain"))).build());
        app.cookieHttpClient = new F6.D_2(builder);
        // download_dat is switched on and committed synchronously before the work runs.
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit().putBoolean("download_dat", true).commit();
        // The thread is stored as read and acquired up to 10 of 10 responses, so a count of 15
        // from subject.txt leaves 15 - 10 = 5 unread.
        HistoryThread thread = new HistoryThread(ThreadURLs.parseThreadURL("https://agree.5ch.net/test/read.cgi/news/1700000000/"),
                "Read thread", 10, ThreadState.Alive, new ResponseNumber(10), new LastReadingTime(new Date()), new ResponseNumber(10), null, Mark.ZERO);
        new ThreadFileStore(new File(app.getFilesDir(), "dat")).writeLastReadPosition(thread.url.toThreadID(), 3);
        Realm.getDefaultInstance().executeTransaction(realm -> {
            realm.insertOrUpdate(ThreadMapper.toEntity(thread));
            realm.insertOrUpdate(BoardMapper.toEntity(new Board(thread.url.getBoardURL(), "news", null)));
        });
        // WorkManager is one per process: an earlier test's App (its worker factory, its preferences) would run the work.
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createWorkManager(app, app.getWorkManagerConfiguration()));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Shadows.shadowOf(activity).clickMenuItem(2131362714);
        // Polls the first WorkInfo of the unique work every 100 ms, idling the main looper, for up
        // to 100 rounds.
        for (int i = 0; i < 100 && !WorkManager.getInstance(app).getWorkInfosForUniqueWork("HistoryUpdateWorker").get().get(0).getState().isFinished(); i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        HistoryThread stored;
        // A fresh instance reads what the worker wrote.
        try (Realm realm = Realm.getDefaultInstance()) {
            stored = realm.where(ThreadEntity.class).findFirst().toThread();
        }
        // Clearing the delegate lets the next test install its own WorkManager.
        WorkManagerImpl.setDelegate(null);
        assertEquals(5, stored.getUnreadCount());
        // acquiredTo at 15 shows the dat was read through its last response.
        assertEquals(15, stored.acquiredTo.value);
        // Only the reply's notification (tag = thread URL, id = its number) stays: the progress notification went with the run.
        ShadowNotificationManager notifications = Shadows.shadowOf((NotificationManager) app.getSystemService("notification"));
        assertEquals(1, notifications.size());
        assertNotNull(notifications.getNotification(thread.url.getUrl(), 12));
    }

    /** The swipe on Home stops its spinner and runs the update over two boards whose threads are all read: subject.txt's higher counts are stored
     * and shown on the history tab. */
    @Test
    public void swipeRefreshUpdatesBoardsWhoseThreadsAreAllRead() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        F6.C_2 builder = app.cookieHttpClient.a();
        // URLs containing /news/ get the news thread with 20 responses; all others get the poverty
        // thread with 30.
        builder.c.add((okhttp3.Interceptor) chain -> new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("")
                .header("Date", "Sat, 01 Jun 2024 12:00:00 GMT").body(ResponseBody.create(chain.request().url().encodedPath().contains("/news/") ? "1700000000.dat<>News thread (20)\n"
                        : "1700000200.dat<>Poverty thread (30)\n", MediaType.get("text/plain"))).build());
        app.cookieHttpClient = new F6.D_2(builder);
        Realm.getDefaultInstance().executeTransaction(realm -> {
            // Each entry is board/key, and the board name is the part before the slash. Both
            // threads start with 10 read of 10 responses.
            for (String board : new String[] {"news/1700000000", "poverty/1700000200"}) {
                HistoryThread thread = new HistoryThread(ThreadURLs.parseThreadURL("https://agree.5ch.net/test/read.cgi/" + board + "/"),
                        board.startsWith("news") ? "News thread" : "Poverty thread", 10, ThreadState.Alive, new ResponseNumber(10),
                        new LastReadingTime(new Date()), new ResponseNumber(10), null, Mark.ZERO);
                realm.insertOrUpdate(ThreadMapper.toEntity(thread));
                realm.insertOrUpdate(BoardMapper.toEntity(new Board(thread.url.getBoardURL(), board.substring(0, board.indexOf('/')), null)));
            }
        });
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createWorkManager(app, app.getWorkManagerConfiguration()));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SwipeRefreshLayout swipe = activity.findViewById(2131362619);
        // Moves to page 1 without smooth scrolling.
        HomeTabsTest.find(activity.getWindow().getDecorView(), androidx.viewpager2.widget.ViewPager2.class).setCurrentItem(1, false); // the history tab
        // Before the update each row shows only 10. The helper waits for "10" and keeps only
        // titles and known counts.
        assertEquals(List.of("News thread", "10", "Poverty thread", "10"), shownTitlesAndCounts(activity, "10"));
        // From (100,100) the stroke makes 15 moves of 10 px down, 150 px in all, which is expected
        // to start the refresh.
        draw(swipe, 0, 1, 0, 1);
        assertTrue(swipe.isRefreshing());
        // Robolectric runs the spinner's view animation but not the draw pass that ends it on a device: end it as that pass does.
        Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        animationEnd.setAccessible(true);
        animationEnd.invoke(swipe.getChildAt(1));
        // The work may not be enqueued yet right after the swipe, so an empty list also keeps the
        // loop going. idleMainLooper(100 ms) also advances the looper's clock.
        for (int i = 0; i < 100 && (WorkManager.getInstance(app).getWorkInfosForUniqueWork("HistoryUpdateWorker").get().isEmpty()
                || !WorkManager.getInstance(app).getWorkInfosForUniqueWork("HistoryUpdateWorker").get().get(0).getState().isFinished()); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        WorkManagerImpl.setDelegate(null);
        List<Integer> counts = new ArrayList<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            for (ThreadEntity entity : realm.where(ThreadEntity.class).findAll()) counts.add(entity.toThread().writingCount);
        }
        // Each thread's writingCount is raised to its value from subject.txt, listed in the order
        // findAll returns them.
        assertEquals(List.of(20, 30), counts);
        // The rows show the new counts (responses, then unread).
        assertEquals(List.of("News thread", "20", "10", "Poverty thread", "30", "20"), shownTitlesAndCounts(activity, "30"));
        // The spinner is off again once the update has run.
        assertFalse(swipe.isRefreshing());
    }

    /** The Refresh gesture ("left,down,right"; the overlay's Left/Right templates run against the screen's x) runs the update. */
    @Test
    public void refreshGestureRunsTheHistoryUpdate() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createWorkManager(app, app.getWorkManagerConfiguration()));
        // windowFocusChanged(true) gives the window focus before the gesture is drawn.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().windowFocusChanged(true).get();
        // The steps (1,0), (0,1), (-1,0) draw 150 px each, taking the touch from (100,100) to
        // (250,100), then to (250,250), then to (100,250).
        draw(activity.findViewById(2131362212), 1, 0, 0, 1, -1, 0);
        // The gesture is expected to have enqueued the work already, so the list is read once
        // before polling and runs.get(0) exists.
        List<WorkInfo> runs = WorkManager.getInstance(app).getWorkInfosForUniqueWork("HistoryUpdateWorker").get();
        for (int i = 0; i < 100 && !runs.get(0).getState().isFinished(); i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            runs = WorkManager.getInstance(app).getWorkInfosForUniqueWork("HistoryUpdateWorker").get();
        }
        WorkManagerImpl.setDelegate(null);
        // The run must have ended in SUCCEEDED, not just finished.
        assertEquals(WorkInfo.State.SUCCEEDED, runs.get(0).getState());
    }

    /** The thread titles and counts that the screen shows, once it shows the given text (or after 2 s). */
    static List<String> shownTitlesAndCounts(HomeActivity activity, String awaited) throws InterruptedException {
        List<String> shown = new ArrayList<>();
        // Up to 40 rounds of 50 ms (2 s). Each round collects every text from the decor view
        // again, and seeing the awaited string ends the loop.
        for (int i = 0; i < 40 && !shown.contains(awaited); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            shown.clear();
            HomeTabsTest.collect(activity.getWindow().getDecorView(), shown);
        }
        // retainAll keeps order and duplicates, so each title is followed by its counts.
        shown.retainAll(List.of("News thread", "Poverty thread", "10", "20", "30"));
        return shown;
    }

    /** Draws one stroke on a view: 15 moves of 10 px per (dx, dy) step. */
    public static void draw(View view, int... steps) {
        // All events share the down time t, and event times advance 10 ms per move.
        long t = SystemClock.uptimeMillis();
        float x = 100, y = 100;
        int n = 0;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Each (dx, dy) pair adds 15 moves of 10*dx and 10*dy px, so (0,1) moves 150 px down.
        // steps must have an even length, otherwise steps[s + 1] throws
        // ArrayIndexOutOfBoundsException.
        for (int s = 0; s < steps.length; s += 2) for (int i = 0; i < 15; i++, n++)
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + n * 10, MotionEvent.ACTION_MOVE, x += steps[s] * 10, y += steps[s + 1] * 10, 0));
        // UP is sent at the last position and time. The main looper is then idled so handlers
        // posted by the gesture run before the caller continues.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + n * 10, MotionEvent.ACTION_UP, x, y, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
