/*
 * Handles the location onboarding screen's user choices and lifecycle events by sending tracking
 * events and updating shared preference stores. Choosing a different location, granting permission
 * and rejecting permission each end by marking geo boarding finished; granting may also start a
 * location update in the caller's coroutine scope. onScreenCreate performs one-time install
 * tracking guarded by a session flag, while onScreenActive records a view on every activation. All
 * state lives in the injected preference objects, and the class holds none itself.
 */
package com.sysato.androidclient.onboarding.location

import android.content.Context

import com.sysato.analytics.tracking.manager.OnboardingLocationTrackingManager
import com.sysato.androidclient.content.releasenotes.ReleaseNotesPreference
import com.sysato.androidclient.onboarding.legacy.OnboardingPreferences
import com.sysato.androidclient.push.PushManager
import com.sysato.data.preferences.AppSessionPreferences
import com.sysato.location.manager.LocationManager
import com.sysato.location.manager.LocationPermissionRequester
import com.sysato.location.preferences.LocationPreferences
import com.sysato.location.service.DeviceLocationService
import com.sysato.shared.location.LocationQuerySource
import com.sysato.tracking.adjust.AdjustTracking

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OnboardingLocationManager(
    private val context: Context,
    private val onboardingLocationTrackingManager: OnboardingLocationTrackingManager,
    private val adjustTracking: AdjustTracking,
    private val locationPreferences: LocationPreferences,
    private val releaseNotesPreference: ReleaseNotesPreference,
    private val onboardingPreferences: OnboardingPreferences,
    private val appSessionPreferences: AppSessionPreferences,
    private val pushManager: PushManager,
    private val deviceLocationService: DeviceLocationService,
    private val locationManager: LocationManager,
    private val locationPermissionRequester: LocationPermissionRequester,
) {

    /**
     * Delegates directly to onboardingPreferences; no value is cached here.
     */
    fun shouldShowGeoOnboarding(): Boolean = onboardingPreferences.shouldShowGeoBoarding()

    /**
     * Only records the click: no preference changes and geo boarding is not finished.
     */
    fun processForMyLocationClicked() {
        onboardingLocationTrackingManager.trackForMyLocationClicked()
    }

    fun processForDifferentLocationClicked() {
        onboardingLocationTrackingManager.trackForDifferentLocationClick()
        // Marks user location inactive before finishing, the same preference writes as
        // permissionRejected.
        locationPreferences.setUserLocationInactive()
        onboardingPreferences.setGeoBoardingFinished()
    }

    fun permissionGranted(lifecycleScope: CoroutineScope) {
        onboardingLocationTrackingManager.trackPermissionGranted()
        // Refreshes the requester's stored permission status from context after the grant.
        locationPermissionRequester.updateLocationPermissionStatus(context)
        // The update is requested only when device location is active; it runs in the caller's
        // scope, so cancelling that scope cancels it.
        if (deviceLocationService.isLocationActive()) {
            lifecycleScope.launch { locationManager.requestLocationUpdate(LocationQuerySource.BOARDING) }
        }
        // Set right away, without waiting for the launched location update to finish.
        onboardingPreferences.setGeoBoardingFinished()
    }

    fun permissionRejected() {
        onboardingLocationTrackingManager.trackPermissionRejected()
        locationPreferences.setUserLocationInactive()
        onboardingPreferences.setGeoBoardingFinished()
    }

    fun onScreenCreate() {
        // track the install only on the first run after installation
        if (appSessionPreferences.isFirstRunAfterInstall) {
            pushManager.trackUserInstall()
            // Clearing the flag after tracking means later screen creations skip it; if
            // trackUserInstall throws, the flag stays true.
            appSessionPreferences.isFirstRunAfterInstall = false
        }
    }

    /**
     * Runs on every activation, so the screen view is tracked repeatedly, unlike the one-time
     * install tracking.
     */
    fun onScreenActive() {
        onboardingLocationTrackingManager.trackLocationOnboardingScreenView()
        adjustTracking.onResume()
        // changelog/release notes
        releaseNotesPreference.editWhichVersionIsShown()
    }
}
