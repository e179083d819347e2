/*
 * Bridges three flows into a DialogFragment's dialog, chosen by index: 0 carries the word input's
 * text, 1 the label input's text, and any other index the whole NgUiState. Text values are written
 * back into the view model's mutable state only when they differ from it, so the state stays the
 * source of truth. State values are rendered onto the AlertDialog's buttons and the binding. At
 * most one pending event is handled per emission and then removed from the state, so any further
 * event is left for a later emission.
 */
package app.ng

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.internal.measurement.d2_2
import app.ui.MessageDialogFactory
import jp.quavomex.shitaraba.R
import androidx.fragment.app.DialogFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ThreadDialogCollector<F>(
    val fragment: F,
    val index: Int
) : FlowCollector<Any?> where F : DialogFragment, F : NgDialogHost {

    override suspend fun emit(value: Any?) {
        // Text read before the loaded state has filled the inputs (its NgLoadedEvent still pending) is not the user's:
        // it would clear the loaded word when the load ends before the dialog starts.
        if (index != 2 && NgLoadedEvent in fragment.viewModel.uiState.value.events) return
        when (index) {
            0 -> {
                // A null text is treated as an empty word.
                val word = value as String? ?: ""
                // Skipping an equal word avoids a redundant update, for example when the loaded
                // event has just written uiState.word into the input and the same text comes back.
                if (word != fragment.viewModel.uiState.value.word) {
                    fragment.viewModel.mutableState.update {
                        it.copy(
                            word = word,
                            regexError = d2_2.t(word, fragment.viewModel.uiState.value.regex),
                            isValid = d2_2.n(word, fragment.viewModel.uiState.value.regex),
                        )
                    }
                }
            }

            1 -> {
                // Blank labels are stored as null, so "  " and an unset label compare equal.
                val label = (value as String?)?.takeIf { it.isNotBlank() }
                if (label != fragment.viewModel.uiState.value.label) {
                    fragment.viewModel.mutableState.update { it.copy(label = label) }
                }
            }

            else -> {
                val uiState = value as NgUiState
                // Expects the fragment's dialog to be an AlertDialog; listeners are reattached on
                // every state emission, with 1 for the positive button and 2 for the neutral one.
                val positive = (fragment.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
                positive.isEnabled = uiState.isValid
                positive.setOnClickListener(ng.NgDialogClickListener(fragment, 1))
                val neutral = (fragment.dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL)
                // The neutral button is enabled only when the state holds an id, and shown only
                // while editing.
                neutral.isEnabled = uiState.id != null
                neutral.visibility = if (!fragment.viewModel.isEditing) View.GONE else View.VISIBLE
                neutral.setOnClickListener(ng.NgDialogClickListener(fragment, 2))

                // The binding must still exist; an emission after it is cleared would throw here.
                val binding = fragment.binding!!
                binding.apply {
                    regexInput.error = uiState.regexError
                    wordInput.setText(uiState.previewText)
                }

                // Handle the first pending event, then drop it from the state.
                uiState.events.firstOrNull()?.run {
                    when (this) {
                        is NgLoadedEvent -> {
                            // The loaded fields are copied into the form only here, once per
                            // NgLoadedEvent, because the event is removed afterwards.
                            val formBinding = fragment.binding!!
                            val valueInput = formBinding.valueInput
                            valueInput.setText(uiState.word)
                            valueInput.setHint(R.string.hint_ng_word)
                            formBinding.labelInput.setText(uiState.label)
                            formBinding.targetNameCheck.isChecked = uiState.targetName
                            formBinding.targetMailCheck.isChecked = uiState.targetMail
                            formBinding.regexCheck.isChecked = uiState.regex
                            formBinding.ignoreCaseCheck.isChecked = uiState.ignoreCase
                            formBinding.targetBodyCheck.isChecked = uiState.targetBody
                            formBinding.targetIdCheck.isChecked = uiState.targetId
                            formBinding.wordInput.setText(uiState.previewText)
                        }

                        is NgDismissEvent -> {
                            J2.b_2.i(fragment).e()
                        }

                        is ErrorMessageUpdate -> {
                            MessageDialogFactory.newInstance(fragment.getString(R.string.title_error), message)
                                .show(fragment.parentFragmentManager, "ErrorDialogFragment")
                        }
                    }
                    val viewModel = fragment.viewModel
                    // Reads the current state rather than the emitted uiState so events queued
                    // since this emission are kept; every event equal to this one is dropped.
                    val remaining = viewModel.uiState.value.events.filter { it != this }
                    viewModel.mutableState.update { it.copy(events = remaining) }
                }
            }
        }
    }
}
