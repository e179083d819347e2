/*
 * A set of RequestType tags; withTag returns a new instance with the tag added and the tags it
 * excludes removed, and equality follows the set's contents.
 */
package app.response

import java.util.EnumSet

class ResponseTags(
    @JvmField val tags: EnumSet<RequestType>
) : Iterable<RequestType> {
    companion object {
        @JvmField val EMPTY: ResponseTags = ResponseTags(EnumSet.noneOf(RequestType::class.java))
    }

    fun withTag(tag: RequestType): ResponseTags {
        // Copied so this instance keeps its tags; EnumSet.copyOf of an EnumSet accepts an empty
        // one.
        val set = EnumSet.copyOf(tags)
        set.add(tag)
        // Adding a tag drops the tags it excludes
        tag.exclusiveTags().forEach { f -> set.remove(f) }
        return ResponseTags(set)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ResponseTags
        if (tags != other.tags) return false
        return true
    }

    override fun hashCode(): Int {
        return tags.hashCode()
    }

    override fun iterator(): Iterator<RequestType> {
        return tags.iterator()
    }

    override fun toString(): String {
        return tags.toString()
    }
}
