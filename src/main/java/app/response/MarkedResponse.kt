package app.response

class MarkedResponse(
    val responseID: ResponseID,
    val name: String,
    val subject: String?,
    val boardID: String?,
    val threadKey: String?,
    val datetime: ResponseDateText?,
    val email: String,
    val id: String,
    val message: Message,
    val host: String?,
    val board: String?,
    val threadTitle: String?
) {
    /**
     * Equality and hash use only responseID, so two instances with different text or metadata but
     * the same ID compare equal.
     */
    override fun equals(other: Any?): Boolean =
        if (this === other) true
        else if (javaClass != other?.javaClass) false
        else responseID == (other as MarkedResponse).responseID

    override fun hashCode(): Int = responseID.hashCode()
    override fun toString(): String =
        "MarkedResponse(responseID=$responseID, name=$name, datetime=$datetime, email=$email, id=$id, message=$message, host=${host ?: "null"}, threadTitle=${threadTitle ?: "null"})"
}
