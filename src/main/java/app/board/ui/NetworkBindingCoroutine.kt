/*
 * Chooses the network a post is sent over, following the write-network preference. Below Android
 * O, or when the preference is Default, it posts at once. Otherwise it requests an
 * internet-capable network with the chosen transport and checks that the granted network really
 * has that transport. It then binds the whole process to that network for the submission and
 * unbinds afterwards. Failing to get, match or bind a network becomes a network-not-found status
 * on the view model instead of a post.
 */
package app.board.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import app.binding.flow.NetworkResult
import app.binding.flow.WriteNetwork
import app.binding.flow.awaitNetwork

internal class NetworkBindingCoroutine(
    private val owner: PostViewModel,
    private val context: Context,
    private val wifiOnly: Boolean,
) {
    suspend fun run() {
        val writeNetwork = owner.fetchUseCase.writeNetwork
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || writeNetwork == WriteNetwork.Default) {
            owner.submitPost(wifiOnly)
            return
        }

        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val request =
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .also { builder ->
                    when (writeNetwork) {
                        WriteNetwork.Wifi -> builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        WriteNetwork.Mobile -> builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                        // Unreachable here because of the early return above, but needed so the
                        // when stays exhaustive.
                        WriteNetwork.Default -> Unit
                    }
                }
                .build()

        when (val result = cm.awaitNetwork(request)) {
            is NetworkResult.Available -> {
                // 得られたネットワークが設定どおりの通信手段かを確かめる
                val caps = cm.getNetworkCapabilities(result.network)
                val satisfied =
                    when (writeNetwork) {
                        WriteNetwork.Wifi -> caps?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
                        WriteNetwork.Mobile -> caps?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
                        WriteNetwork.Default -> true
                    }
                // A network of another transport is refused rather than used, so a Wi-Fi-only
                // preference never posts over cellular.
                if (!satisfied) {
                    owner.updateStatus(writeNetwork)
                    return
                }
                try {
                    if (cm.bindProcessToNetwork(result.network)) {
                        owner.submitPost(wifiOnly)
                    } else {
                        owner.updateStatus(writeNetwork)
                    }
                } finally {
                    // Passing null clears the binding, so the process returns to the default
                    // network even if submitPost throws.
                    cm.bindProcessToNetwork(null)
                }
            }
            NetworkResult.Unavailable -> owner.updateStatus(writeNetwork)
        }
    }
}
