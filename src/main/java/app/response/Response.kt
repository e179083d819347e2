/*
 * Models one numbered response in a thread, with author, board, date and message fields and a
 * ResponseState. The public full constructor always sets the state to Normal, while the
 * two-argument one builds a placeholder with empty strings, null optionals and Message.EMPTY for a
 * given state. Equality and hashing use number alone.
 */
package app.response

import jp.quavomex.shitaraba.domain.model.response.ResponseNumber

class Response private constructor(
    @JvmField val number: Int,
    @JvmField val name: String,
    @JvmField val boardName: String?,
    @JvmField val threadKey: String?,
    @JvmField val mailOrigin: String?,
    @JvmField val email: String,
    @JvmField val datetime: ResponseDateText?,
    @JvmField val id: String,
    @JvmField val message: Message,
    @JvmField val status: ResponseState,
    @JvmField val host: String?,
    @JvmField val threadTitle: String?
) {

    constructor(
        number: Int,
        name: String,
        boardName: String?,
        threadKey: String?,
        mailOrigin: String?,
        email: String,
        datetime: ResponseDateText?,
        id: String,
        message: Message,
        host: String?,
        threadTitle: String?
    ) : this(
        number, name, boardName, threadKey, mailOrigin, email, datetime, id, message,
        ResponseState.Normal, host, threadTitle
    )

    constructor(number: Int, status: ResponseState) : this(
        number, "", null, null, null, "", null, "", Message.EMPTY, status,
        host = null, threadTitle = null
    )

    /**
     * Keeps the numbers of the anchors (ResponseNumberSequence items) in parse order, including
     * duplicates. parsedValue must be Iterable or the cast throws.
     */
    fun getReferencedNumbers(): IntArray {
        // Non-anchor items add nothing; e.g. one sequence yielding 3 and 4 followed by one
        // yielding 3 gives [3, 4, 3]. A placeholder's Message.EMPTY has an empty list, so its
        // result is empty.
        val values = (message.parsedValue as Iterable<*>).asSequence().flatMap {
            if (it is ResponseNumberSequence) it.asSequence().map { n -> (n as ResponseNumber).value } else emptySequence()
        }
        return values.toList().toIntArray()
    }

    override fun equals(other: Any?): Boolean = if (this === other) true
    else if (javaClass != other?.javaClass) false
    else number == (other as Response).number

    /**
     * The hash is the number itself, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = number
    /**
     * Leaves out boardName, threadKey, mailOrigin and threadTitle.
     */
    override fun toString(): String =
        "Response(" +
                "number=$number, " +
                "name=$name, " +
                "datetime=$datetime, " +
                "email=$email, " +
                "id=$id, " +
                "message=$message, " +
                "status=$status, " +
                "host=${host ?: "null"}" +
                ")"
}
