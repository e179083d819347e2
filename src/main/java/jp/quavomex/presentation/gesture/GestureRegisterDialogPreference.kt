/*
 * Shows a stored gesture string as up to four direction icons in a preference row, and keeps that
 * string in the preference store. The string comes from onSetInitialValue, which reads the
 * persisted value with the XML default as fallback, or from saveGestureText. Both store it in
 * gestureText, persist it and call notifyChanged, which makes onBindViewHolder redraw the icons
 * from the field.
 */
package jp.quavomex.presentation.gesture

import jp.quavomex.R

import androidx.preference.PreferenceViewHolder
import androidx.appcompat.content.res.AppCompatResources
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.preference.DialogPreference
import com.google.android.material.button.MaterialButton
import app.gesture.ui.GestureDirection

/**
 * 登録されたジェスチャーをアイコンで表示するダイアログプリファレンス
 */
class GestureRegisterDialogPreference(
    context: Context,
    attrs: AttributeSet
) : DialogPreference(context, attrs) {


    /**
     * Read by onBindViewHolder on every bind, and written only inside this class, so outside
     * callers change it through saveGestureText.
     */
    var gestureText: String? = null
        private set

    init {
        layoutResource = 2131558595
    }

    override fun getDialogLayoutResource() = R.layout.preference_gesture_register_dialog

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        (holder.findViewById(android.R.id.title) as? TextView)?.apply {
            text = title
        }
        (holder.findViewById(android.R.id.icon) as? ImageView)?.apply {
            setImageDrawable(icon)
        }
        val gestureButtons = arrayOf(
            holder.findViewById(R.id.gestureButton1) as MaterialButton,
            holder.findViewById(R.id.gestureButton2) as MaterialButton,
            holder.findViewById(R.id.gestureButton3) as MaterialButton,
            holder.findViewById(R.id.gestureButton4) as MaterialButton
        )
        val gestureButtons2 = gestureButtons.toList()
        // Clears all four buttons before filling them, so that a rebind with fewer directions
        // leaves no icon from an earlier bind visible on a reused holder.
        gestureButtons2.forEach {
            it.icon = null
            it.isVisible = false
        }
        (app.gesture.ui.GestureDirectionParser.parseDirections(gestureText) as List<GestureDirection>)
            .forEachIndexed { index, direction ->
                if (index < gestureButtons2.size) {
                    val button = gestureButtons2[index]
                    button.icon = AppCompatResources.getDrawable(button.context, direction.iconRes)
                    button.isVisible = true
                }
            }
    }

    override fun onGetDefaultValue(a: TypedArray, index: Int): Any? {
        return a.getString(index)
    }

    /**
     * 初期値を設定して表示を更新する
     */
    override fun onSetInitialValue(defaultValue: Any?) {
        // The XML default is used only when nothing is persisted yet, and persisting right after
        // stores that default as well.
        gestureText = getPersistedString(defaultValue as String?)
        persistString(gestureText)
        notifyChanged()
    }

    /**
     * Stores the gesture that GestureRegisterFragment confirmed, then redraws the row.
     */
    fun saveGestureText(text: String?) {
        gestureText = text
        persistString(gestureText)
        notifyChanged()
    }

}
