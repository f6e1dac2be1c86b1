// Stand-in for the Airbridge attribution SDK (not on Maven Central): tracking is a switch kept in
// memory and logged; no event leaves the device.
package co.ab180.airbridge

import android.util.Log

object Airbridge {

    @Volatile
    var isTracking = false
        private set

    @JvmStatic
    fun startTracking() {
        isTracking = true
        Log.d("Airbridge", "tracking started")
    }

    @JvmStatic
    fun stopTracking() {
        isTracking = false
        Log.d("Airbridge", "tracking stopped")
    }
}
