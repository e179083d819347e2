package imageuploader

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.board.data.ImageUploaderMessage
import app.imageupload.model.UploadFailure
import app.imageupload.model.UploadState
import app.imageupload.model.UploadSuccess
import app.net.ContentFetcher
import app.net.ImgurImageUpload
import app.ui.action.DirectionPanel
import jp.quavomex.shitaraba.port.adapter.HttpException
import jp.quavomex.api.`ImgurApi$Data$BadRequest` as BadRequest
import jp.quavomex.api.`ImgurApi$Data$InternalServerError` as InternalServerError
import jp.quavomex.api.`ImgurApi$Data$Success` as Success
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.IOException
import java.net.SocketTimeoutException

// Guess: the upload dialog's view model, built from the upload dependencies (uploader, messages) and the "uri" argument.
// Each upload queues one result; the dialog handles the head and removes it. Storing the uploaded image in the history
// is ImageUploadCoroutine's part and is not done here.
class ImageUploadDialogViewModel(private val dependencies: DirectionPanel, savedStateHandle: SavedStateHandle) : ViewModel() {
    private val uri: Uri = checkNotNull(savedStateHandle["uri"]) { "Required argument \"uri\" is missing" }

    val _results = MutableStateFlow<List<UploadState>>(emptyList())
    val results: StateFlow<List<UploadState>> = _results.asStateFlow()
    @JvmField val events: StateFlow<List<UploadState>> = results

    fun load() {
        viewModelScope.launch {
            val result = uploadResult(dependencies.messages as ImageUploaderMessage) {
                val response = ImgurImageUpload(dependencies.uploader as ContentFetcher, uri)()
                when (val data = response.data) {
                    is Success -> UploadSuccess
                    is BadRequest -> UploadFailure((dependencies.messages as ImageUploaderMessage).uploadFailed, response.status, data.error.message)
                    is InternalServerError -> UploadFailure((dependencies.messages as ImageUploaderMessage).uploadFailed, response.status, data.error)
                    else -> UploadFailure((dependencies.messages as ImageUploaderMessage).uploadFailed, response.status, null)
                }
            }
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
