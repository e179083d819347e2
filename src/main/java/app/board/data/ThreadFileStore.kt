package app.board.data

import app.response.RequestType
import app.response.ResponseID
import app.response.ResponseTags
import app.response.Responses
import app.thread2.ThreadID
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.util.EnumSet
import java.util.TreeMap

/**
 * Thread files under [file] (files/dat): each thread's dat as <datDir>/<board>/<key>.dat, one
 * response a line, and beside it <key>.json with the tags of its responses by number, e.g.
 * {"12":["Writing"]}.
 */
class ThreadFileStore(@JvmField val file: File) {

    /** The same dat directory, under the name the deletion jobs read. */
    @JvmField
    val directory: File = file

    /**
     * Number of the last response held in the stored dat: its line count, 0 without a dat. Fetches
     * ask from the next number on and decode the new lines starting after it.
     */
    fun readLastReadPosition(url: ThreadURL): Int {
        val dat = url.toThreadID().getDatFile(file)
        if (!dat.exists()) return 0
        var lines = 0
        dat.inputStream().buffered().use { input ->
            while (true) {
                val b = input.read()
                if (b < 0) break
                if (b == '\n'.code) lines++
            }
        }
        return lines
    }

    /** Appends [bytes] to the thread's dat and syncs it to disk. */
    fun writeBytes(threadId: ThreadID, bytes: ByteArray) {
        val dat = threadId.getDatFile(file)
        dat.parentFile?.mkdirs()
        FileOutputStream(dat, true).use {
            it.write(bytes)
            it.flush()
            it.fd.sync()
        }
    }

    /** Replaces the thread's dat with [bytes], a whole dat, without syncing. */
    fun writeBytesNoFlush(threadId: ThreadID, bytes: ByteArray) {
        val dat = threadId.getDatFile(file)
        dat.parentFile?.mkdirs()
        FileOutputStream(dat, false).use { it.write(bytes) }
    }

    /** Decodes the whole stored dat from response 1; no dat gives no responses. */
    fun decodeThread(url: ThreadURL): Responses {
        val dat = url.toThreadID().getDatFile(file)
        if (!dat.exists()) return Responses.EMPTY
        return dat.inputStream().use { url.server.bbs.decoder().decode(it, 0) }
    }

    /** The stored tags of the thread's responses by number; empty without a tag file. */
    fun readThreadMap(threadId: ThreadID): Map<Int, ResponseTags> {
        val map = TreeMap<Int, ResponseTags>()
        val json = threadId.getJsonFile(file)
        if (!json.exists()) return map
        val root = try {
            JSONObject(json.readText())
        } catch (e: JSONException) {
            // An unreadable tag file counts as no tags rather than failing the thread.
            return map
        }
        val keys = root.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val array = root.optJSONArray(key) ?: continue
            val set = EnumSet.noneOf(RequestType::class.java)
            for (i in 0 until array.length()) {
                RequestType.values().firstOrNull { it.name == array.optString(i) }?.let { set.add(it) }
            }
            if (set.isNotEmpty()) map[key.toInt()] = ResponseTags(set)
        }
        return map
    }

    /** Adds [tag] to the stored tags of [response], dropping the tags it excludes. */
    fun applyResponseTag(response: ResponseID, tag: RequestType) {
        val threadId = response.toKey()
        val map = TreeMap(readThreadMap(threadId))
        map[response.number] = (map[response.number] ?: ResponseTags.EMPTY).withTag(tag)
        writeThreadMap(threadId, map)
    }

    /** Removes [tag] from the stored tags of [response]; a response left with none is dropped. */
    fun removeResponseTag(response: ResponseID, tag: RequestType) {
        val threadId = response.toKey()
        val map = TreeMap(readThreadMap(threadId))
        val tags = map[response.number] ?: return
        val set = EnumSet.copyOf(tags.tags)
        set.remove(tag)
        if (set.isEmpty()) map.remove(response.number) else map[response.number] = ResponseTags(set)
        writeThreadMap(threadId, map)
    }

    /**
     * Records response [number] as the user's own post: it is stored tagged Writing, as the cached
     * tree is, so replies to it can be found later.
     */
    fun writeLastReadPosition(threadId: ThreadID, number: Int) {
        val map = TreeMap(readThreadMap(threadId))
        map[number] = (map[number] ?: ResponseTags.EMPTY).withTag(RequestType.Writing)
        writeThreadMap(threadId, map)
    }

    /** Deletes the thread's dat (its tags stay), so the next fetch is a full one. */
    fun delete(threadId: ThreadID) {
        threadId.getDatFile(file).delete()
    }

    /** Same as [delete]. */
    fun remove(threadId: ThreadID) {
        delete(threadId)
    }

    /** Deletes the thread's dat and its tag file. */
    fun deleteCache(threadId: ThreadID) {
        threadId.getDatFile(file).delete()
        threadId.getJsonFile(file).delete()
    }

    private fun writeThreadMap(threadId: ThreadID, map: Map<Int, ResponseTags>) {
        val root = JSONObject()
        for ((number, tags) in map) {
            val array = JSONArray()
            for (tag in tags) array.put(tag.name)
            root.put(number.toString(), array)
        }
        val json = threadId.getJsonFile(file)
        json.parentFile?.mkdirs()
        json.writeText(root.toString())
    }
}
