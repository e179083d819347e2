// Guess: QualatorDialogFragment's mapping of the status cookies (kind 1) to the text it shows for the account: the value
// of the "acorn" cookie that the qualator login keeps (LoadLoginStateCoroutine), or null when signed out.
package mapping

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.Cookie

class MappedFlow(private val source: Flow<*>, private val kind: Int) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) =
        @Suppress("UNCHECKED_CAST") (source as Flow<Any?>).collect { cookies -> collector.emit((cookies as List<*>).firstOrNull { (it as Cookie).name == "acorn" }?.let { (it as Cookie).value }) }
}
