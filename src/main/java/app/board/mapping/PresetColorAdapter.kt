// Guess: the colour picker's row of preset swatches, inferred from its two dialogs: one square view
// per colour, the chosen one marked selected, and a click hands the colour to onSelect.
package app.board.mapping

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class PresetColorAdapter(
    private val colors: List<Int>,
    private val onSelect: (Int) -> Any?,
) : RecyclerView.Adapter<PresetColorAdapter.Holder>() {
    /** The highlighted preset, -1 for none. */
    @JvmField
    var selectedPosition: Int = -1

    /** The colour of the preset last clicked, null before any click. */
    @JvmField
    var selectedColor: Int? = null

    /** selectedColor, under the name the colour picker reads it by. */
    val selectedPresetColor: Int? get() = selectedColor

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val size = (48 * parent.resources.displayMetrics.density).toInt()
        return Holder(View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(size, size) })
    }

    override fun getItemCount(): Int = colors.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val color = colors[position]
        holder.itemView.setBackgroundColor(color)
        holder.itemView.isSelected = position == selectedPosition
        holder.itemView.setOnClickListener {
            val old = selectedPosition
            selectedPosition = holder.bindingAdapterPosition
            selectedColor = color
            if (old != -1) notifyItemChanged(old)
            notifyItemChanged(selectedPosition)
            onSelect(color)
        }
    }
}
