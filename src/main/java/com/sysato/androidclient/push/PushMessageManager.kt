package com.sysato.androidclient.push

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.pushwoosh.notification.PushMessage
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory
import com.sysato.androidclient.push.warnings.WarnPushController
import com.sysato.androidclient.utils.IntentUtils
import com.sysato.notification.push.PushDebugCounter
import com.sysato.notification.push.PushDiagnosticLevel
import com.sysato.notification.push.PushPreferences
import com.sysato.notification.warnings.WarnRegionConditions
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.session.AppOpenType
import com.sysato.tracking.moengage.MoengageTracking
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * Reads a push payload ([T] is the Pushwoosh [PushMessage] or the MoEngage [Bundle]) and decides how it is tracked,
 * displayed and opened.
 */
class PushMessageManager<T : Any> private constructor(
    private val original: T,
    private val payload: Bundle,
) : KoinComponent {

    private val pushPreferences: PushPreferences by inject()
    private val warnPushController: WarnPushController by inject()
    private val moengageTracking: MoengageTracking by inject()

    private val warnRegionConditions: WarnRegionConditions? =
        if (hasString(KEY_WARN_CONDITIONS)) WarnRegionConditions(getString(KEY_WARN_CONDITIONS)) else null

    /** A diagnostic message to show instead of the received one, or null to show it as received. */
    fun createCustomMessage(): PushMessage? =
        if (hasString(KEY_VISIBLE_DIAGNOSTIC)) PushMessage(pushPreferences.createVisibleDiagnosticMessage(payload)) else null

    /** The screen the push leads to, carrying its app-open type; null when the deeplink can't be resolved. */
    fun createDeepLinkIntentFromPushPayload(context: Context): Intent? {
        if (hasString(KEY_VISIBLE_DIAGNOSTIC)) {
            return IntentUtils.buildPushDiagnosticIntent(context)
        }
        val deeplink = payload.getString(KEY_DEEPLINK) ?: return null
        val intent = DeepLinkResolverFactory(context).resolveDeepLink(Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)))
        if (intent == null) {
            WeatherExceptionHandler.trackException(Exception("Unparseable deeplink in $this | deeplink:$deeplink"))
            return null
        }
        val pushType = when {
            hasString(KEY_WARN_REGION) -> AppOpenType.PUSH_WARNING
            hasString(KEY_POLLEN_REGION) -> AppOpenType.PUSH_POLLEN
            else -> AppOpenType.PUSH_EDITORIAL
        }
        return intent.putExtra("app_open_type", pushType)
    }

    /** True suppresses the notification; with warn conditions only the user's subscription decides. */
    suspend fun shouldSkipNotification(): Boolean {
        warnRegionConditions?.let { conditions ->
            val skip = !warnPushController.getAllSubscribedWarnRegions().contains(conditions)
            if (skip) {
                trackUnsubscribedPush(conditions)
            }
            return skip
        }
        return when {
            hasString(KEY_VISIBLE_DIAGNOSTIC) -> PushDiagnosticLevel.VISIBLE != pushPreferences.currentDiagnosticLevel
            hasString(KEY_INVISIBLE_DIAGNOSTIC) || hasString(KEY_DAILY_DIAGNOSTIC) -> true
            hasString(KEY_POLLEN_REGION) || hasString(KEY_DEEPLINK) || hasString(KEY_CUSTOM_TAB_URL) -> false
            hasString(KEY_HEARTBEAT) -> true
            else -> {
                WeatherExceptionHandler.trackException(Exception("unclear push received, content: $this"))
                true
            }
        }
    }

    fun trackReceive() {
        when {
            hasString(KEY_HEARTBEAT) -> Timber.v("trackReceive() | heartbeat: %s", getString(KEY_HEARTBEAT))
            hasString(KEY_VISIBLE_DIAGNOSTIC) -> Timber.v("trackReceive() | visibleDiagnostic")
            hasString(KEY_INVISIBLE_DIAGNOSTIC) -> pushPreferences.handleInvisibleDiagnostics(getString(KEY_INVISIBLE_DIAGNOSTIC))
            hasString(KEY_DAILY_DIAGNOSTIC) -> pushPreferences.handleDailyDiagnostics(getString(KEY_DAILY_DIAGNOSTIC))
            hasString(KEY_DEEPLINK) ->
                (if (hasString(KEY_WARN_REGION)) PushDebugCounter.RECEIVE_WARN else PushDebugCounter.RECEIVE_OTHER)
                    .inc(pushPreferences)
            else -> PushDebugCounter.RECEIVE_ERROR.inc(pushPreferences)
        }
    }

    /** Counts the open by push kind (warning before pollen). */
    fun trackNotificationClicked() {
        when {
            hasString(KEY_WARN_REGION) -> PushDebugCounter.OPEN_WARN.inc(pushPreferences)
            hasString(KEY_POLLEN_REGION) -> PushDebugCounter.OPEN_POLLEN.inc(pushPreferences)
            else -> PushDebugCounter.OPEN_OTHER.inc(pushPreferences)
        }
    }

    fun handleNotificationClickEvent() = trackNotificationClicked()

    /** Reports the click of a MoEngage notification to MoEngage. */
    fun trackNotificationClickEvent(context: Context, intent: Intent) {
        moengageTracking.trackNotificationClicked(context, intent)
    }

    fun trackFaultyMessageOpen() {
        PushDebugCounter.OPEN_FAULTY.inc(pushPreferences)
    }

    private suspend fun trackUnsubscribedPush(warnRegion: WarnRegionConditions) {
        WeatherExceptionHandler.trackException(
            "Received push without subscription: $this warnRegion: $warnRegion | Subscribed: " +
                warnPushController.getAllSubscribedWarnRegions()
        )
    }

    private fun hasString(key: String): Boolean = !payload.getString(key).isNullOrEmpty()

    private fun getString(key: String): String = payload.getString(key).orEmpty()

    override fun toString(): String = javaClass.simpleName + "| Original: " +
        if (original is PushMessage) "header: ${original.header} | json: ${original.toJson()}" else payload.toString()

    companion object {
        const val KEY_DEEPLINK = "deeplink"
        const val KEY_WARN_REGION = "warnregion"
        const val KEY_POLLEN_REGION = "pollenregion"
        const val KEY_HEARTBEAT = "heartbeat_push"
        private const val KEY_WARN_CONDITIONS = "conditions"
        private const val KEY_VISIBLE_DIAGNOSTIC = "visible_diagnostic_message"
        private const val KEY_INVISIBLE_DIAGNOSTIC = "invisible_diagnostic_message"
        private const val KEY_DAILY_DIAGNOSTIC = "daily_diagnostic_message"
        private const val KEY_CUSTOM_TAB_URL = "android.support.customtabs.otherurls.URL"

        operator fun invoke(pushMessage: PushMessage): PushMessageManager<PushMessage> =
            PushMessageManager(pushMessage, pushMessage.toBundle())

        operator fun invoke(payload: Bundle): PushMessageManager<Bundle> = PushMessageManager(payload, payload)
    }
}
