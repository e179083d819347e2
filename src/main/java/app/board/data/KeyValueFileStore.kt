package app.board.data

import app.thread2.ThreadID
import okhttp3.Headers
import java.io.File
import java.io.IOException

/**
 * Header store: one small file per key in [directory], named by the key (a thread's
 * [ThreadID.asKey]). It keeps the validators of a dat response so the next request for the same
 * dat can be conditional (answered 304 when nothing changed).
 */
class KeyValueFileStore(private val directory: File) {

    /**
     * The request headers stored under [key]: If-Modified-Since from the response's Last-Modified
     * and If-None-Match from its ETag. No stored file gives empty headers, as after a failed write.
     */
    fun read(key: String): Headers {
        val builder = Headers.Builder()
        val entry = File(directory, key)
        if (!entry.exists()) return builder.build()
        for (line in entry.readLines()) {
            val colon = line.indexOf(':')
            if (colon > 0) builder.add(line.substring(0, colon), line.substring(colon + 1).trim())
        }
        return builder.build()
    }

    /**
     * Stores the validators of [headers] under [key], replacing what was there; a response with
     * neither validator leaves an empty entry, so the next read sends no condition.
     */
    @Throws(IOException::class)
    fun write(headers: Headers, key: String) {
        val text = StringBuilder()
        headers.get("Last-Modified")?.let { text.append("If-Modified-Since: ").append(it).append('\n') }
        headers.get("ETag")?.let { text.append("If-None-Match: ").append(it).append('\n') }
        if (!directory.exists() && !directory.mkdirs()) throw IOException("cannot create $directory")
        File(directory, key).writeText(text.toString())
    }

    /** Drops the headers stored for [threadId]. */
    fun removeEntry(threadId: ThreadID) {
        File(directory, threadId.asKey()).delete()
    }

    /** Same as [removeEntry]; the deletion jobs call it when a thread is removed from history. */
    fun removeThread(threadId: ThreadID) {
        removeEntry(threadId)
    }
}
