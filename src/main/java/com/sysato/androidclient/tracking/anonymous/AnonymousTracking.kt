/*
 * Sends anonymous view and event tracking through three gates: the anonymous-tracking consent, the
 * TrackingExceptions rule for this class's tracking instance, and SessionIdHandler.
 * SessionIdHandler runs the upload at once if a session exists, queues it while one is being
 * created, or creates a session first. Each upload wraps the caller's data so its bundle also
 * carries the device language. Subclasses can change the instance and both upload methods.
 */
package com.sysato.androidclient.tracking.anonymous

import android.content.Context
import android.os.Bundle

import com.sysato.androidclient.content.privacy.consentmanager.consents.AnonymousTrackingConsent
import com.sysato.androidclient.tracking.TrackingExceptions
import com.sysato.androidclient.session.AppSessionPreferences
import com.sysato.data.service.anonymous.AnonymousTrackingService
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.util.doNothingOnError
import com.sysato.shared.util.locale.AppLocaleManager
import com.sysato.tracking.anonymous.model.EventTrackingData
import com.sysato.tracking.anonymous.model.ViewTrackingData

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

open class AnonymousTracking(
    private val context: Context,
    private val appSessionPreferences: AppSessionPreferences,
    private val anonymousTrackingService: AnonymousTrackingService,
    private val sessionIdHandler: SessionIdHandler,
    private val appLocaleManager: AppLocaleManager
) {

    private val consentHandler = AnonymousTrackingConsent(context)
    private val trackingExceptions = TrackingExceptions(context)

    /**
     * Selects which TrackingExceptions rule applies: with Anonymous, events must be in the
     * anonymous allowlist and views must not be consent-dialog screens, and both need consent
     * given once.
     */
    protected open val trackingInstance = TrackingExceptions.TrackingInstance.Anonymous

    fun trackEvent(data: EventTrackingData) {
        if(!consentHandler.getConsent()) {
            return
        }
        if(!trackingExceptions.shouldTrackEvent(trackingInstance, data)) {
            return
        }
        // The upload runs inside the callback because the session id it reads is set only when
        // session creation completes; if creation fails, the queued callback is dropped and the
        // event is not sent.
        sessionIdHandler.checkOrCreateSession(context) {
            uploadTrackEvent(data)
        }
    }

    fun trackView(data: ViewTrackingData) {
        if(!consentHandler.getConsent()) {
            return
        }
        if(!trackingExceptions.shouldTrackView(trackingInstance, data)) {
            return
        }
        sessionIdHandler.checkOrCreateSession(context) {
            uploadTrackView(data)
        }
    }

    /**
     * Reads the session id set by SessionIdHandler; when it is null, an error is reported instead
     * of sending.
     */
    protected open fun uploadTrackEvent(data: EventTrackingData) {
        appSessionPreferences.sessionId?.let { sessionId ->
            anonymousTrackingService.trackEvent(sessionId, object : EventTrackingData {
                override fun toBundle(): Bundle {
                    return data.toBundle().apply {
                        putString("device_language", appLocaleManager.locale.lowercase())
                    }
                }
                override fun getEventName(): String = data.eventName
                override fun getToastData(): String? = data.toastData
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doNothingOnError()
        } ?: run {
            WeatherExceptionHandler.trackException("sessionID should not be null at this point")
        }
    }

    protected open fun uploadTrackView(data: ViewTrackingData) {
        appSessionPreferences.sessionId?.let { sessionId ->
            anonymousTrackingService.trackView(sessionId, object : ViewTrackingData {
                override fun toBundle(): Bundle {
                    return data.toBundle().apply {
                        putString("device_language", appLocaleManager.locale.lowercase())
                    }
                }
                override fun getScreenName(): String = data.screenName
                override fun getToastData(): String? = data.toastData
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doNothingOnError()
        } ?: run {
            WeatherExceptionHandler.trackException("sessionID should not be null at this point")
        }
    }
}
