package app.thread3

import app.binding.flow.reportError
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class PrefetchLambda(
    private val store:HomeViewModel,
    private val keys:Set<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(
       scope: CoroutineScope
   ) = with(store){
       try {
           // The cache is updated only after the delete returns.
           withContext(Dispatchers.IO) {


               historyRepository.delete(keys)
           }

       // Record how many entries were deleted
       store.sortState.update {
           it as List<*> + DeleteCount(keys.size)
       }
       } catch (e: IOException) {
           // Only IOException is handled here; other exceptions propagate and leave the cache
           // unchanged.
           reportError(e)
           store.sortState.update {
               it as List<*> + PlainNotice.INSTANCE
           }
       }
   }
}
