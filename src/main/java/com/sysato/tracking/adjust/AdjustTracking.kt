package com.sysato.tracking.adjust

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel
import com.sysato.data.service.remoteconfig.services.adjust.AdjustConfigService
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.util.toMD5
import com.sysato.tracking.adjust.consent.AdjustConsent
import com.sysato.tracking.adjust.events.AdjustPurchaseEvent
import com.sysato.tracking.tracking.TrackingPreferences
import timber.log.Timber

/**
 * Attribution and conversion events. Nothing starts or is sent without the user's consent; the app
 * token comes from the remote config.
 */
class AdjustTracking internal constructor(
    private val context: Context,
    private val trackingPreferences: TrackingPreferences,
    private val adjustConfigService: AdjustConfigService,
) {
    private val adjustConsent = AdjustConsent(context)
    private var initDone = false

    fun init() {
        if (initDone) return
        runCatching {
            if (!adjustConsent.accepted) {
                trackingPreferences.adjustAttributeNetwork = ""
                trackingPreferences.adjustAttributeAdId = ""
                return
            }
            val appToken = adjustConfigService.config.adjustAppToken
            if (appToken.isBlank()) return
            val config = AdjustConfig(context, appToken, AdjustConfig.ENVIRONMENT_PRODUCTION, true).apply {
                setLogLevel(LogLevel.SUPRESS)
                setOnAttributionChangedListener { attribution ->
                    trackingPreferences.adjustAttributeAdId = attribution.adid
                    trackingPreferences.adjustAttributeNetwork =
                        attribution.network.orEmpty().toMD5().take(ADJUST_NETWORK_LENGTH)
                }
            }
            Adjust.onCreate(config)
            initDone = true
        }.onFailure { WeatherExceptionHandler.trackException(it) }
    }

    fun trackEvent(event: AdjustEvent) {
        init()
        if (adjustConsent.accepted && initDone) {
            Timber.v("Adjust.trackEvent(); token: %s", event.eventToken)
            Adjust.trackEvent(event)
        }
    }

    fun trackPurchaseEvent(event: AdjustPurchaseEvent) = trackEvent(event)

    fun onResume() {
        init()
        if (adjustConsent.accepted && initDone) Adjust.onResume()
    }

    fun onPause() {
        if (adjustConsent.accepted && initDone) Adjust.onPause()
    }

    private companion object {
        const val ADJUST_NETWORK_LENGTH = 8
    }
}
