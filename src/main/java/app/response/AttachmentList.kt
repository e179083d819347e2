package app.response

import java.util.regex.Pattern

/**
 * The links found in a message (Message.urls), in text order. The response screens link them and
 * ask it whether any of them can give a thumbnail.
 */
class AttachmentList(private val urls: List<URL2>) : Iterable<URL2> {

    override fun iterator(): Iterator<URL2> = urls.iterator()

    /** True when an image or video link is among them. */
    fun containsMedia(): Boolean = hasAttachments(urls)

    companion object {
        /** The links of a message with none: one shared empty list. */
        @JvmField
        val EMPTY: List<URL2> = emptyList()

        /**
         * A link in message text: an optional scheme (http or https, also without the leading "h"
         * as the boards write it, or sssp for BE icons in group 2), then the host and an optional
         * path in group 1. What group 1 keeps of the scheme is what URL2.normalizedUrl reads: "s://"
         * for https, "//" for http, nothing for a bare host. Group 3 is the top-level domain, which
         * must be one of extensions. (Group 2 is a lookbehind inside group 1, so the numbers are those Message reads.)
         */
        @JvmField
        val pattern: Pattern = Pattern.compile(
            "(?:h?ttp(?=s://)|h?ttp:|sssp:)?((?:(?<=(sssp):)|)(?:s:)?(?://)?(?:[\\w-]+\\.)+([a-zA-Z]{2,})(?![\\w.-])(?:[/?#][\\w\\-./?%&=~#+:@!$,;*]*)?)"
        )

        /** The top-level domains a match may end its host with, lowercase. */
        @JvmField
        val extensions: Set<String> = setOf(
            "com", "net", "org", "jp", "cc", "to", "st", "eu", "be", "ms", "io", "me", "tv", "info",
            "biz", "co", "us", "uk", "de", "fr", "kr", "cn", "tw", "gl", "ly", "xyz", "app", "dev"
        )

        /** True when one of the links is an image or a video. */
        @JvmStatic
        fun hasAttachments(urls: List<URL2>): Boolean =
            urls.any { it.type == MediaType.IMAGE || it.type == MediaType.VIDEO }
    }
}
