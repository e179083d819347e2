// Guess: the stored record of an image uploaded to imgur (the upload history): the host's id, the upload time, the
// hash that deletes it and its link. ImageUploadCoroutine stores it, BoardUrlSyncer deletes it by link, and the
// upload screens list the records newest first.
package app.model

import io.realm.RealmObject
import java.util.Date

open class UploadedImage(
    @JvmField var id: String = "",
    @JvmField var date: Date = Date(),
    @JvmField var deleteHash: String = "",
    @JvmField var link: String = "",
) : RealmObject()

/** The stored records as the upload list shows them, newest first. */
fun toListItems(rows: List<*>): List<app.imageupload.data.UploadedImage> =
    rows.map { it as UploadedImage }.sortedByDescending { it.date }
        .map { app.imageupload.data.UploadedImage(it.id, it.date, it.deleteHash, it.link) }
