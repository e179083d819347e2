// Guess: what the NG dialogs' listeners, collectors and result callbacks read from their fragment, so that both decompilations
// of each dialog (NgDialogFragment and NGCreateDialogFragment, NgThreadDialogFragment and NGThreadCreateDialogFragment) use them.
package app.ng

import app.ui.views.ArrangementDialogBinding
import views.NgDialogBinding

interface NgDialogHost {
    val viewModel: NgEditViewModel
    val launcher: Any
    val binding: NgDialogBinding?
    fun clearBinding()
}

interface NgThreadDialogHost {
    val viewModel: ThreadViewModel
    val launcher: Any
    val binding: ArrangementDialogBinding?
    fun clearBinding()
}
