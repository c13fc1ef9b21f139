/*
 * Keeps a StateFlow of Availability, seeded from the active network's capabilities and then
 * updated from the default-network callback.
 */
package app.status2

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Availability of the network, kept up to date by the system's default-network callback.
 */
class NetworkAvailabilityProvider(context: Context) : AvailabilityProvider {
    private val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * connectivity is declared above, so it is already set when current() runs here.
     */
    private val state = MutableStateFlow(current())

    init {
        connectivity.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                state.value = Availability.Available
            }

            override fun onLost(network: Network) {
                // On loss the state is read again, since another network may already be active and
                // serve the internet.
                state.value = current()
            }
        })
    }

    private fun current(): Availability {
        // A null active network gives null capabilities, which counts as Unavailable.
        val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork)
        return if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) Availability.Available
        else Availability.Unavailable
    }

    override fun getAvailability(): StateFlow<Availability> = state
}
