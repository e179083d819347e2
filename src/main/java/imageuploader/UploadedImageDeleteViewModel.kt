package imageuploader

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.imageupload.model.UploadState
import app.ui.action.DirectionPanel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

// Guess: the delete dialog's view model, built from the upload dependencies and the "url" argument; results are drained
// by the dialog as the upload dialog's are. The delete needs the image's stored delete hash, which only
// app.board.data.BoardUrlSyncer reads (its store classes are missing), so load() throws until that is joined.
class UploadedImageDeleteViewModel(private val dependencies: DirectionPanel, savedStateHandle: SavedStateHandle) : ViewModel() {
    val url: Uri = checkNotNull(savedStateHandle["url"]) { "Required argument \"url\" is missing" }

    val _results = MutableStateFlow<List<UploadState>>(emptyList())
    val results: StateFlow<List<UploadState>> = _results.asStateFlow()
    @JvmField val events: StateFlow<List<UploadState>> = results

    fun load(): Unit = throw UnsupportedOperationException("delete of $url: the stored delete hash is read by BoardUrlSyncer, not joined yet")

    fun delete() = load()
}
