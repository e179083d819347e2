package app.board.ui

import app.dranetra.HtmlEntityDecoder
import jp.quavomex.shitaraba.port.adapter.HttpException
import jp.quavomex.shitaraba.port.adapter.service.CloudFlareException
import java.io.IOException
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ThreadRefreshLambda(
    val viewModel: CachesBundle,
    val userInitiated: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val settings = viewModel.settings
        val isLoaded = viewModel.isLoaded
        val boardURL = viewModel.boardURL
        val threads = viewModel.threads
        val uiState = viewModel.mutableUiState
        try {
            // Turning isLoaded off makes ThreadLoadLambda stop forwarding thread updates until the
            // refresh completes.
            isLoaded.value = false
            // This is read before the update below sets initialized, so only the first call sees
            // false.
            val initialized = viewModel.uiState.value.initialized
            uiState.update { it.copy(initialized = true, isLoading = true) }

            if (!initialized) {
                // show the locally stored threads first
                val stored = viewModel.threadRepository.fetchThreads(boardURL)
                // An empty store becomes null, not an empty list.
                threads.value = if (stored.isEmpty()) null else stored
                isLoaded.value = true
                uiState.update {
                    it.copy(
                        initialized = true,
                        isLoading = !settings.skipInitialRefresh,
                        events = it.events + RefreshedEvent)
                }
                // With skipInitialRefresh, the first call ends here with the stored threads and no
                // fetch.
                if (settings.skipInitialRefresh) {
                    return
                }
            }

            val now = Calendar.getInstance().time
            // lastRefreshTime is set only after a successful fetch. For example, a fetch at 10000
            // ms and another call at 10800 ms gives 800 ≤ 1000, so no fetch.
            if (System.currentTimeMillis() - viewModel.lastRefreshTime <= 1000L) {
                // refreshed moments ago: only clear the new marks
                val current = threads.value
                current?.forEach { thread ->
                    thread.isNew = false
                    thread.updateCurrentDate(now)
                }
                threads.value = current
            } else {
                val subject = viewModel.subjectRepository.fetchSubject(boardURL)
                viewModel.subjectCache.save(boardURL, subject)
                viewModel.lastRefreshTime = System.currentTimeMillis()
                // A thread is new when its creation time was not in the previous list. With no
                // previous list, every thread is new.
                val knownDates = (threads.value ?: emptyList())
                    .map { it.creationDate.time }
                    .toSet()
                threads.value = subject.entries.map { entry ->
                    val thread = entry.toThread(now)
                    thread.isNew = !knownDates.contains(thread.creationDate.time)
                    thread
                }

                val nextThreadTitle = viewModel.nextThreadTitle
                // a thread created from here shows up with its title and a single response
                val nextThreadURL = if (nextThreadTitle != null) {
                    subject.entries.firstOrNull { entry ->
                        HtmlEntityDecoder.decode(entry.title) == nextThreadTitle &&
                            entry.responseCount == 1
                    }?.let { entry ->
                        boardURL.toThreadURL(entry.key)
                    }
                } else {
                    null
                }
                // Cleared whether or not a match was found, so each title is looked up only once.
                viewModel.nextThreadTitle = null
                uiState.update {
                    BoardUiState(
                        true,
                        !settings.skipInitialRefresh,
                        nextThreadURL,
                        it.events + RefreshedEvent)
                }
            }

            isLoaded.value = true
            uiState.update {
                it.copy(
                    initialized = true,
                    isLoading = false,
                    events = it.events + RefreshedEvent)
            }
        } catch (e: CloudFlareException) {
            // Only these three failures are handled here. The steps after the failing one are
            // skipped, so this method leaves isLoaded false.
            viewModel.handleError(e, userInitiated)
        } catch (e: HttpException) {
            viewModel.handleError(e, userInitiated)
        } catch (e: IOException) {
            viewModel.handleError(e, userInitiated)
        }
    }
}
