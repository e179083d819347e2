/*
 * Robolectric tests of HomeActivity against rows stored in the default Realm. Each test stores
 * threads or boards first, builds and sets up the activity, then drives it through the pager,
 * tabs, drawer menu, options items and dialogs. It asserts on the intents it starts, the texts on
 * screen, the stored preferences or the stored thread rows. The main looper is idled after each
 * action, often in loops of short sleeps, so that work posted back to it has run before anything
 * is read. The static helpers at the end walk view trees depth first and build the board and
 * thread entities that the tests store.
 */
package jp.quavomex.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.storage.BoardEntity;
import app.storage.ThreadEntity;
import app.storage.ThreadMapper;
import app.thread2.HistoryThread;
import app.thread2.LastWritingTime;
import app.thread2.Mark;
import app.thread2.ThreadState;
import app.thread2.ThreadURLs;

import io.realm.Realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import jp.quavomex.shitaraba.domain.model.response.ResponseNumber;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** With stored history threads (one written in and marked, one unread) and a favourite board, a tap on a row of
 * each home tab opens its board or thread; the browsing history tab lists them, the post history tab only the written
 * one; its order menu groups them by board. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    /**
     * Visits the five pages, reading the visible texts and then tapping the last laid-out row of
     * each; afterwards it reselects the history tab to change its order and checks the rows
     * grouped by board.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void homeTabsShowTheStoredHistory() throws Exception {
        // Everything is stored before the activity is built, so the first load of each tab already
        // finds it.
        Realm.getDefaultInstance().executeTransaction(realm -> {
            // No writing time, and the helper stores no reading time either.
            realm.insertOrUpdate(ThreadMapper.toEntity(thread("1700000000", "Read thread", null)));
            HistoryThread written = thread("1700000100", "Written thread", new LastWritingTime(new Date()));
            written.mark = Mark.of(1);
            realm.insertOrUpdate(ThreadMapper.toEntity(written));
            // The boards' count values are 0 and 1, which makes Zeta the first board in stored
            // order and Alpha the first by name; only Zeta gets a read date.
            BoardEntity favourite = board("news", "Zeta board", 0);
            favourite.readDate = new Date();
            realm.insertOrUpdate(favourite);
            realm.insertOrUpdate(board("poverty", "Alpha board", 1));
            // This thread is on the poverty board, so it sorts under Alpha board, and unlike the
            // helper's threads it has a reading time and a response number.
            realm.insertOrUpdate(ThreadMapper.toEntity(new HistoryThread(ThreadURLs.parseThreadURL("https://agree.5ch.net/test/read.cgi/poverty/1700000200/"),
                    "Other thread", 10, ThreadState.Alive, null, new app.thread2.LastReadingTime(new Date()), new ResponseNumber(5), null, Mark.ZERO)));
        });
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The first ViewPager2 found depth first.
        ViewPager2 pager = find(activity.getWindow().getDecorView(), ViewPager2.class);
        List<List<String>> shown = new ArrayList<>();
        List<String> opened = new ArrayList<>();
        // One pass per page, 0 to 4.
        for (int tab = 0; tab < 5; tab++) {
            pager.setCurrentItem(tab, false);
            // 30 idles 50 ms apart give loads up to about 1.5 s to post their rows.
            for (int i = 0; i < 30; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            List<String> texts = new ArrayList<>();
            collect(activity.getWindow().getDecorView(), texts);
            shown.add(texts);
            if (tab == 1) jp.quavomex.StartTest.savePng(activity.getWindow().getDecorView(), "home-history");
            // The pager's first child is its internal RecyclerView, and the holder at adapter
            // position tab is that page; the first RecyclerView inside it holds the rows.
            RecyclerView rows = find(((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(tab).itemView, RecyclerView.class);
            rows.getChildAt(rows.getChildCount() - 1).performClick();
            ShadowLooper.idleMainLooper();
            // getNextStartedActivity removes the intent it returns, so each pass reads only its
            // own tap; page 0 starts a board (boardURL), the others a thread (threadURL).
            opened.add(String.valueOf(Shadows.shadowOf(activity).getNextStartedActivity().getExtras().get(tab == 0 ? "boardURL" : "threadURL")));
        }
        String thread = "https://agree.5ch.net/test/read.cgi/";
        // Page 0 opened the Zeta board (news), pages 1 and 2 the poverty thread 1700000200, and
        // pages 3 and 4 the written news thread 1700000100.
        assertEquals(List.of("https://agree.5ch.net/news/", thread + "poverty/1700000200/", thread + "poverty/1700000200/",
                thread + "news/1700000100/", thread + "news/1700000100/"), opened);
        // Page 1 lists both news threads.
        assertTrue(shown.get(1).toString(), shown.get(1).containsAll(List.of("Read thread", "Written thread")));
        // Page 4 has the written thread and not the unread one.
        assertTrue(shown.get(4).toString(), shown.get(4).contains("Written thread"));
        assertFalse(shown.get(4).toString(), shown.get(4).contains("Read thread"));
        // Tapping the shown history tab cycles its order (READING, TITLE, CREATION) to BOARD, then BOARD_NAME: the threads follow their
        // board's header row, boards in stored order, then by name.
        TabLayout tabs = find(activity.getWindow().getDecorView(), TabLayout.class);
        // The pager was left on page 4, so this first selection only switches to the history tab
        // and does not change the order.
        tabs.getTabAt(1).select();
        // Step -1 waits on the switch; steps 0 to 3 are four reselections, so step 2 is the third
        // (BOARD) and step 3 the fourth (BOARD_NAME).
        for (int step = -1; step < 4; step++) {
            if (step >= 0) tabs.getTabAt(1).select();
            for (int i = 0; i < 30; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            List<String> texts = new ArrayList<>();
            collect(activity.getWindow().getDecorView(), texts);
            // Filters to four labels and keeps their tree order; Written thread is left out, so
            // each board header is followed by one thread.
            texts.retainAll(List.of("Zeta board", "Alpha board", "Read thread", "Other thread"));
            if (step == 2) jp.quavomex.StartTest.savePng(activity.getWindow().getDecorView(), "home-by-board");
            // BOARD orders by count: Zeta (0) with Read thread, then Alpha (1) with Other thread;
            // BOARD_NAME puts Alpha before Zeta.
            if (step >= 2) assertEquals(step == 2 ? List.of("Zeta board", "Read thread", "Alpha board", "Other thread")
                    : List.of("Alpha board", "Other thread", "Zeta board", "Read thread"), texts);
        }
    }

    /** The drawer's items open the board list, the NG rules, the BBS sites' pages, the settings, the fixed board and the URL input dialog. */
    @Test
    public void drawerItemsOpenTheirScreens() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The drawer's menu, taken from its NavigationView.
        android.view.Menu menu = ((com.google.android.material.navigation.NavigationView) activity.findViewById(2131362412)).getMenu();
        // items[i] is expected to start screens[i]; four of the items lead to the web view screen.
        int[] items = {2131362030, 2131362424, 2131362535, 2131362198, 2131362199, 2131362200, 2131362562, 2131362617};
        String[] screens = {"boardlist.BoardListActivity", "ng.NgActivity", "webview.WebViewActivity", "webview.WebViewActivity",
                "webview.WebViewActivity", "webview.WebViewActivity", "setting.SettingActivity", "board.BoardActivity"};
        for (int i = 0; i < items.length; i++) {
            // Runs the item's action as a tap would.
            menu.performIdentifierAction(items[i], 0);
            ShadowLooper.idleMainLooper();
            // Popping each intent keeps the next pass from reading an earlier one.
            android.content.Intent started = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals("jp.quavomex.ui." + screens[i], started.getComponent().getClassName());
        }
        // This last item shows a dialog rather than starting an activity.
        menu.performIdentifierAction(2131362266, 0);
        ShadowLooper.idleMainLooper();
        assertNotNull(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(2131362719)); // the URL input dialog's field
    }

    /** The text size dialog's + and - step the title size of the history rows by one. */
    @Test
    public void textSizeButtonsStepTheRowsTextSize() throws Exception {
        // One stored thread, so the history page has a row to measure.
        Realm.getDefaultInstance().executeTransaction(realm -> realm.insertOrUpdate(ThreadMapper.toEntity(thread("1700000000", "Read thread", null))));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        find(activity.getWindow().getDecorView(), ViewPager2.class).setCurrentItem(1, false);
        activity.onOptionsItemSelected(new RoboMenuItem(2131362148));
        ShadowLooper.idleMainLooper();
        // Looking the buttons up inside this view picks this slider's own + and -.
        View titleSlider = ShadowDialog.getLatestDialog().findViewById(2131362205);
        List<Float> sizes = new ArrayList<>();
        // 0 means no click, which records the starting size.
        for (int button : new int[] {0, 2131362260, 2131362125, 2131362125}) { // none, +, -, -
            if (button != 0) titleSlider.findViewById(button).performClick();
            for (int i = 0; i < 20; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            List<TextView> titles = new ArrayList<>();
            findText(activity.getWindow().getDecorView(), "Read thread", titles);
            // getTextSize is in pixels; dividing by scaledDensity gives sp.
            sizes.add(titles.get(0).getTextSize() / activity.getResources().getDisplayMetrics().scaledDensity);
        }
        // 14 at the start, 15 after +, then 14 and 13 after the two - taps.
        assertEquals(List.of(14f, 15f, 14f, 13f), sizes);
    }

    /** Each entry of the theme dialog stores the theme that it names (gray last: it recreates the activity). */
    @Test
    public void themeDialogStoresThePickedTheme() throws Exception {
        // AppCompat keeps the delegates of earlier tests' activities in a static set, and a night mode change recreates
        // them all: the test starts with the set empty and leaves it empty, with the night mode as it found it.
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
        // Restored in the finally block.
        int nightMode = AppCompatDelegate.getDefaultNightMode();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(controller.get());
        try {
            // The dialog is opened anew on each pass and the latest dialog is used.
            for (int position : new int[] {2, 3, 0, 1}) {
                controller.get().onOptionsItemSelected(new RoboMenuItem(2131362675));
                ShadowLooper.idleMainLooper();
                ListView entries = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
                // The label is read before the click so it can be compared with the stored value.
                String entry = entries.getAdapter().getItem(position).toString();
                entries.performItemClick(null, position, position);
                ShadowLooper.idleMainLooper();
                // The stored value is the lowercased label.
                assertEquals(entry.toLowerCase(), prefs.getString("theme", null));
            }
        } finally {
            ((Collection<?>) delegates.get(null)).clear();
            AppCompatDelegate.setDefaultNightMode(nightMode);
        }
    }

    /** The history arrangement over all threads with "keep written" removes every thread but the one posted in. */
    @Test
    public void arrangementKeepsTheWrittenThreads() throws Exception {
        // Three threads, only the second with a writing time.
        Realm.getDefaultInstance().executeTransaction(realm -> {
            realm.insertOrUpdate(ThreadMapper.toEntity(thread("1700000000", "Read thread", null)));
            realm.insertOrUpdate(ThreadMapper.toEntity(thread("1700000100", "Written thread", new LastWritingTime(new Date()))));
            realm.insertOrUpdate(ThreadMapper.toEntity(thread("1700000200", "Other thread", null)));
        });
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.onOptionsItemSelected(new RoboMenuItem(2131362235));
        ShadowLooper.idleMainLooper();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(2131361996).performClick(); // all threads
        dialog.findViewById(2131362751).performClick(); // keep written
        dialog.findViewById(2131362127).performClick();
        List<String> kept = new ArrayList<>();
        // Polls up to 40 times 50 ms and stops as soon as exactly one thread is left in storage.
        for (int i = 0; i < 40 && kept.size() != 1; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            kept.clear();
            // Each poll opens its own instance and closes it, so it reads the committed state.
            try (Realm realm = Realm.getDefaultInstance()) {
                for (ThreadEntity entity : realm.where(ThreadEntity.class).findAll()) kept.add(entity.toThread().title);
            }
        }
        assertEquals(List.of("Written thread"), kept);
    }

    /**
     * Depth first; collects every TextView whose text equals the given one, hidden or not, unlike
     * collect.
     */
    static void findText(View v, String text, List<TextView> out) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) out.add((TextView) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) findText(((ViewGroup) v).getChildAt(i), text, out);
    }

    /**
     * The id and url are built from name, e.g. board("news", ...) gives the id "Net5ch,news"; the
     * order argument is stored in count, which the BOARD order sorts by.
     */
    static BoardEntity board(String name, String title, int order) {
        BoardEntity board = new BoardEntity();
        board.id = "Net5ch," + name;
        board.url = "https://agree.5ch.net/" + name + "/";
        board.title = title;
        board.count = order;
        return board;
    }

    /**
     * A thread on the news board with the given key; its reading time and response number are left
     * null.
     */
    static HistoryThread thread(String key, String title, LastWritingTime written) {
        return new HistoryThread(ThreadURLs.parseThreadURL("https://agree.5ch.net/test/read.cgi/news/" + key + "/"), title, 10,
                ThreadState.Alive, null, null, null, written, Mark.ZERO);
    }

    /**
     * Preorder search that returns the first view of the type, or null when none is found.
     */
    static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Only TextViews that are shown and have a visible rectangle are added, so pages outside the
     * viewport add nothing; texts come in tree order.
     */
    static void collect(View v, List<String> out) {
        if (v instanceof TextView && v.isShown() && v.getGlobalVisibleRect(new Rect())) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
