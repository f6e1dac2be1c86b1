/*
 * Wraps the Adjust SDK in a singleton that starts it lazily, and only when AdjustConsent grants
 * it. Every public entry point calls init() first and then checks consent again before forwarding
 * to Adjust, so events and lifecycle calls are dropped while consent is withheld. init()
 * configures the SDK and registers a listener that writes the attribution ad id and a shortened
 * network hash into TrackingPreferences. It also passes the Firebase installation token to Adjust
 * as push token and refreshes the same preferences on a background thread. Exceptions are reported
 * to WeatherExceptionHandler instead of propagating.
 */
package com.sysato.androidclient.tracking

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel
import com.google.firebase.installations.FirebaseInstallations
import com.sysato.androidclient.R
import com.sysato.androidclient.content.privacy.consentmanager.consents.AdjustConsent
import com.sysato.androidclient.utils.executeOnBackground
import com.sysato.androidclient.utils.executeOnMainThread
import com.sysato.androidclient.utils.toMD5
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.util.showToast
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdjustTracking @Inject constructor(
    private val context: Context,
    private val trackingPreferences: TrackingPreferences,
) {

    /**
     * This is set only after Adjust.onCreate runs with consent. While it is false, every entry
     * point retries init, so a denial is re-checked on each call and a later grant starts the SDK
     * at that point.
     */
    private var initDone = false

    fun init() {
        if (initDone) return
        runCatching {
            Timber.v("AdjustTracking.init()")

            if (AdjustConsent(context).getConsent()) {

                // configuration
                val appToken = context.getString(R.string.adjust_appToken)
                val config = AdjustConfig(context, appToken, AdjustConfig.ENVIRONMENT_PRODUCTION, true).apply {
                    setPreinstallTrackingEnabled(true)
                    setLogLevel(LogLevel.SUPRESS)
                    // This runs whenever Adjust reports new attribution. The network is stored as
                    // the first ADJUST_NETWORK_INDEX_END characters of its toMD5 value, so a
                    // result starting "abcdef12" is kept as "abcdef12".
                    setOnAttributionChangedListener { attribution ->
                        Timber.d("OnAttributionChanged()")
                        trackingPreferences.adjustAttributeAdId = attribution.adid
                        trackingPreferences.adjustAttributeNetwork = attribution.network.toMD5()
                            .substring(startIndex = 0, endIndex = ADJUST_NETWORK_INDEX_END)
                    }
                }

                Adjust.onCreate(config)
                Timber.v("Adjust.onCreate()")

                // Firebase installation token is passed to Adjust as push token
                FirebaseInstallations.getInstance().getToken( /*forceRefresh*/ true)
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful.not()) {
                            // A failed token task is only reported, and Adjust gets no push token
                            // on this run.
                            WeatherExceptionHandler.trackException("Firebase Instance ID task failure")
                        } else {
                            val token = task.result.token
                            Timber.d("Created Firebase Instance Id | token = %s", token)
                            Adjust.setPushToken(token, context)
                        }
                    }
                // This is set without waiting for the token callback, so the push token can reach
                // Adjust after later events.
                initDone = true

                if (trackingPreferences.isShowToast(TrackingToastFlag.Adjust)) {
                    executeOnMainThread {
                        showToast(context, "AdjustID: ${Adjust.getAdid()}", false)
                    }
                }

                // The attribution lookups in asyncAdjust run off the calling thread.
                executeOnBackground { asyncAdjust() }
            } else {
                Timber.v("Adjust.onCreate() | SKIP - tracking is disabled")
                // Stored attribution is cleared so that values from an earlier consented run are
                // not kept while tracking is off.
                trackingPreferences.adjustAttributeNetwork = ""
                trackingPreferences.adjustAttributeAdId = ""
            }
        }.onFailure {
            WeatherExceptionHandler.trackException(it)
        }
    }

    /**
     * The ad id is filled only when none is stored yet, so a value already written by the
     * attribution listener is kept. The network is overwritten whenever attribution is available.
     */
    private fun asyncAdjust() {
        if (trackingPreferences.adjustAttributeAdId.isEmpty()) {
            trackingPreferences.adjustAttributeAdId = Adjust.getAdid()
        }

        if (Adjust.getAttribution() == null) {
            WeatherExceptionHandler.trackException(
                "Adjust.onCreate() | Adjust Attribute Network is Null | Adjust.getAttribution() = null"
            )
        } else {
            trackingPreferences.adjustAttributeNetwork = Adjust.getAttribution().network.toMD5()
                .substring(startIndex = 0, endIndex = ADJUST_NETWORK_INDEX_END)
        }
    }

    /**
     * The event is sent only if consent holds after init. Otherwise it is dropped, not queued.
     */
    fun trackEvent(event: AdjustEvent) {
        runCatching {
            Timber.v("Adjust.trackEvent(); token: %s", event.eventToken)
            init()

            if (AdjustConsent(context).getConsent()) {
                Adjust.trackEvent(event)
            }
        }.onFailure {
            WeatherExceptionHandler.trackException(it)
        }
    }

    fun onPause() {
        runCatching {
            Timber.v("Adjust.onPause()")
            init()

            if (AdjustConsent(context).getConsent()) {
                // initDone can still be false here if init threw before finishing or if consent
                // was granted between init's check and this one. In that case the lifecycle call
                // is skipped and only logged.
                if (initDone) {
                    Adjust.onPause()
                } else {
                    Timber.w("Adjust.onPause() - init not done (likely setting changed this session)")
                }
            }
        }.onFailure {
            WeatherExceptionHandler.trackException(it)
        }
    }

    fun onResume() {
        runCatching {
            Timber.v("Adjust.onResume()")
            init()

            if (AdjustConsent(context).getConsent()) {
                if (initDone) {
                    Adjust.onResume()
                } else {
                    Timber.w("Adjust.onResume() - init not done (likely setting changed this session)")
                }
            }
        }.onFailure {
            WeatherExceptionHandler.trackException(it)
        }
    }

    fun trackPurchaseEvent(adjustPurchaseEvent: AdjustPurchaseEvent) {
        runCatching {
            Timber.v("Adjust.trackPurchaseEvent()")
            init()

            if (AdjustConsent(context).getConsent()) {
                // The debug toast shows the purchase event's string form before it is sent.
                if (trackingPreferences.isShowToast(TrackingToastFlag.Adjust)) {
                    executeOnMainThread {
                        showToast(context, "AdjustPurchase: $adjustPurchaseEvent", false)
                    }
                }
                Adjust.trackEvent(adjustPurchaseEvent)
            }
        }.onFailure {
            WeatherExceptionHandler.trackException(it)
        }
    }

    companion object {
        /**
         * This is the prefix length used for the stored network hash in both the listener and
         * asyncAdjust.
         */
        private const val ADJUST_NETWORK_INDEX_END = 8
        const val IAP_EVENT_TOKEN = "u6z21k"
        const val IAP_CURRENCY = "EUR"

        /**
         * These event tokens are used by AdjustOnboardingScreenViewEvent and
         * AdjustForecastScreenViewEvent.
         */
        const val ONBOARDING_SCREEVIEW_EVENT_TOKEN = "5sbdc1"
        const val FORECAST_SCREEVIEW_EVENT_TOKEN = "l9dhjp"
    }
}
