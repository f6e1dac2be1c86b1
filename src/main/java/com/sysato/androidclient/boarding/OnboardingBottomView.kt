/*
 * Drives the location step of onboarding through a skip button and an accept button, plus entry
 * points that receive the permission result and the location-settings result. The host must call
 * bind with its activity first, because permission requests, settings resolution, queries and
 * closing all go through the stored activity and silently do nothing while it is null. Accepting
 * walks a chain: permission granted, then device location active, then a location query. A missing
 * step triggers the permission request or the settings check instead. Skip, denial and success all
 * end in closeBoarding, which marks geo onboarding finished and hands control back to the
 * activity.
 */
package com.sysato.androidclient.boarding

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.sysato.androidclient.App
import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationoverview.tracking.AddLocationTracking
import com.sysato.androidclient.notifications.NotificationManager
import com.sysato.androidclient.permission.LocationPermissionsState
import com.sysato.androidclient.permission.LocationSettingsState
import com.sysato.location.legacy.LocationEventOrAction
import com.sysato.location.legacy.LocationFacade
import com.sysato.location.legacy.LocationPermissionRequestSource
import com.sysato.location.legacy.LocationSettingsCallback
import com.sysato.location.legacy.LocationToast
import com.sysato.location.service.DeviceLocationService
import com.sysato.shared.location.LocationQuerySource
import com.sysato.shared.util.locale.AppLocaleManager

import javax.inject.Inject

class OnboardingBottomView : ConstraintLayout {

    /**
     * Injected fields are filled by App.injector in onFinishInflate, so they must not be touched
     * before inflation finishes.
     */
    @Inject
    lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var onboardingTracking: OnboardingTracking

    @Inject
    lateinit var onboardingPreferences: OnboardingPreferences

    @Inject
    lateinit var locationFacade: LocationFacade

    @Inject
    lateinit var deviceLocationService: DeviceLocationService

    @Inject
    lateinit var appLocaleManager: AppLocaleManager

    /**
     * Host activity set through bind; it stays null until then, and every activity-dependent
     * action is skipped while it is null.
     */
    private var activity: FragmentActivity? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onFinishInflate() {
        // Injection runs before the click listeners are wired, so the lambdas below find their
        // dependencies ready.
        App.injector.inject(this)
        super.onFinishInflate()

        // Skip records the no choice and marks location inactive. It also marks permission as
        // already asked and remembers the boarding action, then closes onboarding without any
        // permission prompt.
        findViewById<View>(R.id.onboardingGeoSkip).setOnClickListener {
            onboardingTracking.trackNoButton()
            trackEvents()
            locationFacade.setUserLocationInactive()
            locationFacade.setHasAskedForLocationPermission()
            locationFacade.remember(LocationEventOrAction.BOARDING_SET_INACTIVE_AUTO_LOCATION)
            closeBoarding()
        }

        findViewById<View>(R.id.onboardingGeoAccept).setOnClickListener {
            onboardingTracking.trackYesButton()
            // With permission granted, an active device location goes straight to the query;
            // otherwise the settings dialog is shown rather than asking for permission again.
            if (locationFacade.hasGrantedLocationPermissions()) {
                if (deviceLocationService.isLocationActive()) {
                    startQueryAndCloseOnboarding()
                } else {
                    checkLocationSettingsAndShowDialog()
                }
            } else {
                // Without a bound activity the permission request is skipped and onboarding stays
                // open.
                activity?.let {
                    locationFacade.requestPermissionLocation(
                        activity = it,
                        permissionRequestSource = LocationPermissionRequestSource.ONBOARDING
                    )
                }
            }
        }
    }

    /**
     * The host calls this with its activity; passing null disables permission requests, settings
     * resolution, queries and closing.
     */
    fun bind(activity: FragmentActivity?) {
        this.activity = activity
    }

    private fun closeBoarding() {
        (activity as? OnboardingActivity)?.let {
            onboardingPreferences.setGeoBoardingFinished()
            val hasGrantedNotificationPermission = notificationManager.hasGrantedNotificationPermission()
            // Missing notification permission routes to the push onboarding step; otherwise the
            // main screen starts directly.
            if (!hasGrantedNotificationPermission) {
                it.showPushBoarding()
            } else {
                it.startMain()
            }
        }
    }

    /**
     * Show the location settings dialog - not a location permission dialog!
     */
    private fun checkLocationSettingsAndShowDialog() {
        locationFacade.checkLocationSettingsAndShowDialog(
            LocationPermissionRequestSource.ONBOARDING,
            locationSettingsCallback,
        )
    }

    /**
     * A null from isLocationPermissionAllowed counts as denied, because of the explicit == true
     * comparison.
     */
    fun onLocationPermissionEvent(state: LocationPermissionsState) {
        val locationServiceGranted = (state.isLocationPermissionAllowed() == true)
        onboardingTracking.trackLocationPermission(locationServiceGranted)
        if (locationServiceGranted) {
            if (deviceLocationService.isLocationActive()) {
                startQueryAndCloseOnboarding()
            } else {
                checkLocationSettingsAndShowDialog()
            }
        } else {
            deniedLocationPermission()
        }
    }

    /**
     * Handles the settings outcome: granted starts the query, and anything else marks location
     * inactive and closes.
     */
    fun onLocationSettingsStateChanged(state: LocationSettingsState) {
        onboardingTracking.trackLocationSettings(state.isGranted())
        if (state.isGranted()) {
            startQueryAndCloseOnboarding()
        } else {
            deniedLocationPermission()
        }
    }

    /**
     * Callback for checkLocationSettingsAndShowDialog. Correct settings start the query, and a
     * generic error only shows a toast and leaves onboarding open. A failure is handed to the
     * activity for resolution.
     */
    private val locationSettingsCallback = object : LocationSettingsCallback {
        override fun settingsCorrect() {
            startQueryAndCloseOnboarding()
        }

        override fun errorOccurred() {
            locationFacade.showLocationInfoToast(context, LocationToast.ENABLE_SERVICES)
        }

        // Only a ResolvableApiException can show the system resolution dialog, using resolve as
        // the request code; other exceptions, or a missing activity, are ignored.
        override fun onLocationSettingsFailed(exception: ApiException, resolve: Int) {
            activity?.let {
                (exception as? ResolvableApiException)?.startResolutionForResult(it, resolve)
            }
        }
    }

    /**
     * The query runs in the activity's lifecycleScope, so it is cancelled when that lifecycle
     * ends; closing is attempted even when no activity is bound.
     */
    private fun startQueryAndCloseOnboarding() {
        activity?.let {
            locationFacade.startQuery(it.lifecycleScope, LocationQuerySource.BOARDING)
        }
        closeBoarding()
    }

    /**
     * Denial keeps onboarding moving: location is marked inactive rather than retried, and the
     * flow closes.
     */
    private fun deniedLocationPermission() {
        locationFacade.setUserLocationInactive()
        closeBoarding()
    }

    /**
     * Sends an AddLocationTracking event through the tracking interface; it is called only from
     * the skip path.
     */
    private fun trackEvents() {
        onboardingTracking.trackingInterface.trackEvent(AddLocationTracking())
    }

}
