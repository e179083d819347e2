package jp.quavomex.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.storage.BoardEntity;
import app.storage.ThreadMapper;
import app.thread2.HistoryThread;
import app.thread2.LastWritingTime;
import app.thread2.Mark;
import app.thread2.ThreadState;
import app.thread2.ThreadURLs;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** J1: with two stored history threads, one written in, every home tab opens; the
 * browsing history tab lists both, the post history tab only the written one; its order menu groups them by board. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void homeTabsShowTheStoredHistory() throws Exception {
        Realm.getDefaultInstance().executeTransaction(realm -> {
            realm.insertOrUpdate(ThreadMapper.toEntity(thread("1700000000", "Read thread", null)));
            realm.insertOrUpdate(ThreadMapper.toEntity(thread("1700000100", "Written thread", new LastWritingTime(new Date()))));
            realm.insertOrUpdate(board("news", "Zeta board", 0));
            realm.insertOrUpdate(board("poverty", "Alpha board", 1));
            realm.insertOrUpdate(ThreadMapper.toEntity(new HistoryThread(ThreadURLs.parseThreadURL("https://agree.5ch.net/test/read.cgi/poverty/1700000200/"),
                    "Other thread", 10, ThreadState.Alive, null, null, null, null, Mark.ZERO)));
        });
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewPager2 pager = find(activity.getWindow().getDecorView(), ViewPager2.class);
        List<List<String>> shown = new ArrayList<>();
        for (int tab = 0; tab < 5; tab++) {
            pager.setCurrentItem(tab, false);
            for (int i = 0; i < 30; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            List<String> texts = new ArrayList<>();
            collect(activity.getWindow().getDecorView(), texts);
            shown.add(texts);
            if (tab == 1) jp.quavomex.StartTest.savePng(activity.getWindow().getDecorView(), "home-history");
        }
        assertTrue(shown.get(1).toString(), shown.get(1).containsAll(List.of("Read thread", "Written thread")));
        assertTrue(shown.get(4).toString(), shown.get(4).contains("Written thread"));
        assertFalse(shown.get(4).toString(), shown.get(4).contains("Read thread"));
        // Tapping the shown history tab cycles its order (READING, TITLE, CREATION) to BOARD, then BOARD_NAME: the threads follow their
        // board's header row, boards in stored order, then by name.
        TabLayout tabs = find(activity.getWindow().getDecorView(), TabLayout.class);
        tabs.getTabAt(1).select();
        for (int step = -1; step < 4; step++) {
            if (step >= 0) tabs.getTabAt(1).select();
            for (int i = 0; i < 30; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            List<String> texts = new ArrayList<>();
            collect(activity.getWindow().getDecorView(), texts);
            texts.retainAll(List.of("Zeta board", "Alpha board", "Read thread", "Other thread"));
            if (step >= 2) assertEquals(step == 2 ? List.of("Zeta board", "Read thread", "Alpha board", "Other thread")
                    : List.of("Alpha board", "Other thread", "Zeta board", "Read thread"), texts);
        }
    }

    /** J1/J14: the drawer's items open the board list, the NG rules, the BBS sites' pages, the settings, the fixed board and the URL input dialog. */
    @Test
    public void drawerItemsOpenTheirScreens() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        android.view.Menu menu = ((com.google.android.material.navigation.NavigationView) activity.findViewById(2131362412)).getMenu();
        int[] items = {2131362030, 2131362424, 2131362535, 2131362198, 2131362199, 2131362200, 2131362562, 2131362617};
        String[] screens = {"boardlist.BoardListActivity", "ng.NgActivity", "webview.WebViewActivity", "webview.WebViewActivity",
                "webview.WebViewActivity", "webview.WebViewActivity", "setting.SettingActivity", "board.BoardActivity"};
        for (int i = 0; i < items.length; i++) {
            menu.performIdentifierAction(items[i], 0);
            ShadowLooper.idleMainLooper();
            android.content.Intent started = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals("jp.quavomex.ui." + screens[i], started.getComponent().getClassName());
        }
        menu.performIdentifierAction(2131362266, 0);
        ShadowLooper.idleMainLooper();
        assertNotNull(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(2131362719)); // the URL input dialog's field
    }

    static BoardEntity board(String name, String title, int order) {
        BoardEntity board = new BoardEntity();
        board.id = "Net5ch," + name;
        board.url = "https://agree.5ch.net/" + name + "/";
        board.title = title;
        board.count = order;
        return board;
    }

    static HistoryThread thread(String key, String title, LastWritingTime written) {
        return new HistoryThread(ThreadURLs.parseThreadURL("https://agree.5ch.net/test/read.cgi/news/" + key + "/"), title, 10,
                ThreadState.Alive, null, null, null, written, Mark.ZERO);
    }

    static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    static void collect(View v, List<String> out) {
        if (v instanceof TextView && v.isShown() && v.getGlobalVisibleRect(new Rect())) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
