/*
 * Lets the user record a directional gesture in a preference dialog and store it as text. onCreate
 * copies the preference's current gesture text into `gesture`, and onBindDialogView resets the
 * four direction buttons, shows one icon per parsed direction and applies gesture settings to the
 * overlay as they are emitted. The clear button empties `gesture`, and onDialogClosed writes it
 * back only on a positive result, so cancelling leaves the stored value unchanged.
 */
package app.gesture.ui

import jp.quavomex.R

import android.os.Bundle
import android.view.View
import android.widget.Button
import app.binding.flow.collectWithLifecycle
import app.board.data.AppPreferences
import com.google.android.gms.internal.measurement.I1_2
import com.google.android.material.button.MaterialButton
import javax.inject.Inject
import jp.quavomex.presentation.gesture.DirectionGestureOverlayView
import jp.quavomex.presentation.gesture.GestureRegisterDialogPreference
import app.ui.action.DirectionPanel
import kotlinx.coroutines.flow.map

class GestureRegisterFragment : HiltBaseFragment() {

    @Inject
    lateinit var userPreferencesRepository: AppPreferences

    /**
     * Stays null unless onCreate finds a GestureRegisterDialogPreference; whatever it holds when
     * the dialog is confirmed is saved as is.
     */
    @JvmField
    var gesture: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.preference.let { preference ->
            if (preference is GestureRegisterDialogPreference)
                gesture = preference.gestureText
        }
    }

    override fun onBindDialogView(view: View) {
        super.onBindDialogView(view)
        val gestureIs = view.findViewById<DirectionGestureOverlayView>(R.id.gesture_is)!!.apply {
            setVisibleAction(false)
        }
        // Starts empty even when a stored gesture is loaded, because the parsed directions below
        // only set button icons.
        val directions = ArrayList<GestureDirection>(4)
        val buttons = listOf(
            view.findViewById<View>(R.id.gesture_register_button_1) as MaterialButton,
            view.findViewById<View>(R.id.gesture_register_button_2) as MaterialButton,
            view.findViewById<View>(R.id.gesture_register_button_3) as MaterialButton,
            view.findViewById<View>(R.id.gesture_register_button_4) as MaterialButton,
        )
        // Resetting all four first means a shorter stored gesture leaves no stale icons; a
        // two-direction gesture shows only buttons 1 and 2.
        hideButtons(buttons)
        (GestureDirectionParser.parseDirections(gesture) as List<GestureDirection>).forEachIndexed { index, direction ->
            if (index < buttons.size) {
                // The index check above drops any direction after the fourth from the display.
                val button = buttons[index]
                button.icon = I1_2.k(button.context, direction.iconRes)
                button.visibility = View.VISIBLE
            }
        }
        // The overlay fills directions and the buttons as the user draws, and writes the joined
        // labels into `gesture` when the stroke ends.
        gestureIs.setDirectionListener(DirectionPanel(directions, buttons, this))
        // The safe call skips wiring if the layout has no clear button; clearing replaces the
        // loaded text, so confirming afterwards saves the cleared value.
        view.findViewById<Button>(R.id.gesture_clear_button)?.setOnClickListener {
            hideButtons(buttons)
            gesture = ""
        }
        // Apply the gesture settings to the overlay while the fragment is alive
        collectWithLifecycle(userPreferencesRepository.gestureSettings, this) { settings ->
                gestureIs.setSetting(settings as GestureSetting)
            }
    }

    override fun onDialogClosed(positiveResult: Boolean) {
        if (positiveResult && this.preference is GestureRegisterDialogPreference) {
            (this.preference as GestureRegisterDialogPreference).saveGestureText(gesture)
        }
    }

    companion object {
        /**
         * GONE rather than INVISIBLE, so hidden buttons take no layout space.
         */
        @JvmStatic
        fun hideButtons(buttons: List<MaterialButton>) {
            buttons.forEach { button ->
                button.icon = null
                button.visibility = View.GONE
            }
        }
    }
}
