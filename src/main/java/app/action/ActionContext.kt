// Guess: the receiver that the action jobs of this package run against: a service whose execute() they
// return, and the uri jobs they construct. Nothing in the tree starts these jobs.
package app.action

import android.net.Uri
import android.view.InputEvent

internal class ActionContext(@JvmField val service: Service) {
    fun interface Service {
        suspend fun execute(): Any?
    }
}

/** A job for one uri, with the input event that raised it. */
internal class UriEventJob(@JvmField val uri: Uri, @JvmField val event: InputEvent)

/** A job for one uri. */
internal class UriJob(@JvmField val uri: Uri)
