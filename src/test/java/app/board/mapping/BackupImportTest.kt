/*
 * Restores a Realm backup through RealmFileHelper.importUri and uses ThreadByIdQuery to check
 * which history entries remain afterwards. A small content provider under the authority
 * backup.test answers the display-name query, and the Robolectric resolver shadow supplies each
 * picked document's bytes. The test saves one entry, copies default.realm as the backup and then
 * saves a second entry. It then imports a document that is not a Realm file, followed by the
 * backup.
 */
package app.board.mapping

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import app.board.data.SaveThreadTransaction
import app.board.data.ThreadByIdQuery
import app.thread2.HistoryThread
import app.thread2.ThreadURLs
import io.realm.I_2
import io.realm.Realm
import io.realm.e_2
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File

/** Restoring a backup: the document the user picks, unpacked by RealmFileHelper into the files directory. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackupImportTest {
    /** The document picker's side: the display name of a picked document (its content comes from the resolver). */
    class Documents : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf("_display_name")).apply { addRow(arrayOf(uri.lastPathSegment)) }
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun documents() {
        // Registers the provider under the authority that the picked URIs use, before each test.
        Robolectric.buildContentProvider(Documents::class.java).create("backup.test")
    }

    /**
     * The bytes are served by the shadow resolver when importUri opens this URI.
     */
    private fun picked(name: String, bytes: ByteArray) = Uri.parse("content://backup.test/$name")
        .also { shadowOf(app.contentResolver).registerInputStream(it, ByteArrayInputStream(bytes)) }

    @Test
    fun aPickedRealmFileReplacesTheDatabaseAndOtherFilesAreRefused() {
        Realm.K(app)
        // Realm is initialised with schema version 43 as the default configuration before any save
        // or query runs.
        Realm.M(I_2(e_2.r).apply { c = 43L }.a())
        val saved = ThreadURLs.parseThreadURL("https://agree.5ch.net/test/read.cgi/news/1700000000/")
        val later = ThreadURLs.parseThreadURL("https://agree.5ch.net/test/read.cgi/news/1700000001/")
        // Returns null when the entry is not in the open database.
        fun read(url: ThreadURL) = ThreadByIdQuery(url.toThreadID(), null).invokeSuspend(Unit) as HistoryThread?
        SaveThreadTransaction(HistoryThread(saved, "Saved", 3, 0), null).invokeSuspend(Unit)
        // The backup is the file as it stands with only the first entry saved.
        val backup = File(app.filesDir, "default.realm").readBytes()
        SaveThreadTransaction(HistoryThread(later, "Later", 5, 0), null).invokeSuspend(Unit)

        val helper = RealmFileHelper(app)
        // A document without a .realm name gives ZipImportResult and leaves the database as it
        // was, so the later entry can still be read.
        assertEquals(ZipImportResult.instance, helper.importUri(picked("notes.txt", "text".toByteArray())))
        assertEquals("Later", read(later)?.title)
        // Importing the saved bytes replaces the database. The first entry reads back, and the
        // later one, saved after the copy, is gone.
        assertEquals(RealmImportResult.instance, helper.importUri(picked("quavomex backup.realm", backup)))
        assertEquals("Saved", read(saved)?.title)
        assertEquals(null, read(later))
    }
}
