package app.thread3

import app.binding.flow.reportError
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class PrefetchLambda(
    private val store:CacheStore,
    private val keys:Set<Any?>
) {
   suspend operator fun invoke(
   ) = with(store){
       try {
           // The cache is updated only after the delete returns.
           withContext(Dispatchers.IO) {


               repository.delete(keys)
           }

       // Record how many entries were deleted
       store.cache.update {
           it + ItemsDeleted(keys.size)
       }
       } catch (e: IOException) {
           // Only IOException is handled here; other exceptions propagate and leave the cache
           // unchanged.
           reportError(e)
           store.cache.update {
               it + DeleteFailed
           }
       }
   }
}
