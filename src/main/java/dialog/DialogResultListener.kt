package dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import navigation.DialogResult

/** Hands the value that a dialog sets under result.key to listener. */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Fragment.setDialogResultListener(result: DialogResult<T>, listener: (T) -> Unit) =
    setFragmentResultListener(result.key) { _, bundle -> listener(bundle.get(result.key) as T) }
