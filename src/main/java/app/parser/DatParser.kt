package app.parser

import app.dranetra.DateParser
import app.dranetra.DatReader
import app.dranetra.TitleStreamLambda
import app.response.Response
import app.response.Responses
import app.text.TextSplitter
import jp.quavomex.shitaraba.domain.model.thread.Title
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.io.InputStream
import java.nio.charset.Charset

/**
 * Reads a board's dat format: one response a line, fields split at "<>". Each board family has its
 * own subclass with the field layout; fieldCount is the number of fields a line is split into.
 */
abstract class DatParser(
    @JvmField val charset: Charset,
    @JvmField val dateParser: DateParser,
    fieldCount: Int
) {
    /** The same date parser, under the name some subclasses read it by. */
    @JvmField
    val holder: Any = dateParser

    @JvmField
    val lineSplitter: TextSplitter = TextSplitter("<>", fieldCount)

    abstract fun parseResponse(number: Int, fields: Array<String>): Response

    abstract fun parseTitle(fields: Array<String>): String?

    /**
     * Parses a whole dat stream; the first line becomes response baseIndex + 1. Blocks the calling
     * thread while the lines are parsed side by side.
     */
    fun decode(stream: InputStream, baseIndex: Int): Responses = runBlocking(Dispatchers.Default) {
        DatReader(stream, this@DatParser, baseIndex).read(this)
    }

    /** The thread title from the first line of a dat stream, or null when the line has none. */
    @Suppress("UNCHECKED_CAST")
    suspend fun readTitle(stream: InputStream): String? = withContext(
        Dispatchers.IO,
        TitleStreamLambda(stream, this, null) as suspend CoroutineScope.() -> Title?
    )?.value
}
