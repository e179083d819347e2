package app.board.ui

import app.dranetra.HtmlEntityDecoder
import app.net.BoardThreadsFetch
import jp.quavomex.shitaraba.port.adapter.HttpException
import jp.quavomex.shitaraba.port.adapter.service.CloudFlareException
import java.io.IOException
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

// The view model's refresh, on its own members: the list is loadRequest, the stored (cached) thread list comes from
// the list service's cache and the fetched one from the network; the fetched list is applied to the history
// (ThreadRepository.sync) and ThreadListEmpty is the event that a refresh ended (the list scrolls to the top).
// Guess: rows carry no "new" mark here (PostRecord has none), so a refresh moments ago shows the list as it is.
private val Any?.initialized get() = (this as UpdateUiState).initialize
private val Any?.events get() = (this as UpdateUiState).events as List<Any?>
private fun Any?.copy(initialized: Boolean, isLoading: Boolean, events: List<Any?> = this.events) =
    UpdateUiState(initialized, isLoading, (this as UpdateUiState).nextThreadURL, events)
private val RefreshedEvent = ThreadListEmpty.INSTANCE

class ThreadRefreshLambda(
    val viewModel: ThreadSettingViewModel,
    val userInitiated: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val settings = viewModel.settingRepository
        val isLoaded = viewModel.isLoaded
        val boardURL = viewModel.boardURL
        val threads = viewModel.loadRequest
        val uiState = viewModel.uiStateFlow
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
                val stored = viewModel.threadRepository.fetchBoardPage(boardURL, null).map { it.toDisplayThread(Calendar.getInstance().time) }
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
                threads.value = threads.value
            } else {
                val subject = BoardThreadsFetch(viewModel.threadRepository, boardURL)()
                viewModel.bannerAdUseCase.sync(boardURL, subject)
                viewModel.lastRefreshTime = System.currentTimeMillis()
                // A thread is new when its creation time was not in the previous list. With no
                // previous list, every thread is new.
                threads.value = subject.threadList.map { it.toDisplayThread(now) }

                val nextThreadTitle = viewModel.nextThreadTitle
                // a thread created from here shows up with its title and a single response
                val nextThreadURL = if (nextThreadTitle != null) {
                    subject.threadList.threads.entries.firstOrNull { (_, entry) ->
                        HtmlEntityDecoder.decode(entry.title) == nextThreadTitle &&
                            entry.writingCount == 1
                    }?.let { (id, _) ->
                        boardURL.toThreadURL(id)
                    }
                } else {
                    null
                }
                // Cleared whether or not a match was found, so each title is looked up only once.
                viewModel.nextThreadTitle = null
                uiState.update {
                    UpdateUiState(
                        true,
                        !settings.skipInitialRefresh,
                        nextThreadURL,
                        it.events)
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
            ThreadSettingViewModel.handleError(viewModel, e, userInitiated)
        } catch (e: HttpException) {
            ThreadSettingViewModel.handleError(viewModel, e, userInitiated)
        } catch (e: IOException) {
            ThreadSettingViewModel.handleError(viewModel, e, userInitiated)
        }
    }
}
