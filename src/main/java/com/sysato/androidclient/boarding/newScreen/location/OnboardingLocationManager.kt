/*
 * Carries out the side effects of the location step of onboarding: it tracks button taps, the
 * permission result and screen views, turns the user's location off when they decline, and marks
 * the geo step finished. The class holds no state of its own, and everything it stores goes
 * through the injected preference objects.
 */
package com.sysato.androidclient.boarding.newScreen.location

import com.sysato.androidclient.boarding.OnboardingPreferences
import com.sysato.androidclient.boarding.OnboardingTracking
import com.sysato.androidclient.content.locationoverview.tracking.AddLocationTracking
import com.sysato.androidclient.content.releasenotes.ReleaseNotesPreference
import com.sysato.androidclient.push.PushManager
import com.sysato.anonymous.CMPAnonymousTracking
import com.sysato.data.preferences.AppSessionPreferences
import com.sysato.location.legacy.LocationEventOrAction
import com.sysato.location.legacy.LocationFacade
import com.sysato.location.legacy.LocationPreferences
import com.sysato.location.service.DeviceLocationService
import com.sysato.shared.location.LocationQuerySource
import com.sysato.tracking.adjust.AdjustTracking
import com.sysato.tracking.db.ViewTrackingDataBase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

class OnboardingLocationManager @Inject constructor(
    private val onboardingTracking: OnboardingTracking,
    private var cmpAnonymousTracking: CMPAnonymousTracking,
    private var adjustTracking: AdjustTracking,
    private var locationPreferences: LocationPreferences,
    private var releaseNotesPreference: ReleaseNotesPreference,
    private var onboardingPreferences: OnboardingPreferences,
    private var appSessionPreferences: AppSessionPreferences,
    private var pushManager: PushManager,
    private var deviceLocationService: DeviceLocationService,
    private var locationFacade: LocationFacade
) {
    fun shouldShowGeoOnboarding() = onboardingPreferences.shouldShowGeoBoarding()

    /**
     * Only tracks the tap. The geo step is marked finished later, by permissionGranted or
     * permissionRejected.
     */
    fun acceptHandling() {
        onboardingTracking.trackYesButton()
    }

    /**
     * Finishes the step without any permission result. It saves both the inactive setting and the
     * BOARDING_SET_INACTIVE_AUTO_LOCATION event, and sends AddLocationTracking with null.
     */
    fun denyHandling() {
        onboardingTracking.trackNoButton()
        onboardingTracking.trackingInterface.trackEvent(AddLocationTracking(null))
        locationPreferences.setUserLocationInactive()
        locationPreferences.remember(LocationEventOrAction.BOARDING_SET_INACTIVE_AUTO_LOCATION)
        onboardingPreferences.setGeoBoardingFinished()
    }

    /**
     * The step is marked finished even when device location is off. In that case no query starts
     * and only the granted permission is tracked.
     */
    fun permissionGranted(lifecycleScope: CoroutineScope) {
        onboardingTracking.trackLocationPermission(true)
        if (deviceLocationService.isLocationActive()) {
            locationFacade.startQuery(lifecycleScope, LocationQuerySource.BOARDING)
        }
        onboardingPreferences.setGeoBoardingFinished()
    }

    /**
     * Unlike denyHandling, this remembers no location event and sends no AddLocationTracking.
     */
    fun permissionRejected() {
        onboardingTracking.trackLocationPermission(false)
        locationPreferences.setUserLocationInactive()
        onboardingPreferences.setGeoBoardingFinished()
    }

    /**
     * The install is tracked once. The flag is cleared only after trackUserInstall returns, so if
     * that call throws, the next onCreate tries again.
     */
    fun onCreate() {
        if (appSessionPreferences.isFirstRunAfterInstall) {
            pushManager.trackUserInstall()
            appSessionPreferences.isFirstRunAfterInstall = false
        }
    }

    fun onStart() {
        // Runs on every start, so the anonymous view event and the release notes preference edit
        // repeat each time the screen returns to the foreground.
        cmpAnonymousTracking.trackView(ViewTrackingDataBase("onboarding-geo"))
        releaseNotesPreference.editWhichVersionIsShown()
    }

    /**
     * Tracks the onboarding view and forwards resume to AdjustTracking each time the screen
     * resumes.
     */
    fun onResume() {
        onboardingTracking.trackView()
        adjustTracking.onResume()
    }
}
