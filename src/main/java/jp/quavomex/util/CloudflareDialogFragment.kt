/*
 * Shows a dialog with a JavaScript-enabled WebView that loads the URL from the navigation
 * arguments after the cookie store is cleared. A configured proxy is applied through JVM system
 * properties in onCreate and cleared in onDestroyView. On dismissal a fragment result reports
 * cloudflareResult and the requested URL.
 */
package jp.quavomex.util

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebSettings
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import app.binding.flow.CloudflareViewModel
import app.common.DialogWebViewClient
import app.common.ProxyConfigFactory
import app.ui.action.DirectionPanel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import jp.quavomex.R
import java.net.InetSocketAddress
import java.net.Proxy

class CloudflareDialogFragment : DialogFragment() {

    companion object

    private val viewModel: CloudflareViewModel by navArgs()
    var binding: DirectionPanel? = null

    /**
     * Starts false and is not assigned in this class, so the result is true only if it is set from
     * outside before dismissal.
     */
    var cloudflareResult: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A proxy other than NO_PROXY must have an InetSocketAddress for this cast to succeed.
        ProxyConfigFactory.create(requireContext()).getProxy().let {
            if (it != Proxy.NO_PROXY) {
                (it.address() as InetSocketAddress).apply {
                    System.getProperties().let {
                        it.setProperty("proxySet", "true")
                        it.setProperty("proxyHost", hostName)
                        it.setProperty("proxyPort", port.toString())
                    }
                }
            }
        }

        CookieManager.getInstance().apply {
            // Clears every cookie in the process-wide store, not just this site's.
            removeAllCookies(null)
            flush()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding!!.webView.apply {
            stopLoading()
            destroy()
        }

        // The factory is queried again, so the properties are cleared only if a proxy is still
        // configured now.
        ProxyConfigFactory.create(requireContext()).getProxy().let {
            if (it != Proxy.NO_PROXY) {
                System.clearProperty("proxySet")
                System.clearProperty("proxyHost")
                System.clearProperty("proxyPort")
            }
        }
        binding = null
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = requireActivity().layoutInflater
            .inflate(R.layout.cloudflare_dialog, null, false)
            .let { DirectionPanel.bind(it) }
        binding!!.textViewDescription.text = getString(
            R.string.cloudflare_dialog_description,
            Uri.parse(viewModel.url).host
        )

        binding!!.webView.settings.javaScriptEnabled = true
        binding!!.webView.settings.userAgentString = requireContext().getString(
            R.string.user_agent2,
            "ShitarabaStorm",
            System.getProperty("http.agent")
        )
        // Every load goes to the network, ignoring cached responses.
        binding!!.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding!!.webView.webViewClient = DialogWebViewClient(1, this)
        binding!!.webView.setBackgroundColor(Color.TRANSPARENT)
        binding!!.webView.loadUrl(viewModel.url)

        return MaterialAlertDialogBuilder(requireContext()).run {
            setView(binding!!.root)
            setNegativeButton(R.string.cancel, null)
            create()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Runs on every dismissal, Cancel included, so the receiver must check the Boolean.
        setFragmentResult(
            "cloudflare_dialog_request_key",
            bundleOf(
                "cloudflare_dialog_result_key" to cloudflareResult,
                "requestUrl" to viewModel.url
            )
        )
    }
}
