package app.board.data

import android.net.Uri
import app.log.CrashReporter
import app.model.UploadedImage
import database.DatabaseMigration as SchemaMigration
import app.storage.RealmFactory
import app.net.ImgurImageUpload
import io.realm.Realm
import io.realm.RealmConfiguration
import jp.quavomex.api.ImgurApi
import kotlinx.coroutines.CoroutineScope
import java.util.Date

class ImageUploadCoroutine(
    private val action: ImgurImageUpload,
    private val uri: Uri,
) {
	/**
	 * Yields UploadSucceeded after saving the image, or UploadFailure carrying the status and
	 * server message.
	 */
	suspend fun invoke(coroutineScope: CoroutineScope): Any? =
		action.runTask {
			val response = action.uploader.upload(uri)
			when (val data = response.data) {
				is ImgurApi.Data.Success -> {
					// the API reports the upload time in seconds
					val image = UploadedImage(data.id, Date(data.datetime * 1000), data.deleteHash, data.link)
					val realm = try {
						Realm.getDefaultInstance()
					} catch (e: IllegalStateException) {
						// no default configuration yet: open with an explicit one
						RealmFactory.create(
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

				is ImgurApi.Data.BadRequest -> {
					// Both failure branches log the whole response before building the failure.
					CrashReporter.getInstance().core.log(response.toString())
					// error code 1003 has its own message
					val message = if (data.error.code == 1003) action.messages.message1003 else action.messages.genericMessage
					UploadFailure(message, response.status, data.error.message)
				}

				is ImgurApi.Data.InternalServerError -> {
					CrashReporter.getInstance().core.log(response.toString())
					UploadFailure(action.messages.genericMessage, response.status, data.message)
				}
			}
		}
}
