/*
 * Hands the URI to UriJob and returns Unit, not anything it yields.
 */
package app.action

import android.net.Uri

internal suspend fun INVOKE(context: ActionContext, uri: Uri) {
    app.action.UriJob(uri)
}
