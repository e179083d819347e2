/*
 * Hands the URI and input event to UriEventJob and returns Unit, not its result.
 */
package app.action

import android.net.Uri
import android.view.InputEvent

internal suspend fun run(context: ActionContext, uri: Uri, event: InputEvent) {
    app.action.UriEventJob(uri, event)
}
