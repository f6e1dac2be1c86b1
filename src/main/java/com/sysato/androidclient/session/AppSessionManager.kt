/*
 * Tracks foreground app sessions across activities. Activities forward onCreate, onNewIntent,
 * onResume and onDestroy, while the lifecycle callbacks count started activities. When the first
 * activity starts without link data, only shouldStartSession is set, and the session begins in the
 * next onResume. An intent with new UTM data stops any running session and starts a new one at
 * once. A session ends one second after the count of started activities drops to zero. The open
 * type is read from intent extras and saved into and restored from instance state.
 */
package com.sysato.androidclient.session

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import com.sysato.androidclient.boarding.OnboardingActivity
import com.sysato.androidclient.content.privacy.consentmanager.CmpStatus
import com.sysato.androidclient.content.privacy.consentmanager.consents.SmartlookConsent
import com.sysato.androidclient.content.privacy.consentmanager.usercentrics.UsercentricsPreference
import com.sysato.androidclient.content.settings.PreferenceUtils
import com.sysato.androidclient.location.LocationFacade
import com.sysato.androidclient.rating.RatingManager
import com.sysato.androidclient.tracking.AppSessionTracking
import com.sysato.androidclient.tracking.SmartlookWrapper
import com.sysato.androidclient.tracking.UtmData
import com.sysato.androidclient.tracking.anonymous.SessionIdHandler
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.location.LocationQuerySource

class AppSessionManager(
    private val preferences: AppSessionPreferences,
    private val ratingManager: RatingManager,
    private val appSessionTracking: AppSessionTracking,
    private val locationFacade: LocationFacade,
    private val usercentricsPreference: UsercentricsPreference,
    private val sessionIdHandler: SessionIdHandler,
    private val smartlookWrapper: SmartlookWrapper
) : Application.ActivityLifecycleCallbacks {

    /**
     * Last activity given to onCreate or onNewIntent; startSession reads intent extras only for
     * this activity.
     */
    private var activity: Activity? = null
    private var intent: Intent? = null

    /**
     * Null between stopSession and the next startSession.
     */
    private var appSession: AppSession? = null
    /**
     * Cleared by stopSession, so a later resume-started session is tagged as a direct entrance.
     */
    private var newlyCreated = false
    private var shouldStartSession = false

    
    /**
     * While non-null, onActivityStarted schedules no new session, because a link already started
     * one.
     */
    private var utmData: UtmData? = null

    /**
     * Counts started activities; it is decremented with a delay in onActivityStopped.
     */
    private var activitiesStarted = 0

    
    private var appOpenType: AppOpenType = AppOpenType.UNKNOWN

    
    private var hasDeeplink: Boolean = false

    /**
     * Restored state is applied after onNewIntent, so a session started there for new UTM data
     * does not see it.
     */
    fun onCreate(activity: Activity, intent: Intent, savedInstanceState: Bundle?) {
        newlyCreated = true
        onNewIntent(activity, intent)
        setFromInstanceState(savedInstanceState)
    }

    fun onDestroy() {
        activity = null
    }

    private fun setFromInstanceState(savedInstanceState: Bundle?) {
        val instanceStateAppOpenType = savedInstanceState?.getSerializable(APP_OPEN_TYPE) as? AppOpenType
        instanceStateAppOpenType?.let {
            this.appOpenType = it
        }
    }

    fun onResume(activity: Activity) {
        // Example: back from background with no new intent, newlyCreated is false, so the session
        // gets direct UTM data.
        if (shouldStartSession) {
            if (!newlyCreated) {
                utmData = UtmData.create("direct", null, "entrance_direct")
            }

            startSession(activity)
            shouldStartSession = false
        }
    }

    fun onNewIntent(activity: Activity, intent: Intent) {
        // Sends users who still need consent to onboarding unless CMP is temporarily disabled; the
        // code below still records this activity.
        if (activity !is OnboardingActivity && shouldShowCmp(activity) && !usercentricsPreference.temporaryDisableCmp) {
            val onboardingIntent = OnboardingActivity.createIntent(activity)
            onboardingIntent.putExtra(APP_OPEN_TYPE, AppOpenType.BOARDING_OPT_IN)
            activity.startActivity(onboardingIntent)
            activity.finish()
        }
        this.activity = activity
        this.intent = intent

        // Any non-empty data URI counts as a deeplink for the next session start.
        hasDeeplink = !(intent.dataString.isNullOrEmpty())

        val newUtmData = UtmData.fromUri(intent.data)
        // The same link opened twice keeps the session; a differing campaign restarts it.
        if (newUtmData != null && (utmData == null || utmData != newUtmData)) {
            setNewUtmDataAndStartSession(newUtmData, activity)
        }
    }

    private fun shouldShowCmp(activity: Activity): Boolean {
        val cmpStatus = usercentricsPreference.getCmpStatus()
        // True if opt-in onboarding is pending or consent was never seen or set.
        return PreferenceUtils.shouldShowOptInOnboarding(activity) || cmpStatus == CmpStatus.NOT_SEEN || cmpStatus == CmpStatus.NOT_SET
    }

    private fun setNewUtmDataAndStartSession(newUtmData: UtmData, activity: Activity) {
        if (appSession != null) {
            stopSession()
        }
        utmData = newUtmData
        startSession(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        if (activitiesStarted == 0 && appSession != null) {
            WeatherExceptionHandler.trackException("sessionNotNull")
        }
        // Only the first started activity without link data prepares a session.
        if (activitiesStarted == 0 && utmData == null) {
            preferences.clearWasHintDisplayed()
            shouldStartSession = true
            when (appOpenType) {
                // These open types skip the foreground location query. The value still comes from
                // the previous session or restored state.
                AppOpenType.PUSH_EDITORIAL, AppOpenType.BOARDING -> {
                    
                }
                else -> {
                    locationFacade.startQuery(LocationQuerySource.APP_FOREGROUND, activity)
                }
            }
        }
        appSession?.onActivityStarted()
        activitiesStarted++
    }

    private fun startSession(activity: Activity) {
        // Extras present without the key reset the type to UNKNOWN; with no extras the previous
        // type stays.
        if (activity == this.activity) {
            intent?.extras?.let {
                appOpenType = it.get(APP_OPEN_TYPE) as AppOpenType? ?: AppOpenType.UNKNOWN
            }
        }

        if (appOpenType == AppOpenType.UNKNOWN) {
            WeatherExceptionHandler.trackException("unknownOpenType")
        }

        appSession = AppSession(preferences, ratingManager, appSessionTracking, this, appOpenType)
        sessionIdHandler.onNewSession()
        appSession?.onStartSession(activity, utmData, hasDeeplink)
        // Reset so that only the first session after a link reports a deeplink.
        hasDeeplink = false
        if (SmartlookConsent(activity, smartlookWrapper).getConsent()) {
            smartlookWrapper.startRecording()
        }
        AppSessionCounter.countSessionStart(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        // Decremented after a delay so that the start of a following activity is counted first
        Handler().postDelayed({
            // Example: A stops and B starts within one second, so the count goes from 1 to 2 to 1
            // and no stop happens.
            when {
                activitiesStarted == 0 -> {
                    WeatherExceptionHandler.trackException("onActivityStopped() called but there should no activity running anymore")
                }
                --activitiesStarted == 0 -> {
                    stopSession()
                }
            }
        }, INCREMENT_ACTIVITY_STOPPED_DELAY_MS.toLong())
    }

    private fun stopSession() {
        val currentSession = appSession
        // Recording is stopped even when no session exists.
        if (currentSession == null) {
            WeatherExceptionHandler.trackException("appSessionNull")
        } else {
            currentSession.onStopSession(activity)
            appSession = null
            utmData = null
            shouldStartSession = false
            newlyCreated = false
        }

        smartlookWrapper.stopRecording()
    }

    fun setWasHintDisplayed() {
        preferences.setWasHintDisplayed()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // Lets setFromInstanceState restore the type after the activity is recreated.
        outState.putSerializable(APP_OPEN_TYPE, appOpenType)
    }

    override fun onActivityPaused(activity: Activity) {
        
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        
    }

    override fun onActivityResumed(activity: Activity) {
        
    }

    override fun onActivityDestroyed(activity: Activity) {
        
    }

    companion object {
        const val APP_OPEN_TYPE = "app_open_type"
        private const val INCREMENT_ACTIVITY_STOPPED_DELAY_MS = 1000
    }
}
