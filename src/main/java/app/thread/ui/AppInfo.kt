// Guess: the click listener of the response dialog's reply (0), share (1) and quote (2) buttons. Reply and quote open
// the write form answering the response; quote first appends the response's text, each line after "> ", to the
// thread's unsent draft (which the form restores). Share sends the response's URL.
package app.thread.ui

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.findNavController
import jp.quavomex.ui.responsewriteform.ResponseWriteFormActivity
import jp.quavomex.ui.thread.ResponseDialogFragment

class AppInfo(@JvmField val fragment: ResponseDialogFragment, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val session = fragment.viewModel
        val context = fragment.requireContext()
        if (kind == 1) {
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, session.responseUrl.getReadUrl())
            fragment.startActivity(Intent.createChooser(send, null))
        } else {
            val text = session.loaded?.response?.response?.message?.text
            if (kind == 2 && text != null) {
                val prefs = ThreadPreferencesCompanion.forThread(context, session.threadURL).preferences
                val draft = prefs.getString("message", null).orEmpty()
                val quote = text.lines().joinToString("\n") { "> $it" }
                prefs.edit().putString("message", if (draft.isEmpty()) quote else "$draft\n$quote").apply()
            }
            fragment.startActivity(Intent(context, ResponseWriteFormActivity::class.java)
                .putExtra("threadUrl", session.threadURL.getUrl()).putExtra("replyTo", session.responseUrl.responseNumber))
        }
        fragment.findNavController().popBackStack()
    }
}
