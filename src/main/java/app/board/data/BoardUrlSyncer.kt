/*
 * Removes an uploaded image by its link. run reads the stored record for that link and asks the
 * remote service to delete the image with the record's delete hash. It then deletes every local
 * record with that link. It returns the same empty result whether or not a record was found.
 */
package app.board.data

import app.model.UploadedImage
import app.net.ContentFetcher
import app.ui.action.DirectionPanel as BoardLinkActions
import app.net.ImgurImageDelete
import database.DatabaseMigration as AppRealmMigration
import app.storage.RealmFactory
import io.realm.Realm
import io.realm.RealmConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BoardUrlSyncer(
    private val boardKey: BoardLinkActions,
    private val url: String,
) {
    suspend fun run(): Any? {
        val realm = try {
            Realm.getDefaultInstance()
        } catch (e: IllegalStateException) {
            // No default configuration yet: open with an explicit one.
            RealmFactory.open(
                RealmConfiguration.Builder()
                    .migration(AppRealmMigration(0))
                    .schemaVersion(43L)
            )
        }
        // Copies the fields into a new unmanaged object because the realm is closed when use
        // returns, and a managed object can't be read after that.
        val record = realm.use {
            val entity = it.where(UploadedImage::class.java).equalTo("link", url).findFirst()
            if (entity != null) {
                UploadedImage(entity.id, entity.date, entity.deleteHash, entity.link)
            } else {
                null
            }
        }
        if (record == null) {
            return EmptyUploadResult.instance
        }
        val uploader = boardKey.uploader as ContentFetcher
        // The remote delete runs on the IO dispatcher. If it throws, the local record is kept,
        // because the transaction below is never reached.
        withContext(Dispatchers.IO) {
            ImgurImageDelete(uploader, record.deleteHash)()
        }
        val transactionRealm = try {
            Realm.getDefaultInstance()
        } catch (e: IllegalStateException) {
            // No default configuration yet: open with an explicit one.
            RealmFactory.open(
                RealmConfiguration.Builder()
                    .migration(AppRealmMigration(0))
                    .schemaVersion(43L)
            )
        }
        transactionRealm.use {
            it.executeTransaction { tx ->
                tx.where(UploadedImage::class.java).equalTo("link", url).findAll().deleteAllFromRealm()
            }
        }
        return EmptyUploadResult.instance
    }
}
