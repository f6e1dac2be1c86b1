/*
 * Fetches the device location from the fused location client and exposes it as suspend functions.
 * Both location requests wrap a client Task in a cancellable coroutine and pass it to
 * getLocationSafely. That method resumes with the location on success, or with a mapped
 * LocationException on failure. processResult turns a null result into NoLocationException. The
 * client is created lazily through ClientProvider, and location availability is read from
 * LocationManager according to SDK level.
 */
package com.sysato.location.service

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Build
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import com.sysato.location.exception.NoLocationException
import com.sysato.location.manager.LocationPermissionChecker
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Location services implementation based on the Google LocationServices using a [FusedLocationProviderClient].
 * @see [ClientProvider] for the class that creates it.
 * @property clientProvider provider fused location client
 */
public class GoogleFusedLocationService(
  private val clientProvider: ClientProvider,
  private val locationManager: LocationManager,
  private val locationPermissionChecker: LocationPermissionChecker,
) : DeviceLocationService {

  /**
   * Lazy, so the client is built on the first location request and then shared by both request
   * methods.
   */
  private val fusedLocationClient by lazy { clientProvider.provide() }

  @SuppressLint("MissingPermission")
  override suspend fun getLastLocation(): Location {
    return suspendCancellableCoroutine { continuationBlock ->
      getLocationSafely(continuationBlock) { fusedLocationClient.lastLocation }
    }
  }

  override fun isLocationPermissionGranted(): Boolean {
    return locationPermissionChecker.hasGrantedLocationPermission()
  }

  /**
   * On Android 12 (S) and above only the fused provider is checked; below that, location counts as
   * active if either the GPS or the network provider is enabled.
   */
  override fun isLocationActive(): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      locationManager.isProviderEnabled(LocationManager.FUSED_PROVIDER)
    } else {
      locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
        locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

  @SuppressLint("MissingPermission")
  override suspend fun requestCurrentLocation(
    requestPriority: LocationRequestPriority,
  ): Location {
    return suspendCancellableCoroutine { continuationBlock ->
      val cancelToken = CancellationTokenSource()

      // Cancelling the coroutine also cancels the token handed to getCurrentLocation, so the
      // pending request does not keep running after the caller has gone.
      continuationBlock.invokeOnCancellation {
        cancelToken.cancel()
      }

      getLocationSafely(continuationBlock) {
        fusedLocationClient.getCurrentLocation(requestPriority.toNativePriority(), cancelToken.token)
      }
    }
  }

  private fun getLocationSafely(
    continuation: CancellableContinuation<Location>,
    locationCall: () -> Task<Location?>,
  ) {
    // Catches exceptions thrown while starting the Task, such as a SecurityException when
    // permission is missing; asynchronous failures arrive through the failure listener instead.
    // Only this synchronous path is logged and tracked.
    runCatching {
      locationCall()
        .addOnSuccessListener { result -> processResult(result, continuation) }
        .addOnFailureListener { throwable ->
          continuation.resumeWithException(throwable.mapLocationError())
        }
    }.onFailure { throwable ->
      Timber.d(throwable)
      WeatherExceptionHandler.trackException(throwable)
      continuation.resumeWithException(throwable.mapLocationError())
    }
  }

  private fun processResult(
    result: Location?,
    continuation: CancellableContinuation<Location>,
  ) {
    // A successful Task may still deliver null, so null is turned into an exception rather than
    // passed on to the caller.
    if (result != null) {
      continuation.resume(result)
    } else {
      val noLocation = NoLocationException("fusedLocationClient returned null location")
      Timber.d(noLocation)
      WeatherExceptionHandler.trackException(noLocation)
      continuation.resumeWithException(noLocation)
    }
  }

  /**
   * The when is exhaustive over the enum, so a new LocationRequestPriority value will not compile
   * until it is given a mapping here.
   */
  private fun LocationRequestPriority.toNativePriority(): Int =
    when (this) {
      LocationRequestPriority.HIGH_ACCURACY -> Priority.PRIORITY_HIGH_ACCURACY
      LocationRequestPriority.BALANCED_POWER_ACCURACY -> Priority.PRIORITY_BALANCED_POWER_ACCURACY
      LocationRequestPriority.LOW_POWER -> Priority.PRIORITY_LOW_POWER
      LocationRequestPriority.PASSIVE -> Priority.PRIORITY_PASSIVE
    }

  /**
   * Creates the [FusedLocationProviderClient] for the given [context].
   */
  public class ClientProvider(public val context: Context) {

    public fun provide(): FusedLocationProviderClient {
      return LocationServices.getFusedLocationProviderClient(context)
    }
  }
}
