/*
 * Holds a response's text and, when built from a string, parses it once into response links
 * (parsedValue) and attachment URLs sorted by MediaType. The no-argument form gives empty text, an
 * empty parsedValue list and AttachmentList.EMPTY, and EMPTY is one shared instance of it.
 * Equality and hashing go by text alone.
 */
package app.response

import app.bbs.url.BoardUrlParser
import app.thread2.ThreadURLs
import java.io.Serializable
import java.util.regex.Pattern

class Message: Serializable {
	@JvmField val text: String
	@JvmField val parsedValue: Any
	@JvmField val urls: List<URL2>

	/** The text, under the name the posting code and ResponseDraft read it by. */
	@JvmField
	val value: String

	constructor() {
		text = ""
		value = text
		parsedValue = emptyList<Any>()
		urls = AttachmentList.EMPTY
	}

	constructor(text: String) {
		this.text = text
		value = text
		parsedValue = ResponseLinkFinder.findLinks(text)
		urls = findAllUrls(text)
	}

	companion object {
		val EMPTY = Message()

		// a standalone katakana "グロ", or "死ね"
		val abusiveWordRegex = Regex("(?<![\\u30A0-\\u30FF])\\u30B0\\u30ED(?![\\u30A0-\\u30FF])|\\u6B7B\\u306D")

		val vipq2ExtDatRegex = Regex("VIPQ2_EXTDAT: (default|none|checked):(default|none|checked|feature|verbose|v{3,6}):1000:512:(?:qualator=(\\d+)/([1-4]))?: EXT was configured")

		private val extendCommandPattern: Pattern = Pattern.compile("^!extend:(default|none|checked|on)?:(default|none|checked|feature|verbose|v{3,6})?:1000:512(?::donguri=(\\d+)/([1-4]):?)?$")

		// counts lines, treating "\r\n", "\n" and a lone "\r" as one line break each
		private fun countLines(s: String): Int {
			if (s.isEmpty()) return 0
			// Non-empty text has at least one line; e.g. "a\r\nb\rc" counts 1, then +1 at the \n
			// (the \r before it is skipped), then +1 at the lone \r, giving 3.
			var lines = 1
			for (i in s.indices) {
				val c = s[i]
				if (c == '\n') lines++
				else if (c == '\r' && !(i + 1 < s.length && s[i + 1] == '\n')) lines++
			}
			return lines
		}

		/**
		 * Keeps only matches whose group 3 is a listed extension, compared in lower case, and
		 * whose group 1 is present; returns the shared EMPTY list when nothing qualifies.
		 */
		private fun findAllUrls(text: String): List<URL2> {
			val list = ArrayList<URL2>()
			val matcher = AttachmentList.pattern.matcher(text)
			while (matcher.find()) {
				val ext = matcher.group(3) ?: continue
				if (ext.lowercase() !in AttachmentList.extensions) continue
				val url = matcher.group(1) ?: continue

				// The first true branch wins, so a sssp match not starting with o.5ch.net is SSSP
				// even if it also looks like an image, and board URLs win over thread URLs.
				val mediaType = when {
					matcher.group(2) == "sssp" && matcher.group(0)?.startsWith("o.5ch.net") == false -> MediaType.SSSP
					MediaType.imgurPattern.matcher(url).find() -> MediaType.IMAGE
					MediaType.imagePattern.matcher(url).find() -> MediaType.IMAGE
					MediaType.videoPattern.matcher(url).find() -> MediaType.VIDEO
					BoardUrlParser.isBoardUrl(url) -> MediaType.BOARD
					ThreadURLs.isValidThreadUrl(url) -> MediaType.THREAD
					else -> MediaType.NORMAL
				}

				list.add(URL2(url, mediaType))
			}
			return if (list.isEmpty()) AttachmentList.EMPTY else list
		}
	}

	// true when the text spans at least three lines and the pattern matches at least three times
	fun isSpam(): Boolean {
		if (countLines(text) >= 3) {
			val matcher = KaomojiPattern.pattern.matcher(text)
			var kaomojiCount = 0
			while (matcher.find()) {
				if (++kaomojiCount >= 3) return true
			}
		}

		return false
	}

	override fun equals(other: Any?): Boolean = if (this === other) true
	else if (javaClass != other?.javaClass) false
	else text == (other as Message).text

	override fun hashCode(): Int = text.hashCode()

	override fun toString(): String = text
}
