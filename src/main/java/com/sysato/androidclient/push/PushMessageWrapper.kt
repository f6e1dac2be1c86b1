/*
 * Interprets a Pushwoosh push by looking up string keys in its bundle. From those keys it decides
 * whether a notification is shown, which intent opening it launches, and which debug counters are
 * incremented. Construction injects the preferences and controller and parses warning conditions
 * once. Every other method re-reads the bundle through hasString and getString. Each decision is a
 * first-match chain over the keys, so the order of branches sets the priority when a payload
 * carries several keys.
 */
package com.sysato.androidclient.push

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.pushwoosh.notification.PushMessage
import com.sysato.androidclient.App
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory
import com.sysato.androidclient.utils.IntentUtils
import com.sysato.notification.push.PushDebugCounter
import com.sysato.notification.push.PushDiagnosticLevel
import com.sysato.notification.push.PushPreferences
import com.sysato.notification.warnings.WarnRegionConditions
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.session.AppOpenType

import javax.inject.Inject

import timber.log.Timber

/**
 * Wrapper around [PushMessage] that reads the push payload and decides how it is tracked and displayed.
 */
class PushMessageWrapper(
    private val pushMessageOriginal: PushMessage
) {
    /**
     * Non-null only when the payload has a non-empty conditions string. When it is set, it alone
     * decides shouldSkipNotification.
     */
    private var warnRegionConditions: WarnRegionConditions?

    @Inject
    lateinit var pushPreferences: PushPreferences

    @Inject
    lateinit var pushController: PushController

    init {
        // Fills the lateinit fields. Any later method that reads them would throw
        // UninitializedPropertyAccessException without this step.
        App.injector.inject(this)
        this.warnRegionConditions = if (hasString(KEY_WARN_CONDITIONS)) {
            WarnRegionConditions(getString(KEY_WARN_CONDITIONS))
        } else {
            null
        }
    }

    fun createCustomMessage(): PushMessage? {
        // Only visible diagnostic pushes get a replacement message, built from the bundle the
        // preferences derive from the original payload. Every other push yields null.
        return if (hasString("visible_diagnostic_message")) {
            val visibleDiagnosticDataBundle = pushPreferences.createVisibleDiagnosticMessage(pushMessageOriginal.toBundle())
            PushMessage(visibleDiagnosticDataBundle)
        } else {
            null
        }
    }

    private fun hasString(key: String): Boolean {
        // A missing key and an empty value both count as absent, so every hasString branch treats
        // them alike.
        val extracted = pushMessageOriginal.toBundle().getString(key) ?: ""
        return extracted.isNotEmpty()
    }

    fun tryGetIntent(context: Context?): Intent? {
        // Diagnostic pushes bypass deeplink resolution entirely.
        if (hasString("visible_diagnostic_message")) {
            return IntentUtils.buildPushDiagnosticIntent(context)
        }

        val factory = DeepLinkResolverFactory(context)
        // Read without a presence check and wrapped in an ACTION_VIEW intent for the resolver.
        val deeplink = pushMessageOriginal.toBundle().getString(KEY_DEEPLINK)

        factory.resolveDeepLink(makeDeepLinkIntent(deeplink))?.let { intent ->
            val pushType =
                when {
                    hasString(KEY_WARN_REGION) -> AppOpenType.PUSH_WARNING
                    hasString(KEY_POLLEN_REGION) -> AppOpenType.PUSH_POLLEN
                    else -> AppOpenType.PUSH_EDITORIAL
                }

            // Carry the push type along with the intent
            intent.putExtra("app_open_type", pushType)
            return intent
        } ?: run {
            // An unresolvable deeplink is reported, then control falls through to return null, so
            // the caller gets no intent.
            val exception = Exception("Unparseable deeplink in $pushMessageOriginal | deeplink:$deeplink")
            WeatherExceptionHandler.trackException(exception)
        }

        return null
    }

    /**
     * Returns true to suppress the notification. When conditions exist, the push is skipped
     * exactly when the controller reports no subscription to them. Only that skipped case is
     * tracked as an unsubscribed push.
     */
    suspend fun shouldSkipNotification(): Boolean {
        return warnRegionConditions?.let { conditions ->
            (!pushController.isSubscribedTo(conditions)).also {
                if (it == SKIP_NOTIFICATION) {
                    pushController.trackUnsubscribedPush(this, conditions)
                }
            }
        } ?: run {
            // Without conditions, the first matching key decides. A push carrying both a
            // diagnostic key and a deeplink is therefore judged by its diagnostic branch.
            when {
                hasString("visible_diagnostic_message") ->
                    PushDiagnosticLevel.VISIBLE != pushPreferences.currentDiagnosticLevel

                hasString("invisible_diagnostic_message") -> SKIP_NOTIFICATION

                hasString("daily_diagnostic_message") ->
                    SKIP_NOTIFICATION

                hasString(KEY_POLLEN_REGION) ||
                    hasString(KEY_DEEPLINK) ||
                    hasString("android.support.customtabs.otherurls.URL") -> DONT_SKIP

                hasString(KEY_HEARTBEAT) -> {
                    Timber.d("shouldSkipNotification() | heartbeat message, will not display notification")
                    SKIP_NOTIFICATION
                }

                else -> {
                    Timber.e("shouldSkipNotification() | unclear message content, will not display notification | originalMessageJSON: %s", pushMessageOriginal.toJson().toString())
                    WeatherExceptionHandler.trackException(Exception("unclear push received, content: $this"))
                    SKIP_NOTIFICATION
                }
            }
        }
    }

    /**
     * Uses the same first-match style as shouldSkipNotification. Diagnostic payloads are handed to
     * the preferences, and deeplink pushes count as a warning receipt only when a warn region is
     * present.
     */
    fun trackReceive() {
        when {
            hasString(KEY_HEARTBEAT) -> {
                Timber.v("trackReceive() | heartbeat: %s", getString(KEY_HEARTBEAT))
            }

            hasString("visible_diagnostic_message") ->
                Timber.v("trackReceive() | visibleDiagnostic: %s", getString("visible_diagnostic_message"))

            hasString("invisible_diagnostic_message") -> {
                getString("invisible_diagnostic_message").let {
                    pushPreferences.handleInvisibleDiagnostics(it)
                }
            }

            hasString("daily_diagnostic_message") -> {
                getString("daily_diagnostic_message").let {
                    pushPreferences.handleDailyDiagnostics(it)
                }
            }

            hasString("daily_diagnostic_message") -> {
                getString("daily_diagnostic_message").let {
                    pushPreferences.handleDailyDiagnostics(it)
                }
            }

            hasString(KEY_DEEPLINK) -> {
                Timber.v("trackReceive() | deeplink: %s", getString(KEY_DEEPLINK))
                if (hasString(KEY_WARN_REGION)) {
                    Timber.v("trackReceive() | warn_region: %s", getString(KEY_WARN_REGION))
                    PushDebugCounter.RECEIVE_WARN.inc(pushPreferences)
                } else {
                    PushDebugCounter.RECEIVE_OTHER.inc(pushPreferences)
                }
            }

            else -> {
                // Exception reporting stops once the clock passes the cutoff constant. The error
                // counter still increments on every unmatched push.
                val reportUnclearPushMessage = System.currentTimeMillis() < UNKNOWN_TRACKING_UNTIL_2018_06_14
                if (reportUnclearPushMessage) {
                    WeatherExceptionHandler.trackException("Unknown push received: $this")
                }
                PushDebugCounter.RECEIVE_ERROR.inc(pushPreferences)
            }
        }
    }

    fun trackOpen() {
        // Same priority as the open type in tryGetIntent: warn region, then pollen region, then
        // everything else.
        if (hasString(KEY_WARN_REGION)) {
            PushDebugCounter.OPEN_WARN.inc(pushPreferences)
        } else if (hasString(KEY_POLLEN_REGION)) {
            PushDebugCounter.OPEN_POLLEN.inc(pushPreferences)
        } else {
            PushDebugCounter.OPEN_OTHER.inc(pushPreferences)
        }
    }

    fun trackFaultyMessageOpen() {
        PushDebugCounter.OPEN_FAULTY.inc(pushPreferences)
    }

    override fun toString(): String {
        // Delegates to the companion formatter, which also copes with a null message.
        return javaClass.simpleName + "| Original: " + toString(pushMessageOriginal)
    }

    /**
     * Never returns null. A missing or empty key logs an error and yields an empty string.
     */
    private fun getString(key: String): String {
        val extracted = pushMessageOriginal.toBundle().getString(key) ?: ""
        return if (extracted.isEmpty()) {
            Timber.e("not found in pushMessageOriginal")
            ""
        } else {
            extracted
        }
    }

    private fun makeDeepLinkIntent(url: String?): Intent {
        return Intent().apply {
            action = Intent.ACTION_VIEW
            data = Uri.parse(url)
        }
    }

    companion object {
        /**
         * Named booleans for the skip decision, where true means the notification is not
         * displayed.
         */
        const val DONT_SKIP = false
        const val SKIP_NOTIFICATION = true

        const val KEY_CHANNEL = "pw_channel"
        const val KEY_DEEPLINK = "deeplink"
        const val KEY_WARN_REGION = "warnregion"
        const val KEY_POLLEN_REGION = "pollenregion"
        const val KEY_HEARTBEAT = "heartbeat_push"

        private const val KEY_WARN_CONDITIONS = "conditions"

        // 2018-06-14 00:00:00 CEST in epoch milliseconds
        const val UNKNOWN_TRACKING_UNTIL_2018_06_14 = 1_528_927_200_000

        /**
         * Joins the message's display fields and its JSON for log and exception text. A null
         * message yields the literal NULL.
         */
        fun toString(message: PushMessage?): String {
            return if (message != null) {
                "header: " + message.header +
                    " | json: " + message.toJson() +
                    " | tag: " + message.tag +
                    " | message: " + message.message +
                    " | custom: " + message.customData +
                    " | sound: " + message.sound +
                    " | ticker: " + message.ticker
            } else {
                "NULL"
            }
        }
    }
}
