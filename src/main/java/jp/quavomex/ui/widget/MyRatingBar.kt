/*
 * A rating bar that tints one layer of its progress drawable with a color looked up by the integer
 * part of the rating, falling back to the primary text color.
 */
package jp.quavomex.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.util.SparseIntArray
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.wrapper.MultiTypeWrapper
import jp.quavomex.R

class MyRatingBar(
    context: Context,
    attrs: AttributeSet?
) : AppCompatRatingBar(context, attrs) {

    private var starDrawable: Drawable? = null

    private val defaultTint: Int = ContextCompat.getColor(context, R.color.text_color_primary)

    private var lastRating: Float = 0f

    init {
        getProgressDrawable().apply {
            // With fewer than three layers, starDrawable stays null and no tinting ever happens.
            if (this is LayerDrawable && numberOfLayers > 2) {
                starDrawable = DrawableCompat.wrap(getDrawable(2))
            }
        }
    }

    // 評価値ごとの星の色
    private val colorMap = MultiTypeWrapper(context)

    /**
     * Re-tints only when the touch changed the rating, so a drag that stays on one value does no
     * work.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return super.onTouchEvent(event).also {
            val rating = getRating()
            if (rating != lastRating) {
                starDrawable?.apply {
                    lastRating = rating
                    // toInt truncates, so 3.5 looks up key 3; a missing key gives defaultTint.
                    setTint((colorMap.value as SparseIntArray).get(rating.toInt(), defaultTint))
                }
            }
        }
    }

    override fun setRating(rating: Float) {
        super.setRating(rating)
        starDrawable?.apply {
            lastRating = rating
            setTint((colorMap.value as SparseIntArray).get(rating.toInt(), defaultTint))
        }
    }

}
