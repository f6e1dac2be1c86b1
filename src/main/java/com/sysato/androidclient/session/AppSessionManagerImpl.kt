/*
 * Tracks app sessions by counting started activities and opening or closing an AppSession as that
 * count leaves or returns to zero. The onCreate, onNewIntent, onResume, onPause and onDestroy
 * overrides record the current activity, intent, deeplink flag and UTM data. A changed UTM source
 * restarts the session at once. A plain return to the foreground only arms shouldStartSession in
 * onActivityStarted, and onResume then starts the session. Stops are counted on the main looper
 * after a delay, so switching between activities does not end the session.
 */
package com.sysato.androidclient.session

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.sysato.ads.AppSessionAdRequestHandler
import com.sysato.analytics.tracking.TrackingManager
import com.sysato.androidclient.rating.RatingManager
import com.sysato.location.manager.LocationManager
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.location.LocationQuerySource
import com.sysato.shared.session.AppOpenType
import com.sysato.shared.session.AppSessionManager
import com.sysato.tracking.UtmData
import com.sysato.tracking.session.AppSession
import com.sysato.tracking.session.ColdAppSessionCounter
import com.sysato.tracking.talsano.TalsanoCore
import com.sysato.tracking.userproperties.TalsanoUserProperty
import kotlinx.coroutines.launch

@Suppress("DebugMessage")
class AppSessionManagerImpl(
    private val ratingManager: RatingManager,
    private val trackingManager: TrackingManager,
    private val locationManager: LocationManager,
    private val appSessionAdRequestParam: AppSessionAdRequestHandler,
    private val talsanoCore: TalsanoCore
) : Application.ActivityLifecycleCallbacks, AppSessionManager {

    /**
     * Main-looper handler, so the delayed decrement in onActivityStopped runs on the thread that
     * delivers the lifecycle callbacks.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Activities started and not yet counted as stopped; zero means no activity is in the
     * foreground.
     */
    private var activitiesStarted: Int = 0
    /**
     * Armed in onActivityStarted when no UTM data is pending, and consumed by the next onResume.
     */
    private var shouldStartSession = false
    /**
     * True from onCreate until stopSession; false in onResume means the activity was reused, so
     * the UTM source falls back to direct.
     */
    private var newlyCreated: Boolean = false
    private var appSession: AppSession? = null
    private var utmData: UtmData? = null
    private var intent: Intent? = null
    private var activity: Activity? = null
    private var hasDeeplink: Boolean = false
    private var appOpenType: AppOpenType = AppOpenType.UNKNOWN
    /**
     * Cleared on the first onPause and never set back, so only sessions started before it count as
     * cold.
     */
    private var isAppColdStart: Boolean = true

    /**
     * The saved open type is restored after onNewIntent, so it replaces any type set by a session
     * that the intent started.
     */
    public override fun onCreate(activity: Activity, intent: Intent, savedInstanceState: Bundle?) {
        newlyCreated = true
        onNewIntent(activity, intent)
        setFromInstanceState(savedInstanceState)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    public override fun onDestroy() {
        this.activity = null
    }

    private fun setFromInstanceState(savedInstanceState: Bundle?) {
        // Only an AppOpenType value is taken; a null bundle or a missing key leaves the current
        // type unchanged.
        val openType = savedInstanceState?.getSerializable("app_open_type")
        if (openType is AppOpenType) {
            appOpenType = openType
        }
    }

    public override fun onResume(activity: Activity) {
        if (shouldStartSession) {
            if (!newlyCreated) {
                // if activity is reused, set utm source to app without utm data
                utmData = UtmData.create("direct", null, "entrance_direct")
            }
            startSession(activity)
            shouldStartSession = false
        }
    }

    public override fun onPause() {
        isAppColdStart = false
    }

    override fun onActivityStarted(activity: Activity) {
        // A session still open at zero started activities is only reported, not closed.
        if (activitiesStarted == 0 && appSession != null) {
            WeatherExceptionHandler.trackException("sessionNotNull")
        }
        // only start a new session if no activity is started yet
        if (activitiesStarted == 0 && utmData == null) {
            // When UTM data is already set, onNewIntent has started the session, so onResume must
            // not start a second one.
            shouldStartSession = true
            when (appOpenType) {
                AppOpenType.PUSH_EDITORIAL,
                AppOpenType.BOARDING -> {
                    // no location update when opened from an editorial push or while onboarding is shown
                }
                else -> {
                    (activity as? AppCompatActivity)?.lifecycleScope?.launch {
                        // Runs in the activity's lifecycleScope, so it is cancelled with that
                        // activity; activities that are not AppCompatActivity skip the request.
                        locationManager.requestLocationUpdate(LocationQuerySource.APP_FOREGROUND)
                    }
                }
            }
        }
        appSession?.onActivityStarted()
        activitiesStarted++
    }

    override fun onNewIntent(activity: Activity, intent: Intent) {
        this.activity = activity
        this.intent = intent
        // Any non-empty data string counts as a deeplink, even without UTM parameters;
        // startSession clears the flag.
        hasDeeplink = !intent.dataString.isNullOrEmpty()
        val newUtmData = intent.data?.let { uri -> UtmData.fromUri(uri) }

        // only set new utm data if it really changed
        if (newUtmData != null && (utmData != newUtmData || utmData == null)) {
            // An open session is stopped first, so each UTM source gets its own session; a null
            // result leaves the session as it is.
            setNewUtmDataAndStartSession(newUtmData, activity)
        }
    }

    private fun setNewUtmDataAndStartSession(newUtmData: UtmData, otherActivity: Activity) {
        // stopSession reports a missing session, so this check avoids a report on first launch.
        if (appSession != null) stopSession()
        utmData = newUtmData

        startSession(otherActivity)
    }

    private fun startSession(activity: Activity) {
        // The type is derived only for the activity last recorded by onNewIntent. Before the first
        // onPause it is APP_START_COLD, and afterwards APP_START_BACKGROUND; other activities keep
        // the previous or restored type.
        if (activity == this@AppSessionManagerImpl.activity) {
            appOpenType = if (isAppColdStart) {
                AppOpenType.APP_START_COLD
            } else {
                AppOpenType.APP_START_BACKGROUND
            }
        }

        // The ad request gets the type from the intent extras, not appOpenType, and UNKNOWN when
        // the extra is absent.
        appSessionAdRequestParam.setAppOpenTypeAdRequestParam(
            isAppColdStart,
            activity.intent?.extras?.get("app_open_type") as AppOpenType? ?: AppOpenType.UNKNOWN
        )

        if (appOpenType == AppOpenType.UNKNOWN) {
            WeatherExceptionHandler.trackException("unknownOpenType")
        }

        appSession = AppSession(trackingManager, appOpenType).also {
            ratingManager.generateRandomTargetNumber()
            it.onStartSession(utmData, hasDeeplink)

            // Reset so that a later session without a new deeplink intent is not marked as one.
            hasDeeplink = false

            // The counter's value is sent to Talsano as a string user trait.
            ColdAppSessionCounter.countColdSessionStart(activity) { appOpenCounter ->
                talsanoCore.updateUserTrait(TalsanoUserProperty.SessionCount(appOpenCounter.toString()))
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        // This is needed because a user can go from activity A to B and this is handled like
        // A:onStart -> B:onStart -> A:onStop -> B:onStop
        handler.postDelayed({
            if (activitiesStarted == 0) {
                WeatherExceptionHandler.trackException("onActivityStopped() called but there should no activity running anymore")
            } else {
                // For example, A to B: B's start raises the count from 1 to 2, and A's stop lowers
                // it to 1 a second later, so the session ends only when B stops as well.
                activitiesStarted--
                if (activitiesStarted == 0) {
                    stopSession()
                }
            }
        }, INCREMENT_ACTIVITY_STOPPED_DELAY_MS.toLong())
    }

    /**
     * Clearing utmData lets the next onActivityStarted arm a new session.
     */
    private fun stopSession() {
        if (appSession == null) {
            WeatherExceptionHandler.trackException("appSessionNull")
        } else {
            appSession!!.onStopSession()
            appSession = null
            utmData = null
            shouldStartSession = false
            newlyCreated = false
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // Saved so that onCreate of a recreated activity can restore it.
        outState.putSerializable("app_open_type", appOpenType)
    }

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        /**
         * Grace period before a stop is counted.
         */
        private const val INCREMENT_ACTIVITY_STOPPED_DELAY_MS = 1000
    }
}
