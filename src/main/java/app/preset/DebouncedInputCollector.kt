/*
 * Checks the mail typed into the credential dialog, re-evaluating only after 150 ms without a
 * change. A blank field and text not matching the platform email pattern each get their own error
 * message on the input layout. A valid address clears the error.
 */
package app.preset

import jp.quavomex.R

import android.util.Patterns
import app.binding.flow.textChangesFlow
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map

@OptIn(FlowPreview::class)
class DebouncedInputCollector(
    private val fragment: CredentialDialogFragment,
) {
    suspend fun collectInput() {
        fragment.textInputEditText.textChangesFlow().flow
            .map { it as CharSequence }
            .debounce(150L)
            .collect {
                fragment.inputLayout.error = when {
                    it.isBlank() -> fragment.getString(R.string.credential_dialog_error_input_mail)
                    !Patterns.EMAIL_ADDRESS.matcher(it).matches() -> fragment.getString(R.string.credential_dialog_error_invalid_mail)
                    else -> null
                }
            }
    }
}
