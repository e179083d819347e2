/*
 * Collects flow values in one of two modes picked by kind: kind 0 reads a UiState3, tints three
 * buttons of the owning StyleDialogFragment with its colours and sets two chips from bit flags;
 * any other kind forwards each value to the channel held in owner. minContrast is the argument
 * given to colorDistance in kind 0 and the index attached to forwarded values otherwise.
 */
package app.thread.ui

import app.binding.flow.colorDistance
import app.binding.flow.dpToPx
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

class ColorContrastTask(
    val minContrast: Int,
    val kind: Int,
    val owner: Any,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val colors = value as UiState3
                val fragment = owner as StyleDialogFragment
                // Throws a NullPointerException if the fragment's binding is null when a value
                // arrives.
                val binding = fragment.binding!!
                val primary = binding.primaryButton as MaterialButton
                val secondary = binding.secondaryButton as MaterialButton
                val tertiary = binding.tertiaryButton as MaterialButton
                // Bit 1 checks chipA and bit 2 checks chipB, so 3 checks both and 2 checks only
                // chipB.
                val themeId = colors.typeface
                // primary opens the header colour's picker and secondary the indicator colour's
                // (PreferenceClickListener kinds 1 and 0), so each shows that colour.
                primary.background.setTint(colors.headerTextColor)
                // A 1dp stroke is added only when colorDistance is below 30.0; for example, 12.5
                // gets one.
                if (colors.headerTextColor.colorDistance(minContrast) < 30.0) primary.strokeWidth = fragment.requireContext().dpToPx(1)
                secondary.background.setTint(colors.indicatorColor)
                if (colors.indicatorColor.colorDistance(minContrast) < 30.0) secondary.strokeWidth = fragment.requireContext().dpToPx(1)
                tertiary.background.setTint(colors.textColor)
                if (colors.textColor.colorDistance(minContrast) < 30.0) tertiary.strokeWidth = fragment.requireContext().dpToPx(1)
                (binding.chipA as Chip).isChecked = themeId and 1 == 1
                (binding.chipB as Chip).isChecked = themeId and 2 == 2
            }
            else -> {
                // hands the value on together with its index, then lets other coroutines run
                @Suppress("UNCHECKED_CAST")
                (owner as Channel<IndexedValue<Any?>>).send(IndexedValue(minContrast, value))
                yield()
            }
        }
    }
}
