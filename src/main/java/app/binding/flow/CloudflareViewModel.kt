package app.binding.flow

import android.os.Bundle
import androidx.navigation.NavArgs

/** The arguments of the Cloudflare check dialog: the URL of the page that asked for it, under "requestUrl". */
data class CloudflareViewModel(val url: String) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("requestUrl", url) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CloudflareViewModel {
            bundle.classLoader = CloudflareViewModel::class.java.classLoader
            require(bundle.containsKey("requestUrl")) { "Required argument \"requestUrl\" is missing and does not have an android:defaultValue" }
            val url = requireNotNull(bundle.getString("requestUrl")) { "Argument \"requestUrl\" is marked as non-null but was passed a null value." }
            return CloudflareViewModel(url)
        }
    }
}
