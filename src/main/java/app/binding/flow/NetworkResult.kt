package app.binding.flow

import android.net.Network

/** What awaitNetwork got: a network that meets the request, or none. */
sealed class NetworkResult {
    class Available(override val network: Network) : NetworkResult(), NetworkAvailable

    object Unavailable : NetworkResult(), NetworkUnavailable
}

/** The name under which the post screen reads NetworkResult.Available. */
interface NetworkAvailable {
    val network: Network
}

/** The name under which the post screen reads NetworkResult.Unavailable. */
interface NetworkUnavailable
