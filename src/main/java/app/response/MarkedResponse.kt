/*
 * Carries one response's author, date, message and thread fields, with identity resting only on
 * responseID: equals and hashCode ignore every other field, so two instances with the same ID but
 * different text are equal and collide as set members or map keys.
 */
package app.response

class MarkedResponse(
    @JvmField val responseID: ResponseID,
    @JvmField val name: String,
    @JvmField val subject: String?,
    @JvmField val boardID: String?,
    @JvmField val threadKey: String?,
    @JvmField val datetime: ResponseDateText?,
    @JvmField val email: String,
    @JvmField val id: String,
    @JvmField val message: Message,
    @JvmField val host: String?,
    @JvmField val board: String?,
    @JvmField val threadTitle: String?
) {
    override fun equals(other: Any?): Boolean =
        if (this === other) true
        else if (javaClass != other?.javaClass) false
        else responseID == (other as MarkedResponse).responseID

    /** The response ID, for the callers that read it through the getter. */
    fun getResponseID(): ResponseID = responseID

    override fun hashCode(): Int = responseID.hashCode()
    /**
     * Omits subject, boardID, threadKey and board, and prints an absent host or threadTitle as
     * null.
     */
    override fun toString(): String =
        "MarkedResponse(responseID=$responseID, name=$name, datetime=$datetime, email=$email, id=$id, message=$message, host=${host ?: "null"}, threadTitle=${threadTitle ?: "null"})"
}
