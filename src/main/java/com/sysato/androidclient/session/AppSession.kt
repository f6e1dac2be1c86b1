/*
 * Holds the state of one app session: its start time, its UTM data, whether it was opened from a
 * deeplink, and how many activities have started. onStartSession resets the start time, rolls a
 * new rating target and hands the session to AppSessionTracking. onStopSession hands the session
 * over again, so getDuration measures from the latest start.
 */
package com.sysato.androidclient.session

import com.sysato.androidclient.rating.RatingManager
import com.sysato.androidclient.tracking.AppSessionTracking
import com.sysato.androidclient.tracking.UtmData
import com.sysato.shared.session.AppOpenType
import com.sysato.shared.session.AppSessionManager
import timber.log.Timber

class AppSession(
    private val ratingManager: RatingManager,
    private val appSessionTracking: AppSessionTracking,
    private val manager: AppSessionManager,
    private val openType: AppOpenType
) {
    // in epoch millis
    private var startTime: Long = System.currentTimeMillis()
        private set

    var activityCount = 0
        private set

    var utmData: UtmData? = null
        private set

    var wasDeeplink = false
        private set

    fun onStartSession(utmData: UtmData?, hasDeeplink: Boolean) {
        Timber.i("onStartSession()")
        ratingManager.generateRandomTargetNumber()
        startTime = System.currentTimeMillis()
        this.utmData = utmData
        this.wasDeeplink = hasDeeplink

        // This runs after the fields are set, so a tracker that reads utmData or wasDeeplink sees
        // the new values.
        appSessionTracking.onAppSessionStart(manager, this)
    }

    fun onStopSession() {
        Timber.i("onStopSession()")
        appSessionTracking.onAppSessionStop(manager, this)
    }

    val startType: String
        get() = openType.typName

    fun getDuration() = System.currentTimeMillis() - startTime

    override fun toString(): String {
        return "AppSession{" +
            "startTime=" + startTime +
            ", utmData=" + utmData +
            ", activityCount=" + activityCount +
            '}'
    }

    fun onActivityStarted() {
        // onStartSession does not reset this count.
        this.activityCount++
    }
}
