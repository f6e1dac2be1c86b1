/*
 * Receives fused location updates as broadcasts and stores each location, paired with the current
 * activity, in LocationStore. applySettings turns LocationUpdateSettings into a LocationRequest
 * and registers it with the fused location provider, using a PendingIntent that targets this
 * receiver. SettingsStore keeps the last applied settings so that an equivalent request is
 * skipped. disableUpdates and resetOnReboot clear that stored state, and a failed request clears
 * it too so the same settings are requested again on a later call.
 */
package com.pelvatix.sdk.android

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.pelvatix.sdk.android.datatypes.LastKnownPositionEvent
import com.pelvatix.sdk.android.datatypes.LocationManagementConfiguration.LocationUpdateSettings
import com.pelvatix.sdk.android.diagnostics.LoggerFactory
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import org.slf4j.Logger
import java.util.concurrent.TimeUnit

internal class LKPReceiver : BroadcastReceiver() {


    /**
     * LocationResult.extractResult returns null when the intent carries no location result, so
     * such broadcasts do nothing.
     */
    override fun onReceive(context: Context, intent: Intent) {
        LocationResult.extractResult(intent)?.let { locationResult ->
            val currentActivity = ActivityStore.create(context).getCurrentActivity()
            val locationStore = LocationStore.create(context)
            logger.debug("Received location update from system: $locationResult.")
            locationResult.locations
                    .map { LastKnownPositionEvent(it, currentActivity) }
                    .forEach {
                        locationStore.add(it)
                    }
        }
    }


    companion object {
        private val logger: Logger by lazy { LoggerFactory.loggerNamed(LKPReceiver::class.java.simpleName) }

        fun applySettings(settings: LocationUpdateSettings, context: Context) {
            val settingsStore = SettingsStore(context)
            val currentSettings = settingsStore.loadSettings()

            // When the new settings are equivalent to the stored ones, no system call is made, so
            // repeated calls with unchanged settings cost little.
            if (SettingsComparator.areEquivalent(settings, currentSettings)) {
                logger.debug("New location update settings match the current location request settings.")
                return
            }
            // Saved before the request completes. A failed request clears them again, so the same
            // settings will be requested on the next call.
            settingsStore.saveSettings(settings)

            // With both update modes off, the request is removed instead. disableUpdates removes
            // it only if it finds stored settings, and then clears them.
            if (!settings.periodicUpdateEnabled && !settings.distanceBasedUpdateEnabled) {
                logger.debug("New location update settings require disabling location updates from the system: $settings.")
                disableUpdates(context)
                return
            }
            logger.debug("Requesting location updates from the system according to new location update settings: $settings.")

            val request = LocationRequest.create()
            if (settings.periodicUpdateEnabled) {
                // Example: updateInterval 60 gives an interval of 60000 ms and a maximum wait of
                // 120000 ms, so the provider may deliver up to two intervals of locations in one
                // batch.
                val intervalMillis = TimeUnit.SECONDS.toMillis(settings.updateInterval.toLong())
                request.interval = intervalMillis
                request.setMaxWaitTime(intervalMillis * 2)
            }

            // preservedPrecision 0 or 1 maps to low power and 5 or 6 to high accuracy. Every other
            // value, including out-of-range ones, maps to balanced power.
            val updatePriority = when (settings.preservedPrecision) {
                0,
                1 -> LocationRequest.PRIORITY_LOW_POWER
                5,
                6 -> LocationRequest.PRIORITY_HIGH_ACCURACY
                else ->  LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            }
            request.priority = updatePriority

            // Distance-based updates set the smallest displacement, in meters, from
            // updateDistance. Periodic settings alone leave it unset.
            if (settings.distanceBasedUpdateEnabled) {
                request.setSmallestDisplacement(settings.updateDistance.toFloat())
            }
            val client = LocationServices.getFusedLocationProviderClient(context)
            try {
                // The completion listener runs later. On failure it clears the stored settings, so
                // the next applySettings does not treat them as already applied.
                client.requestLocationUpdates(request, createPendingIntent(context))
                        .addOnCompleteListener { completedTask ->
                            if (completedTask.isSuccessful) {
                                logger.debug("Location updates request succeeded")
                            } else {
                                logger.error("Location updates request failed: " , completedTask.exception)
                                settingsStore.saveSettings(null)
                            }
                        }
            } catch (e: Exception) {
                // A synchronous failure also clears the saved settings, then rethrows to the
                // caller.
                settingsStore.saveSettings(null)
                throw e
            }
        }

        fun disableUpdates(context: Context) {
            val settingsStore = SettingsStore(context)
            // With no stored settings, this returns without any system call and treats updates as
            // already off.
            if (settingsStore.loadSettings() == null) {
                return
            }
            logger.debug("Disabling location updates from the system.")
            val client = LocationServices.getFusedLocationProviderClient(context)
            client.removeLocationUpdates(createPendingIntent(context))
            settingsStore.saveSettings(null)
        }

        /**
         * Makes no system call; it only clears the stored settings that applySettings and
         * disableUpdates consult.
         */
        fun resetOnReboot(context: Context) {
            logger.debug("Device rebooted. Resetting location request state.")
            SettingsStore(context).saveSettings(null)
        }

        /**
         * Request code 0 and an explicit intent for this receiver give a matching PendingIntent on
         * every call, which lets removeLocationUpdates cancel the request made by applySettings.
         */
        private fun createPendingIntent(context: Context): PendingIntent {
            return PendingIntent.getBroadcast(
                    context,
                    /* requestCode= */ 0,
                    Intent(context, LKPReceiver::class.java),
                    PendingIntent.FLAG_UPDATE_CURRENT)
        }
    }


    /**
     * Keeps the last applied settings in a private SharedPreferences file whose name joins the two
     * constants below.
     */
    private class SettingsStore(context: Context) {

        private val preferences: SharedPreferences = context.getSharedPreferences(PERSISTENCE_NAMESPACE + PERSISTENCE_KEY_BASE, Context.MODE_PRIVATE)

        // commit() stores the settings synchronously.
        @SuppressLint("ApplySharedPref")
        fun saveSettings(newRequestSettings: LocationUpdateSettings?) {
            preferences
                    .edit()
                    .apply {
                        // A null argument clears the stored keys instead of writing them, which is
                        // how every caller marks updates as not applied.
                        if (newRequestSettings != null) {
                            newRequestSettings.writeToPreferences(this)
                        } else {
                            LocationUpdateSettings.clearPreferences(this)
                        }
                        commit()
                    }
        }

        /**
         * Returns whatever fromPreferences builds from the stored keys, and callers treat null as
         * no applied request.
         */
        fun loadSettings(): LocationUpdateSettings? {
            return LocationUpdateSettings.fromPreferences(preferences)
        }

        companion object {
            private const val PERSISTENCE_NAMESPACE = "com.pelvatix.sdk.android.LKPReceiverIntentService"

            private const val PERSISTENCE_KEY_BASE = ".AppliedSettingsPersistence"
        }

    }
}
