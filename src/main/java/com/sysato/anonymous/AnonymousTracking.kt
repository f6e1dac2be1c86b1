/*
 * Sends anonymous event and screen-view tracking to a service, gated first by a consent flag and
 * then by a per-instance filter. trackEvent and trackView check both gates on the calling thread,
 * then launch a coroutine on the IO dispatcher that runs the overridable upload method. The upload
 * methods wrap the caller's data so that its name and toast data are kept and the device language
 * and app version are added to its bundle. Every upload from one instance carries the same session
 * id.
 */
package com.sysato.anonymous

import android.content.Context
import android.os.Bundle
import com.sysato.anonymous.consent.AnonymousTrackingConsent
import com.sysato.data.service.anonymous.AnonymousTrackingService
import com.sysato.shared.tracking.anonymoustracking.model.EventTrackingData
import com.sysato.shared.tracking.anonymoustracking.model.ViewTrackingData
import com.sysato.shared.util.locale.AppLocaleManager
import com.sysato.shared.util.toMD5
import com.sysato.tracking.tracking.TrackingExceptions
import com.sysato.tracking.tracking.TrackingInstance
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

public open class AnonymousTracking(
    context: Context,
    private val anonymousTrackingService: AnonymousTrackingService,
    private val appLocaleManager: AppLocaleManager,
    private val ioDispatcher: CoroutineDispatcher,
) {
    private val uuid = UUID.randomUUID().toString()
    /**
     * Computed once per instance as the MD5 of a random UUID joined to the creation time in
     * milliseconds, so each new instance starts a new session.
     */
    private val sessionId = (uuid + "-" + System.currentTimeMillis()).toMD5()
    private val consentHandler = AnonymousTrackingConsent(context)
    private val trackingExceptions = TrackingExceptions(context)

    /**
     * Default Coroutine Exception Handler to avoid app crashes. This will not actually notify and handle
     * server side errors. Exceptions should always be handled explicitly.
     */
    private val coroutineExceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e("Error tracking anonymously: $exception")
    }

    /**
     * Passed to the filter on every call, so a subclass override selects which filtering rules
     * apply.
     */
    protected open val trackingInstance: TrackingInstance = TrackingInstance.Anonymous

    public fun trackEvent(data: EventTrackingData) {
        // Consent is read on each call, so withdrawing it stops later events but not uploads
        // already launched.
        if (!consentHandler.consent) {
            return
        }

        if (trackingExceptions.shouldTrackEvent(trackingInstance, data)) {
            // A fresh scope is created per event, and nothing here cancels it, so the upload can
            // outlive the caller; failures only reach the logging handler.
            CoroutineScope(ioDispatcher + coroutineExceptionHandler).launch {
                uploadTrackEvent(data)
            }
        }
    }

    public fun trackView(data: ViewTrackingData) {
        if (!consentHandler.consent) {
            return
        }

        if (trackingExceptions.shouldTrackView(trackingInstance, data)) {
            CoroutineScope(ioDispatcher + coroutineExceptionHandler).launch {
                uploadTrackView(data)
            }
        }
    }

    /**
     * Function that actually initiates the tracking event. Use as a wrapper class for any additional fields or and/or manipulation
     */
    protected open suspend fun uploadTrackEvent(data: EventTrackingData) {
        Timber.tag("Onboarding").d("Onboarding - Anonymous - Tracked - ${data.eventName}")
        anonymousTrackingService.trackEvent(sessionId = sessionId, eventTrackingData = object : EventTrackingData {
            // Keys added here overwrite any matching keys in the caller's bundle; the locale is
            // read at upload time and lowercased, e.g. "DE" is sent as "de".
            override fun toBundle(): Bundle = data.toBundle().apply {
                putString("device_language", appLocaleManager.getLocale().lowercase())
                putString("app_version", "2.65.2")
            }

            override fun getEventName(): String = data.eventName

            override fun getToastData(): String? = data.toastData
        })
    }

    /**
     * Function that actually initiates the tracking event. Use as a wrapper class for any additional fields or and/or manipulation
     */
    protected open suspend fun uploadTrackView(data: ViewTrackingData) {
        Timber.tag("Onboarding").d("Onboarding - Anonymous - Screenview - ${data.screenName}")
        anonymousTrackingService.trackView(sessionId = sessionId, viewTrackingData = object : ViewTrackingData {
            // Builds the bundle the same way as for events, so views and events carry identical
            // extra fields.
            override fun toBundle(): Bundle = data.toBundle().apply {
                putString("device_language", appLocaleManager.getLocale().lowercase())
                putString("app_version", "2.65.2")
            }

            override fun getScreenName(): String = data.screenName

            override fun getToastData(): String? = data.toastData
        })
    }
}
