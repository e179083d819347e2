package app.preset

import jp.quavomex.R

import android.util.Patterns
import app.binding.flow.textChangesFlow
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map

/**
 * Checks the entry 150 ms after typing stops: blank or already stored input disables the button
 * (DispatchingUiCallback's last branch).
 */
@OptIn(FlowPreview::class)
class DebouncedInputCollector(
    private val fragment: CredentialDialogFragment,
) {
    suspend fun collectInput() {
        fragment.textInputEditText.textChangesFlow().flow
            .map { it.toString() }
            .debounce(150L)
            .collect(app.menu.DispatchingUiCallback(27, fragment))
    }
}
