// The block NordaDorSync runs to read a thread's title from its cached dat file; the empty title when the
// thread has no cached file or its first line has no title (rxSingle takes no null).
package app.title

import app.board.data.ThreadFileStore
import app.thread2.ThreadID
import jp.quavomex.shitaraba.domain.model.thread.Title
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ThreadTitleLoad(
    private val threadId: ThreadID,
    private val store: ThreadFileStore,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Title? {
    override suspend fun invoke(scope: CoroutineScope): Title? {
        val dat = threadId.getDatFile(store.file)
        if (!dat.exists()) return Title(Title.EMPTY)
        return Title(dat.inputStream().use { threadId.boardID.bbs.decoder().readTitle(it) } ?: Title.EMPTY)
    }
}
