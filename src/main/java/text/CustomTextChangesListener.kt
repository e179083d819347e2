package text

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.channels.ProducerScope

/** Sends the text of the view it watches to [emitter] after each edit. */
class CustomTextChangesListener(val kind: Int, val emitter: ProducerScope<Any?>) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        emitter.trySend(s?.toString())
    }
}
