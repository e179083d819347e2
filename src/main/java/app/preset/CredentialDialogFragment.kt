/*
 * Shows a dialog with one text field for entering a name or mail preset for a board. The board and
 * preset type travel in the arguments as enum names and are parsed lazily on first use.
 * onCreateDialog inflates the field and picks its hint by type. onStart, which runs after the
 * dialog exists, starts a coroutine that checks the typed text while the fragment is started.
 */
package app.preset

import jp.quavomex.R

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.flow.textChangesFlow
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.Job
import jp.quavomex.shitaraba.domain.model.board.BBS

class CredentialDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(bbs: BBS, type: PresetType): CredentialDialogFragment {
            return CredentialDialogFragment().apply {
                arguments = bundleOf(
                    "bbs" to bbs.name,
                    "type" to type.name,
                )
            }
        }
    }

    /**
     * Throws if the argument is missing or names no constant, so instances should come from
     * newInstance.
     */
    private val bbs: BBS by lazy { (requireArguments().getString("bbs")!!).let(BBS::valueOf) }
    private val type: PresetType by lazy { (requireArguments().getString("type")!!).let(PresetType::valueOf) }

    /**
     * The view model is built on first access from the application, the board and a repository
     * chosen by type.
     */
    @JvmField val viewModel: Lazy<MailListViewModel> = viewModels { PresetViewModelFactory(requireActivity().application, bbs, type.createRepository(requireContext()), 1) }

    /**
     * Both views are assigned in onCreateDialog; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var inputLayout: TextInputLayout

    lateinit var textInputEditText: TextInputEditText

    private var inputJob: Job? = null

    /**
     * Valid only while the dialog is the AlertDialog built in onCreateDialog; before the dialog is
     * shown, getButton can return null.
     */
    val positiveButton: Button
        get() = (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)

    override fun onStart() {
        super.onStart()

        // Collection pauses while the fragment is below STARTED and is cancelled when its
        // lifecycle is destroyed or the next onStart replaces it.
        // Names get the blank and duplicate check (DispatchingUiCallback's last branch), mails the mail check.
        inputJob?.cancel()
        inputJob = lifecycleScope.launchWhenStarted {
            if (type == PresetType.NAME) {
                textInputEditText.textChangesFlow().flow.collect(app.menu.DispatchingUiCallback(27, this@CredentialDialogFragment))
                return@launchWhenStarted
            }
            // Mail entries are checked after a pause in typing, and the collector needs the views
            // above to be set.
            val collector = DebouncedInputCollector(this@CredentialDialogFragment)
            collector.collectInput()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val credentialDialogContent =
            LayoutInflater.from(requireContext()).inflate(R.layout.credential_dialog_content, null)

        // The !! makes a layout without these ids fail here rather than later.
        inputLayout = credentialDialogContent.findViewById<TextInputLayout>(R.id.text_input_layout)!!
        textInputEditText = credentialDialogContent.findViewById<TextInputEditText>(R.id.text_input_edit)!!
            .apply {
                setHint(
                    if (type == PresetType.NAME) R.string.credential_dialog_hint_name
                    else R.string.credential_dialog_hint_mail
                )
            }

        return MaterialAlertDialogBuilder(requireContext())
            .apply {
                setTitle(R.string.credential_dialog_title)

                // The typed entry is put first in the board's stored list (DialogButtonClickListener's last branch).
                setPositiveButton(R.string.credential_dialog_negative_button_text, colorpicker.DialogButtonClickListener(this@CredentialDialogFragment, 5))
                setView(credentialDialogContent)
            }
            .create()
    }
}
