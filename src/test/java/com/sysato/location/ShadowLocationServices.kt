package com.sysato.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.CancellationSignal
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stands in for the device's Play services: the fused location client that [LocationServices]
 * hands out answers from the framework's LocationManager, so a fix a test sets through
 * ShadowLocationManager (last known or simulated location) reaches the app as the fused provider
 * hands it on. Without a location permission its tasks fail with the API's SecurityException; with
 * the fused provider off there is no fix (null). Only the members the app calls answer.
 */
@Implements(LocationServices::class)
class ShadowLocationServices {
    companion object {
        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
            Proxy.newProxyInstance(FusedLocationProviderClient::class.java.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, method, args ->
                when (method.name) {
                    "getLastLocation" -> fused(context) { manager ->
                        Tasks.forResult(PROVIDERS.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time })
                    }
                    "getCurrentLocation" -> fused(context) { manager ->
                        val signal = CancellationSignal().also { signal -> (args[1] as CancellationToken).onCanceledRequested { signal.cancel() } }
                        TaskCompletionSource<Location?>().also { source ->
                            manager.getCurrentLocation(LocationManager.FUSED_PROVIDER, signal, context.mainExecutor) { source.trySetResult(it) }
                        }.task
                    }
                    else -> throw UnsupportedOperationException("not called by the app: ${method.name}")
                }
            } as FusedLocationProviderClient

        private val PROVIDERS = listOf(LocationManager.FUSED_PROVIDER, LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)

        private fun fused(context: Context, answer: (LocationManager) -> Task<Location?>): Task<Location?> {
            val permitted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .any { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
            if (!permitted) {
                return Tasks.forException(SecurityException("Client must have ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION permission to perform any location operations."))
            }
            val manager = context.getSystemService(LocationManager::class.java)!!
            return if (manager.isProviderEnabled(LocationManager.FUSED_PROVIDER)) answer(manager) else Tasks.forResult(null)
        }
    }
}
