/*
 * Wraps a list of Response so the list's order-sensitive equality, hash and iteration serve as the
 * collection's own; EMPTY is one shared instance over an empty list.
 */
package app.response

class Responses(
    @JvmField val responses: List<Response>
) : Iterable<Response> {
    companion object {
        @JvmField
        val EMPTY = Responses(listOf())
    }

    /**
     * Returns the same list, not a copy.
     */
    val items: List<Response> get() = responses

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Responses
        if (responses != other.responses) return false
        return true
    }

    override fun hashCode(): Int {
        return responses.hashCode()
    }

    override fun iterator(): Iterator<Response> {
        return responses.iterator()
    }

    override fun toString(): String {
        return responses.toString()
    }
}
