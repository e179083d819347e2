package app.thread.ui

import app.image.AppComponentCompanion
import app.navigation2.AppResolver
import jp.quavomex.ui.thread.ThumbnailDialogFragment
import kotlinx.coroutines.CoroutineScope

// Fetches the fragment's thumbnail through the app's HTTP client
internal fun thumbnailLoadCoroutine(
    fragment: ThumbnailDialogFragment,
): suspend CoroutineScope.() -> Any? = {
    val imageLoader = AppComponentCompanion.getInstance(fragment.requireContext())
        .createSource(fragment.getViewModel().url).url
    imageLoader.fetch(AppResolver.getApp(fragment.requireContext()).dispatcherHttpClient!!)
}
