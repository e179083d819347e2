package app.board.data

import android.net.Uri
import app.imageupload.model.UploadFailure
import app.imageupload.model.UploadState
import app.imageupload.model.UploadSuccess as UploadSucceeded
import app.model.UploadedImage
import app.net.ContentFetcher
import database.DatabaseMigration as SchemaMigration
import app.storage.RealmFactory
import app.net.ImgurImageUpload
import app.ui.action.DirectionPanel
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import imageuploader.uploadResult
import io.realm.Realm
import io.realm.RealmConfiguration
import jp.quavomex.api.`ImgurApi$Data$BadRequest` as BadRequest
import jp.quavomex.api.`ImgurApi$Data$InternalServerError` as InternalServerError
import jp.quavomex.api.`ImgurApi$Data$Success` as Success
import kotlinx.coroutines.CoroutineScope
import java.util.Date

// The upload on the upload dependencies (uploader, messages): their error mapping (uploadResult) is its runTask, its
// uploader the imgur client, and invalidFileType the message of imgur's error code 1003.
class ImageUploadCoroutine(
    private val action: DirectionPanel,
    private val uri: Uri,
) {
	private val messages get() = action.messages as ImageUploaderMessage

	/**
	 * Yields UploadSucceeded after saving the image, or UploadFailure carrying the status and
	 * server message.
	 */
	suspend fun invoke(coroutineScope: CoroutineScope): UploadState =
		uploadResult(messages) {
			val response = ImgurImageUpload(action.uploader as ContentFetcher, uri)()
			when (val data = response.data) {
				is Success -> {
					// the API reports the upload time in seconds
					val image = UploadedImage(data.id, Date(data.datetime * 1000), data.deleteHash, data.link)
					val realm = try {
						Realm.getDefaultInstance()
					} catch (e: IllegalStateException) {
						// no default configuration yet: open with an explicit one
						RealmFactory.open(
							RealmConfiguration.Builder()
								.migration(SchemaMigration(0))
								.schemaVersion(43L)
						)
					}
					// insertOrUpdate overwrites a stored record with the same primary key, and use
					// closes the instance afterwards.
					realm.use { it.executeTransaction { transaction -> transaction.insertOrUpdate(image) } }
					UploadSucceeded
				}

				is BadRequest -> {
					// Both failure branches log the whole response before building the failure.
					CrashReporter.getInstance().log(response.toString())
					// error code 1003 has its own message
					val message = if (data.error.code == 1003) messages.invalidFileType else messages.uploadFailed
					UploadFailure(message, response.status, data.error.message)
				}

				is InternalServerError -> {
					CrashReporter.getInstance().log(response.toString())
					UploadFailure(messages.uploadFailed, response.status, data.error)
				}

				else -> UploadFailure(messages.uploadFailed, response.status, null)
			}
		}
}
