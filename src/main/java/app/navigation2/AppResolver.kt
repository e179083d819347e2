/*
 * Returns the process's App, preferring the cached App.instance and otherwise taking the
 * application context, which is then cached for later calls.
 */
package app.navigation2

import android.content.Context
import app.binding.flow.reportError
import jp.quavomex.App

object AppResolver {
    @JvmStatic
    fun getApp(context: Context): App {
        return App.instance ?: if (context.applicationContext is App) {
            (context.applicationContext as App).also {
                App.instance = it
            }
        } else {
            // Any other application context type is passed to reportError and then thrown, so
            // callers never get null back.
            val message = "${context.applicationContext::class.java.name} is not instance of App."
            reportError(IllegalStateException(message))
            throw IllegalStateException(message)
        }
    }

    /** The app, under the name the settings screens call it by. */
    @JvmStatic
    fun from(context: Context): App = getApp(context)
}
