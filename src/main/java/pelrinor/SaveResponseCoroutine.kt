package pelrinor

import app.response.event.ResponseWriting
import app.ui.action.DirectionPanel

/**
 * Keeps the response just posted, by thread, until the thread is read again: CachedResponseUpdater
 * then takes it out and marks the matching response as written.
 */
internal suspend fun SaveResponseCoroutine(panel: DirectionPanel, writing: ResponseWriting) {
    panel.writingStore.cache[writing.threadURL.toThreadID()] = writing
}
