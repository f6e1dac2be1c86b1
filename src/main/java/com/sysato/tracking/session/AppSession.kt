/*
 * Holds the state of one app session and reports its start and end through the tracking manager.
 * onStartSession resets the start time and stores UTM data and the deeplink flag before emitting
 * an open event built from this object. onStopSession emits an end event that reads the duration
 * and activity count. The events read this state when they are built, so the fields must be set
 * before trackEvent runs.
 */
package com.sysato.tracking.session

import com.sysato.analytics.tracking.TrackingManager
import com.sysato.shared.session.AppOpenType
import com.sysato.tracking.UtmData
import timber.log.Timber

class AppSession(private val trackingManager: TrackingManager, private val openType: AppOpenType) {
    private var startTime: Long = System.currentTimeMillis()
    private var utmData: UtmData? = null
    private var wasDeeplink = false
    private var activityCount: Int = 0

    fun getActivityCount(): Int {
        return activityCount
    }

    fun getUtmData(): UtmData? {
        return utmData
    }

    fun getWasDeeplink(): Boolean {
        return wasDeeplink
    }

    fun getStartType(): String {
        return openType.typName
    }

    val duration: Long
        get() = System.currentTimeMillis() - startTime

    /**
     * The count is never reset here, so it spans the object's whole lifetime rather than a single
     * start/stop pair.
     */
    fun onActivityStarted() {
        ++activityCount
    }

    fun onStartSession(utmData: UtmData?, hasDeeplink: Boolean) {
        Timber.i("onStartSession()")
        startTime = System.currentTimeMillis()
        this.utmData = utmData
        wasDeeplink = hasDeeplink
        trackingManager.trackEvent(AppOpenEvent(this))
    }

    fun onStopSession() {
        Timber.i("onStopSession()")
        trackingManager.trackEvent(AppSessionEndEvent(this))
    }

    override fun toString(): String {
        return "AppSession{" +
                "startTime=" + startTime +
                ", utmData=" + utmData +
                ", activityCount=" + activityCount +
                '}'
    }
}
