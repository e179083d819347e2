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
import kotlinx.coroutines.flow.map

/**
 * Edits a GestureRegisterDialogPreference. `gesture` holds the working value until the dialog
 * closes with a positive result.
 */
class GestureRegisterFragment : HiltBaseFragment() {

    @Inject
    lateinit var userPreferencesRepository: AppPreferences

    @JvmField
    var gesture: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeds the working value from the preference. Any other preference type leaves `gesture`
        // null.
        preference.let { preference ->
            if (preference is GestureRegisterDialogPreference)
                gesture = preference.gestureText
        }
    }

    override fun onBindDialogView(view: View) {
        super.onBindDialogView(view)
        val gestureIs = view.findViewById<DirectionGestureOverlayView>(R.id.gesture_is).apply {
            setVisibleAction(false)
        }
        val directions = ArrayList<Direction>(4)
        val buttons = listOf(
            view.findViewById<View>(R.id.gesture_register_button_1) as MaterialButton,
            view.findViewById<View>(R.id.gesture_register_button_2) as MaterialButton,
            view.findViewById<View>(R.id.gesture_register_button_3) as MaterialButton,
            view.findViewById<View>(R.id.gesture_register_button_4) as MaterialButton,
        )
        // Start with every slot hidden so that only the parsed directions show. Directions beyond
        // the fourth button are dropped.
        hideButtons(buttons)
        (GestureDirectionParser.parseDirections(gesture) as List<GestureDirection>).forEachIndexed { index, direction ->
            if (index < buttons.size) {
                val button = buttons[index]
                button.icon = I1_2.k(button.context, direction.iconRes)
                button.visibility = View.VISIBLE
            }
        }
        gestureIs.setDirectionListener { path ->
            val list = path.toMutableList()
            val oldText = Direction.directionsToGestureString(list)
            // Rejects input that would not fit. With four buttons, a path whose string is already
            // 4 characters long is ignored, while length 3 passes because 3 + 1 is not greater
            // than 4.
            if (oldText.length + 1 > buttons.size) return@setDirectionListener
            list.add(Direction.DIRECTION_CENTER)
            val nextText = Direction.directionsToGestureString(list)
            directions.addAll(list)
            val directionParserList = Direction.parseDirections(nextText)
            directionParserList.forEachIndexed { index, dir ->
                val button = buttons[index]
                button.icon = I1_2.k(button.context, dir.iconRes)
                button.visibility = View.VISIBLE
                button.invalidate()
            }
            // Updated only after the buttons have been redrawn, and only when the path was
            // accepted.
            gesture = nextText
        }
        // Clearing stores an empty string rather than null. It is saved only if the dialog is then
        // confirmed.
        view.findViewById<Button>(R.id.gesture_clear_button)?.setOnClickListener {
            hideButtons(buttons)
            gesture = ""
        }
        // Apply the gesture settings to the overlay while the fragment is alive
        userPreferencesRepository.gestureSettings
            .collectWithLifecycle(this) { settings ->
                gestureIs.setSetting(settings as GestureSetting)
            }
    }

    /**
     * A cancelled dialog leaves the stored value untouched. The text is set, persisted, then
     * notifyChanged lets listeners see the new value.
     */
    override fun onDialogClosed(positiveResult: Boolean) {
        if (positiveResult && preference is GestureRegisterDialogPreference) {
            (preference as GestureRegisterDialogPreference).saveGestureText(gesture)
        }
    }

    companion object {
        @JvmStatic
        fun hideButtons(buttons: List<MaterialButton>) {
            buttons.forEach { button ->
                button.icon = null
                button.visibility = View.GONE
            }
        }
    }
}
