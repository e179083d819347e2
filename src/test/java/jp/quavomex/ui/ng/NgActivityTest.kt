/*
 * Drives the NG screen under Robolectric: rules and thread entries are stored first, the activity
 * is built, and the rows its RecyclerView lays out are compared with what was stored. Loading and
 * saving can finish after the main looper goes idle. Each check therefore runs the looper and
 * polls with short sleeps, through shownAs or a count of NgRuleEntity rows, instead of asserting
 * once. The add, delete and dialog steps reach the UI through view clicks, the NavHostFragment's
 * controller and the latest dialog Robolectric recorded. The last case starts ScopeSelectActivity
 * alone and reads the result it finishes with.
 */
package jp.quavomex.ui.ng

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.board.data.SaveEntrySuspend
import app.board.data.SaveHistorySuspend
import app.storage.NgRuleEntity
import app.thread.domain.HistoryRecord
import app.thread.domain.NgRuleAction
import app.thread.domain.NgRuleFlags
import app.thread.domain.Scope
import app.thread.domain.ThreadRecord
import com.google.android.material.tabs.TabLayout
import jp.quavomex.ui.scopeselect.ScopeSelectActivity
import io.realm.Realm
import jp.quavomex.R
import jp.quavomex.shitaraba.domain.model.ng.RuleTarget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The NG screen lists the stored word rules, its add dialog stores a new one, and delete removes one. */
@RunWith(RobolectricTestRunner::class)
class NgActivityTest {

    /**
     * Runs every task queued on the paused main looper, so posted callbacks and finished
     * background results take effect before the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Returns the word shown in each laid-out row, read from the row's date_text view, in child
     * order.
     */
    private fun shown(list: RecyclerView): List<String> {
        // A RecyclerView makes row views only during layout, so without this measure and layout
        // childCount stays 0. The fixed 800-pixel height also caps how many rows become children.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        // Child order is layout order. The cast fails the test if a row's date_text is not a
        // TextView.
        return (0 until list.childCount).map { (list.getChildAt(it).findViewById<View>(R.id.date_text) as TextView).text.toString() }
    }

    /** The rows shown once they are [expected] (the rules are read off the main thread), else the last rows seen. */
    private fun shownAs(list: RecyclerView, expected: List<String>): List<String> {
        // Polls up to 50 times with 100 ms sleeps, about five seconds. Both lists are sorted
        // before comparing, so the rows may appear in any order. On a miss the loop just ends, and
        // the caller's assertEquals reports the rows actually seen.
        for (i in 0 until 50) { idle(); if (shown(list).sorted() == expected.sorted()) break; Thread.sleep(100) }
        return shown(list)
    }

    /**
     * Opens a Realm, takes the size of what it yields for NgRuleEntity, and closes that Realm
     * inside also, so no instance stays open between polls.
     */
    private fun stored(): Int = Realm.C().let { realm -> realm.N(NgRuleEntity::class.java).k().size.also { realm.close() } }

    @Test
    fun listsAddsAndDeletesRules() {
        // Stores a Word rule on "spam" in any scope with all five flags false before the activity
        // exists, so the first load must already contain it.
        SaveHistorySuspend(HistoryRecord(1_700_000_000_000L, Scope.anyScope(),
            NgRuleAction("spam", RuleTarget.Word, NgRuleFlags.fromFlags(false, false, false, false, false)), null, true), null).q(Unit)
        val activity = Robolectric.buildActivity(NgActivity::class.java).setup().get()
        // Lets the activity's first load post its results before the list is looked up.
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        assertEquals(listOf("spam"), shownAs(list, listOf("spam")))

        // The add button opens the dialog. The idle below lets it show before ShadowDialog is
        // asked for the latest one.
        activity.findViewById<View>(R.id.add_button_2)!!.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // Typing into preview and then idling lets the dialog react to the text before the
        // positive button's enabled state is read.
        dialog.findViewById<TextView>(R.id.preview)!!.text = "eggs"
        idle()
        assertTrue(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The save can finish after idle returns, so the stored count is polled until it reaches
        // 2: the seeded "spam" plus "eggs".
        for (i in 0 until 50) { idle(); if (stored() == 2) break; Thread.sleep(100) }
        assertEquals(2, stored())
        // Sorting and then reversing makes the check order-free: ["eggs", "spam"] sorted becomes
        // ["spam", "eggs"] reversed, whatever order the rows were laid out in.
        assertEquals(listOf("spam", "eggs"), shownAs(list, listOf("spam", "eggs")).sorted().reversed())

        // shown re-lays out the list, so the index found matches the current children. The long
        // click on the "spam" row opens the menu whose delete item is looked up next.
        list.getChildAt(shown(list).indexOf("spam")).performLongClick()
        idle()
        // The delete item is searched from the window's decor view, the root that holds the menu
        // opened by the long click.
        activity.window.decorView.findViewById<View>(R.id.menu_ng_delete)!!.performClick()
        // Waits until only one rule is stored, then checks that the list has dropped "spam" and
        // kept "eggs".
        for (i in 0 until 50) { idle(); if (stored() == 1) break; Thread.sleep(100) }
        assertEquals(listOf("eggs"), shownAs(list, listOf("eggs")))
    }

    /** A rule whose state loads before its dialog starts (no scope: nothing to look up) keeps its word: the inputs' first, empty text is not the user's. */
    @Test
    fun dialogKeepsAWordLoadedBeforeItStarts() {
        val activity = Robolectric.buildActivity(NgActivity::class.java).setup().get()
        // first throws if the activity holds no NavHostFragment, which fails the test before
        // navigating.
        val host = activity.supportFragmentManager.fragments.first { it is androidx.navigation.fragment.NavHostFragment } as androidx.navigation.fragment.NavHostFragment
        // Opens the NG dialog for an ID rule with 0L and the word given directly, so the dialog's
        // state already holds the word when its views start.
        host.navController.navigate(app.navigation2.ActionGlobalNavigationNgDialog(RuleTarget.ID, 0L, word = "efgh5678"))
        idle()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals("efgh5678", dialog.findViewById<TextView>(R.id.preview)!!.text.toString())
        // A non-empty word leaves the positive button enabled, which shows the preloaded text was
        // accepted as input.
        assertTrue(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled)
    }

    /** The Thread tab lists the stored NG thread entries, each with the name of its scope. */
    @Test
    fun threadTabListsThreadEntries() {
        // Stores one thread entry titled "spam thread" in any scope before the activity is built.
        SaveEntrySuspend(ThreadRecord(1_700_000_000_000L, "spam thread", false, false, Scope.anyScope()), null).q(Unit)
        val activity = Robolectric.buildActivity(NgActivity::class.java).setup().get()
        // getTabAt returns null past the last tab, so the !! fails the test if there are fewer
        // than eleven tabs.
        activity.findViewById<TabLayout>(R.id.tabs)!!.getTabAt(10)!!.select()
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        assertEquals(listOf("spam thread"), shownAs(list, listOf("spam thread")))
        // A row stored with any scope shows the text of R.string.component_holder_text as its
        // scope name.
        assertEquals(activity.getString(R.string.component_holder_text), list.getChildAt(0).findViewById<TextView>(R.id.name_text)!!.text.toString())
    }

    /** The scope screen (the NG thread dialog's scope button) starts; its mark hands the scope picked, every board, back. */
    @Test
    fun scopeSelectHandsTheScopeBack() {
        val activity = Robolectric.buildActivity(ScopeSelectActivity::class.java).setup().get()
        // Clicking the mark finishes the activity with its result set. The idle lets any posted
        // finish run before isFinishing is read.
        activity.mMark.performClick()
        idle()
        assertTrue(activity.isFinishing)
        // The result comes back as the scope's toString under the "result" extra, so it matches
        // Scope.anyScope() only if both sides render the same string.
        assertEquals(Scope.anyScope().toString(), shadowOf(activity).resultIntent.getStringExtra("result"))
    }
}
