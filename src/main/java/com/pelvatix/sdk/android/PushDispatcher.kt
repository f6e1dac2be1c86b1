package com.pelvatix.sdk.android

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.pelvatix.sdk.android.datatypes.PelvatixPushMessage
import com.pelvatix.sdk.android.logging.LoggerFactory
import java.util.ArrayList

/**
 * Stand-in for the SDK's dispatcher (its monitoring core is in no file), written from the calls of
 * PelvatixSDK, the push services and receivers. Push messages go out as the broadcasts the SDK's
 * broadcast receivers read (PelvatixService.BroadcastAction/Extra); everything that needs the
 * monitoring core or the backend is only logged.
 */
class PushDispatcher private constructor(private val context: Context) {

    val configProvider: ConfigProvider = ConfigProvider.getInstance(context)
    val metricsStore: MetricsStore = MetricsStore.getInstance(context)
    val client: PelvatixClient = PelvatixClient.getInstance(context)

    fun dispatch(message: PelvatixPushMessage) {
        context.sendBroadcast(Intent(PelvatixService.BroadcastAction.PUSH_MESSAGE_RECEIVED.fullName())
                .setPackage(context.packageName)
                .putExtra(PelvatixService.Extra.PUSH_MESSAGE.fullName(), message))
    }

    fun handleClickedPushMessages(messages: List<Parcelable>) {
        context.sendBroadcast(Intent(PelvatixService.BroadcastAction.PUSH_MESSAGES_CLICKED.fullName())
                .setPackage(context.packageName)
                .putParcelableArrayListExtra(PelvatixService.Extra.CLICKED_PUSH_MESSAGES.fullName(), ArrayList(messages)))
    }

    fun handleSwipedPushMessages(messages: List<Parcelable>) {
        logger.debug("${messages.size} push messages swiped away")
    }

    fun handleIntent(intent: Intent) {
        logger.debug("No monitoring core: intent ${intent.action} not handled")
    }

    fun onBootCompleted() {
        logger.debug("Device booted")
    }

    fun onStarted() {
        logger.debug("SDK started")
    }

    fun startTracking() {
        configProvider.setMonitoringActive(true)
    }

    fun stopTracking() {
        configProvider.setMonitoringActive(false)
    }

    companion object {
        private val logger by lazy { LoggerFactory.getLogger(PushDispatcher::class.java) }

        private var instance: PushDispatcher? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): PushDispatcher =
                instance ?: PushDispatcher(context.applicationContext).also { instance = it }
    }
}
