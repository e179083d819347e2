/*
 * Event that a tag (RequestType, aliased NgFilterMode) was removed from a response, stamped with
 * its construction time in occurredOn.
 */
package app.response.event

import app.response.RequestType as NgFilterMode
import app.response.ResponseID
import java.util.Date

class ResponseTagRemoved(
    responseID: ResponseID,
    tag: NgFilterMode
) : ResponseEvent {
    val responseID: ResponseID = responseID

    val tag: NgFilterMode = tag

    val occurredOn = Date()

    override fun equals(other: Any?): Boolean =
        if (this === other) true
        else if (javaClass != other?.javaClass) false
        else {
            other as ResponseTagRemoved

            if (responseID != other.responseID) false
            else if (tag != other.tag) false
            else occurredOn == other.occurredOn
        }

    /**
     * Combines responseID, tag and occurredOn as (r * 31 + t) * 31 + d, which are the three fields
     * equals compares, so equal events always hash alike.
     */
    override fun hashCode(): Int =
        ((responseID.hashCode() * 31 + tag.hashCode()) * 31) + occurredOn.hashCode()

    override fun toString(): String =
        "ResponseTagRemoved(responseID=$responseID, tag=$tag, occurredOn=$occurredOn)"
}
