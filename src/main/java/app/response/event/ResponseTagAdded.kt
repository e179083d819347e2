/*
 * Event that a tag (RequestType, aliased NgFilterMode) was added to a response. occurredOn is
 * stamped at construction and counts in equals and hashCode, so events with the same response and
 * tag match only if built in the same millisecond.
 */
package app.response.event

import app.response.RequestType as NgFilterMode
import app.response.ResponseID
import java.util.Date

class ResponseTagAdded(
	responseID: ResponseID,
	tag: NgFilterMode
) : ResponseEvent {
	val responseID: ResponseID = responseID

	val tag: NgFilterMode = tag

	val occurredOn= Date()

	override fun equals(other: Any?): Boolean =
		if (this === other) true
		else if (javaClass != other?.javaClass) false
		else {
			other as ResponseTagAdded

			if (responseID != other.responseID) false
			else if (tag != other.tag) false
			else occurredOn == other.occurredOn
		}

	override fun hashCode(): Int = ((responseID.hashCode() * 31  + tag.hashCode()) * 31) + occurredOn.hashCode()
	override fun toString(): String =
		"ResponseTagAdded(responseID=$responseID, tag=$tag, occurredOn=$occurredOn)"
}
