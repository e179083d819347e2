package app.board.ui

import android.view.View
import android.webkit.WebView
import android.widget.Toast
import jp.quavomex.ui.board.LocalRuleDialogFragment
import kotlinx.coroutines.flow.FlowCollector

// Guess: what the local rule dialog does with its view model's flows: kind 0 shows the loaded page in the WebView
// (the progress bar while it loads), kind 1 shows a load error as a toast and closes the dialog, as the dialog does
// without a connection; the error is then cleared so that it is shown once.
class LocalRuleStateCollector(private val fragment: LocalRuleDialogFragment, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val binding = fragment.binding ?: return
        if (kind == 0) {
            val state = value as TitleState
            (binding.primary as View).visibility = if (state.isLoading) View.VISIBLE else View.GONE
            val page = state.text ?: return
            (binding.webView as WebView).loadDataWithBaseURL(fragment.getViewModel().boardUrl.getHeadUrl(), page, "text/html", "utf-8", null)
        } else {
            val error = value as LoadError? ?: return
            Toast.makeText(fragment.requireContext(), error.message.orEmpty(), Toast.LENGTH_SHORT).show()
            fragment.getViewModel().errorState.value = null
            J2.b_2.i(fragment).e()
        }
    }
}
