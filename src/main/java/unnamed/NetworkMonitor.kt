/*
 * Turns the system's default-network callbacks into a cold flow: each collector registers its own
 * callback, receives Available, Lost or Unavailable as they happen, and unregisters it when
 * collection stops.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map

/** The device's network as its default-network callback reports it, while someone collects. */
class NetworkMonitor(context: Context) {
    private val connectivity = context.getSystemService(ConnectivityManager::class.java)!!

    val status: Flow<ConnectionStatus> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(ConnectionStatus.Available)
            }

            override fun onLost(network: Network) {
                trySend(ConnectionStatus.Lost)
            }

            override fun onUnavailable() {
                trySend(ConnectionStatus.Unavailable)
            }
        }
        connectivity.registerDefaultNetworkCallback(callback)
        // awaitClose keeps the flow open until the collector cancels, then unregisters this
        // collector's callback.
        awaitClose { connectivity.unregisterNetworkCallback(callback) }
    }

    /**
     * Only Available reads as true; Lost and Unavailable both read as false.
     */
    val isConnected: Flow<Boolean> = status.map { it == ConnectionStatus.Available }
}
