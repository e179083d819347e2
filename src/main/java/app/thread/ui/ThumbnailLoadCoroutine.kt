package app.thread.ui

import di.AppComponentHolder
import jp.quavomex.App
import jp.quavomex.ui.thread.ThumbnailDialogFragment
import kotlinx.coroutines.CoroutineScope

// Fetches the fragment's thumbnail through the app's HTTP client
internal fun thumbnailLoadCoroutine(
    fragment: ThumbnailDialogFragment,
): suspend CoroutineScope.() -> Any? = {
    val imageLoader = AppComponentHolder.getInstance(fragment.requireContext())
        .thumbnailRequest(fragment.getViewModel().url).imageLoader
    imageLoader.fetch(App.getApp(fragment.requireContext()).dispatcherHttpClient!!)
}
