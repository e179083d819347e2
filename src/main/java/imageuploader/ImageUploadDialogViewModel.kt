package imageuploader

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import r0.ViewModel
import androidx.lifecycle.viewModelScope
import app.board.data.ImageUploadCoroutine
import app.board.data.ImageUploaderMessage
import app.imageupload.model.UploadFailure
import app.imageupload.model.UploadState
import app.ui.action.DirectionPanel
import jp.quavomex.shitaraba.port.adapter.HttpException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.IOException
import java.net.SocketTimeoutException

// The upload dialog's view model (the DI builds it as case 19), built from the upload dependencies (uploader, messages) and the "uri" argument.
// Each upload queues one result; the dialog handles the head and removes it. ImageUploadCoroutine uploads and stores
// the image in the history.
class ImageUploadDialogViewModel(private val dependencies: DirectionPanel, savedStateHandle: SavedStateHandle) : ViewModel() {
    private val uri: Uri = checkNotNull(savedStateHandle["uri"]) { "Required argument \"uri\" is missing" }

    val _results = MutableStateFlow<List<UploadState>>(emptyList())
    val results: StateFlow<List<UploadState>> = _results.asStateFlow()
    @JvmField val events: StateFlow<List<UploadState>> = results

    fun load() {
        viewModelScope.launch {
            val result = ImageUploadCoroutine(dependencies, uri).invoke(this)
            _results.update { it + result }
        }
    }

    fun confirm() = load()
}

// A request that times out or fails on the network gives the matching message instead of throwing.
internal suspend fun uploadResult(messages: ImageUploaderMessage, request: suspend () -> UploadState): UploadState =
    try {
        request()
    } catch (e: CancellationException) {
        throw e
    } catch (e: HttpException) {
        UploadFailure(messages.uploadFailed, e.statusCode, e.body)
    } catch (e: SocketTimeoutException) {
        UploadFailure(messages.timeout, null, e.message)
    } catch (e: IOException) {
        UploadFailure(messages.networkError, null, e.message)
    }
