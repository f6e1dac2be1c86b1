/*
 * Routes each view and event to an anonymous tracker and, when Firebase consent is accepted, to
 * Firebase and related trackers. CMPAnonymousTracking decides on each call whether the anonymous
 * path applies, and the consent flag is reread on every access. Both paths may fire for the same
 * call. The local isTracked flag only decides whether a no-tracking log line is written. Views
 * also reach three further trackers on every call, whatever the consent state.
 */
package com.sysato.analytics.tracking

import com.sysato.analytics.data.EventTrackingData
import com.sysato.analytics.data.ViewTrackingData
import com.sysato.analytics.tracking.anonymous.CMPAnonymousTracking
import com.sysato.analytics.tracking.data.BaseMediaEventTrackingData
import com.sysato.analytics.tracking.media.MediaEventTracking
import com.sysato.shared.annotation.ExperimentalFeature
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.tracking.LocalViewTracking
import com.sysato.tracking.adex.AdexTracking
import com.sysato.tracking.consents.FirebaseConsent
import com.sysato.tracking.firebase.FirebaseAnalyticsManager
import com.sysato.tracking.push.PushwooshTracking
import com.sysato.tracking.talsano.TalsanoCore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class TrackingManagerImpl constructor(
    private val cmpAnonymousTracking: CMPAnonymousTracking,
    private val firebaseTracking: FirebaseAnalyticsManager,
    private val adexTracking: AdexTracking,
    private val talsanoCore: TalsanoCore,
    private val pushwooshTracking: PushwooshTracking,
    private val localViewTracking: LocalViewTracking,
    private val mediaEventTracking: MediaEventTracking,
    private val firebaseConsent: FirebaseConsent,
    private val ioDispatcher: CoroutineDispatcher,
) : TrackingManager {

    /**
     * This is a getter, not a stored value, so a change in consent takes effect on the next call.
     */
    private val firebaseConsentGiven: Boolean
        get() = firebaseConsent.accepted

    /**
     * Catches failures in the fire-and-forget anonymous launches, so they are logged as warnings
     * instead of propagating.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.w("Error tracking anonymously: $throwable")
    }

    override fun trackEvent(data: EventTrackingData) {
        var isTracked = false

        val eventEligibleForAnonymousTracking =
            cmpAnonymousTracking.isEventEligibleForAnonymousTracking(data.eventName)

        if (eventEligibleForAnonymousTracking) {
            // A new scope is built on each call and the job is not kept, so trackEvent returns
            // before anonymous tracking finishes and never sees its outcome.
            CoroutineScope(ioDispatcher + coroutineExceptionHandler).launch {
                cmpAnonymousTracking.trackEvent(data)
            }
            Timber.tag(TRACK_TAG).i("ANONYMOUS (trackEvent): trackAnonymousEvent: $data")
            // This is set right after the launch, before the coroutine runs, so it records the
            // attempt, not success.
            isTracked = true
        }

        if (firebaseConsentGiven) {
            trackEventByDefaultFramework(data)
            Timber.tag(TRACK_TAG).d("DEFAULT (trackEvent): $data")
            isTracked = true
        }

        if (!isTracked) {
            Timber.tag(TRACK_TAG).d("NO_TRACKING (trackEvent): $data")
        }
    }

    @ExperimentalFeature
    override suspend fun trackEventSuspend(data: EventTrackingData) {
        var isTracked = false

        val eventEligibleForAnonymousTracking =
            cmpAnonymousTracking.isEventEligibleForAnonymousTracking(data.eventName)
        Timber.tag("SESSION_RESET")
            .d("trackEventSuspend: is eligible for anonymous tracking: %s", eventEligibleForAnonymousTracking)

        // Unlike trackEvent, this suspends inline, so the caller waits for anonymous tracking and
        // any exception reaches the caller rather than coroutineExceptionHandler.
        if (eventEligibleForAnonymousTracking) {
            cmpAnonymousTracking.trackEvent(data)
            Timber.tag(TRACK_TAG).i("ANONYMOUS (trackEventSuspend): trackAnonymousEvent: $data")
            isTracked = true
        }

        if (firebaseConsentGiven) {
            trackEventByDefaultFramework(data)
            Timber.tag(TRACK_TAG).d("DEFAULT (trackEventSuspend): $data")
            isTracked = true
        }

        if (!isTracked) {
            Timber.tag(TRACK_TAG).d("NO_TRACKING (trackEventSuspend): $data")
        }
    }

    /**
     * Both event paths share this method. Any BaseMediaEventTrackingData goes to Firebase first
     * and then also to mediaEventTracking.
     */
    private fun trackEventByDefaultFramework(data: EventTrackingData) {
        firebaseTracking.trackEventNew(data)

        if (data is BaseMediaEventTrackingData) {
            mediaEventTracking.trackEvent(data)
        }
    }

    override fun trackView(data: ViewTrackingData) {
        var isTracked = false

        // An empty name is only reported, and the view is still tracked below.
        if (data.screenName.isEmpty()) {
            WeatherExceptionHandler.trackException(
                "screenName should not be empty - ViewTrackingData class: ${data::class.java.simpleName}",
            )
        }

        if (cmpAnonymousTracking.isViewEligibleForAnonymousTracking()) {
            CoroutineScope(ioDispatcher + coroutineExceptionHandler).launch {
                cmpAnonymousTracking.trackView(data)
            }
            Timber.tag(TRACK_TAG).i("CMP_ANONYMOUS (suspend): trackView: $data")
            isTracked = true
        }

        if (firebaseConsentGiven) {
            firebaseTracking.trackViewNew(data)
            localViewTracking.trackEvent(data)
            Timber.tag(TRACK_TAG).d("DEFAULT (suspend): trackView: $data")
            isTracked = true
        }

        // This runs on every view, regardless of consent or anonymous eligibility, and does not
        // count toward isTracked. The NO_TRACKING log can therefore appear even though these
        // trackers received the view.
        trackViewWithOtherFrameworks(data)
        if (!isTracked) {
            Timber.tag(TRACK_TAG).d("NO_TRACKING (suspend): trackView: $data")
        }
    }

    /**
     * pushwooshTracking receives only the screen name, while the other two receive the full data.
     */
    private fun trackViewWithOtherFrameworks(data: ViewTrackingData) {
        talsanoCore.enterScreen(data)
        adexTracking.trackScreenView(data)
        pushwooshTracking.trackScreenView(data.screenName)
    }

    companion object {
        private const val TRACK_TAG = "TRACKING"
    }
}
