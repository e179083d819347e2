/*
 * Event for a draft being written, keeping the caller's occurredOn and copying the draft's
 * threadURL, mail (as title) and message when built. Equality and hash use only occurredOn and
 * threadURL, ignoring title and message.
 */
package app.response.event

import app.response.Message
import app.response.ResponseDraft
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL
import java.util.Date

class ResponseWriting(
	val occurredOn: Date,
	draft: ResponseDraft
) : ResponseEvent {
	val threadURL: ThreadURL = draft.threadURL

	val title: String = draft.mail
	val message: Message = draft.message

	override fun equals(other: Any?): Boolean =
		if (this === other) true
		else if (javaClass != other?.javaClass) false
		else {
			other as ResponseWriting
			if (occurredOn != other.occurredOn) false
			else threadURL == other.threadURL
		}

	override fun hashCode(): Int =
			(occurredOn.hashCode() * 31) + threadURL.hashCode()
}
