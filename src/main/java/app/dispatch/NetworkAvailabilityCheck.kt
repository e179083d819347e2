/*
 * Picks the network a post goes out on from the user's write-network setting, then hands off to
 * postThread. Below Android O, or with the Default setting, it posts with no network chosen.
 * Otherwise it waits for an internet network of the chosen transport, checks that transport, binds
 * the whole process to it for the length of the post and always unbinds afterwards. Failing to
 * find, match or bind a network records NetworkNotFoundState; a thrown error is passed to
 * handleError with a callback that records WriteFailed.
 */
package app.dispatch

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import app.binding.flow.WriteNetwork as NetworkPreference
import app.binding.flow.NetworkResult
import app.binding.flow.awaitNetwork
import app.binding.flow.handleError

internal suspend fun NetworkAvailabilityCheck(
    viewModel: ContactFormViewModel,
    context: Context,
    offlineAllowed: Boolean
) {
    try {
        val preference = viewModel.settings.writeNetwork

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O ||
            preference === NetworkPreference.Default) {
            viewModel.postThread(offlineAllowed, null)
            return
        }

        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
                as ConnectivityManager
        // A preference other than Wifi or Mobile adds no transport, so any network with internet
        // satisfies the request.
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .apply {
                when (preference) {
                    NetworkPreference.Wifi -> addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    NetworkPreference.Mobile -> addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                    else -> {}
                }
            }
            .build()

        when (val result = connectivityManager.awaitNetwork(request)) {
            is NetworkResult.Available -> {
                // Missing capabilities count as a mismatch for Wifi and Mobile, since the
                // transport cannot be confirmed.
                val capabilities = connectivityManager.getNetworkCapabilities(result.network)
                // The network found must use the transport the user asked for
                val transportMismatch = when (preference) {
                    NetworkPreference.Wifi ->
                        capabilities === null ||
                        !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    NetworkPreference.Mobile ->
                        capabilities === null ||
                        !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    else -> false
                }
                if (transportMismatch) {
                    ContactFormViewModel.appendValidationError(viewModel, preference)
                } else {
                    try {
                        // A false result means the process could not be bound, which is treated
                        // like finding no network.
                        if (connectivityManager.bindProcessToNetwork(result.network)) {
                            viewModel.postThread(offlineAllowed, result.network)
                        } else {
                            ContactFormViewModel.appendValidationError(viewModel, preference)
                        }
                    } finally {
                        // Unbinding in finally releases the binding even when postThread throws,
                        // so later traffic in the process is not held on this network.
                        connectivityManager.bindProcessToNetwork(null)
                    }
                }
            }
            is NetworkResult.Unavailable -> {
                ContactFormViewModel.appendValidationError(viewModel, preference)
            }
        }
    } catch (error: Throwable) {
        handleError(error) { notifyNetworkCheckFailed(viewModel) }
    }
}

/** The generic error for a check or post that failed without a result: WriteFailed joins the events. */
private fun notifyNetworkCheckFailed(viewModel: ContactFormViewModel) {
    viewModel.uiState.value = UiState((viewModel.uiStateHolder.value.events + WriteFailed).distinct())
}
