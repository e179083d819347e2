/*
 * Drives the name preset screen under Robolectric against a real NamePresetRepository. Two names
 * are saved for BBS.Open, and the activity is opened on that board through the presetType and
 * currentItem extras. Then the Open board's fragment list is checked after each change. Names are
 * added through the menu's text dialog, whose positive button is read after each typed value. A
 * name is removed by calling PresetSwipeCallback.onSwiped directly. Each change is checked both in
 * the repository and in the rows the RecyclerView lays out.
 */
package jp.quavomex.ui.preset

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import app.preset.NamePresetRepository
import app.preset.PresetFragment
import app.preset.PresetSwipeCallback
import app.preset.PresetViewHolder
import jp.quavomex.R
import jp.quavomex.shitaraba.domain.model.board.BBS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The name preset screen lists a board's stored names, its add menu stores a new one (a blank or stored one is refused), and a swipe deletes one. */
@RunWith(RobolectricTestRunner::class)
class PresetActivityTest {

    /**
     * Runs the queued main-looper tasks so dialog and list updates take effect before the next
     * assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Lays the list out at 480 by 800 so its rows exist as children, then returns each row's title
     * in child order.
     */
    private fun shown(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        // The cast fails the test if a child's holder is not a PresetViewHolder.
        return (0 until list.childCount).map { (list.getChildViewHolder(list.getChildAt(it)) as PresetViewHolder).binding.titleView.text.toString() }
    }

    @Test
    fun listsAddsAndDeletesNames() {
        val app = RuntimeEnvironment.getApplication()
        val repository = NamePresetRepository(app)
        // Saved before the activity starts, so the screen's first load reads this order: Alice,
        // then Bob.
        repository.saveList(BBS.Open, arrayListOf("Alice", "Bob"))
        // currentItem carries the ordinal of BBS.Open, which selects the board whose fragment is
        // checked below.
        val intent = Intent(app, PresetActivity::class.java).putExtra("presetType", "NAME").putExtra("currentItem", BBS.Open.ordinal)
        val activity = Robolectric.buildActivity(PresetActivity::class.java, intent).setup().get()
        idle()
        // More than one PresetFragment can be attached. This picks the one whose bundle from X()
        // holds "bbs" equal to "Open", and first throws if none does.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<PresetFragment>().first { it.X().getString("bbs") == "Open" }
        val list = fragment.recyclerView
        assertEquals(listOf("Alice", "Bob"), shown(list))

        shadowOf(activity).clickMenuItem(R.id.menu_add_preset)
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The button is fetched once. Later calls to isEnabled read its current state after each
        // text change.
        val button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        val layout = dialog.findViewById<TextInputLayout>(R.id.text_input_layout)!!
        // A blank or stored name is refused: the button is off, a stored one with the code's message.
        dialog.findViewById<TextView>(R.id.text_input_edit)!!.text = "Alice"
        // "Alice" is already stored for this board. Idling lets the dialog's check set the
        // layout's error before it is compared.
        idle()
        assertEquals(activity.getString(2131951655), layout.error)
        assertFalse(button.isEnabled)
        // Two spaces count as blank, so the button must stay disabled.
        dialog.findViewById<TextView>(R.id.text_input_edit)!!.text = "  "
        idle()
        assertFalse(button.isEnabled)
        dialog.findViewById<TextView>(R.id.text_input_edit)!!.text = "Carol"
        // The check of a new name may finish later than one idle, so the button is polled up to 50
        // times with 100 ms sleeps.
        for (i in 0 until 50) { idle(); if (button.isEnabled) break; Thread.sleep(100) }
        assertTrue(button.isEnabled)
        button.performClick()
        idle()
        // The new name goes to the front: ["Alice", "Bob"] becomes ["Carol", "Alice", "Bob"], both
        // stored and shown.
        assertEquals(listOf("Carol", "Alice", "Bob"), repository.loadList(BBS.Open))
        assertEquals(listOf("Carol", "Alice", "Bob"), shown(list))

        // Calling onSwiped directly stands in for a swipe gesture. Position 1 is "Alice" after the
        // insert, so ["Carol", "Bob"] remains.
        PresetSwipeCallback(fragment).onSwiped(list.findViewHolderForAdapterPosition(1)!!, ItemTouchHelper.START)
        idle()
        assertEquals(listOf("Carol", "Bob"), repository.loadList(BBS.Open))
        assertEquals(listOf("Carol", "Bob"), shown(list))
    }
}
