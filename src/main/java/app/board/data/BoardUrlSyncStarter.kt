package app.board.data

import app.imageupload.model.UploadSuccess
import app.ui.action.DirectionPanel as BoardLinkActions
import imageuploader.uploadResult
import kotlinx.coroutines.CoroutineScope

internal class BoardUrlSyncStarter(
    private val label: BoardLinkActions,
    private val url: String,
) {
    /**
     * label goes both to execute and to the syncer, which takes its client from it. Execute is the upload
     * dependencies' error mapping (uploadResult), as for an upload.
     */
    suspend fun run(scope: CoroutineScope): Any? =
        uploadResult(label.messages as ImageUploaderMessage) { BoardUrlSyncer(label, url).run(); UploadSuccess }
}
