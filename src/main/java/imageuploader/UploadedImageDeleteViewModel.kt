package imageuploader

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import r0.ViewModel
import androidx.lifecycle.viewModelScope
import app.board.data.BoardUrlSyncStarter
import app.imageupload.model.UploadState
import app.ui.action.DirectionPanel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// The delete dialog's view model (the DI builds it as case 44), built from the upload dependencies and the "url" argument; results are drained
// by the dialog as the upload dialog's are. BoardUrlSyncStarter deletes the image by its stored delete hash.
class UploadedImageDeleteViewModel(private val dependencies: DirectionPanel, savedStateHandle: SavedStateHandle) : ViewModel() {
    val url: Uri = checkNotNull(savedStateHandle["url"]) { "Required argument \"url\" is missing" }

    val _results = MutableStateFlow<List<UploadState>>(emptyList())
    val results: StateFlow<List<UploadState>> = _results.asStateFlow()
    @JvmField val events: StateFlow<List<UploadState>> = results

    fun load() {
        viewModelScope.launch {
            val result = BoardUrlSyncStarter(dependencies, url.toString()).run(this) as UploadState
            _results.update { it + result }
        }
    }

    fun delete() = load()
}
