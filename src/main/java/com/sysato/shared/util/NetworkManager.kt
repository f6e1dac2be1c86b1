/*
 * Reports whether the active network offers a Wi-Fi, cellular, Ethernet or Bluetooth transport.
 */
package com.sysato.shared.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

fun Context.hasDataConnection(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        ?: return false

    val currentNetwork = connectivityManager.activeNetwork
    val caps =
        connectivityManager.getNetworkCapabilities(currentNetwork) ?: return false
    // Only the transport type is checked, not whether the network actually reaches the internet.
    return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || caps.hasTransport(
        NetworkCapabilities.TRANSPORT_CELLULAR
    ) || caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) || caps.hasTransport(
        NetworkCapabilities.TRANSPORT_BLUETOOTH
    )
}
