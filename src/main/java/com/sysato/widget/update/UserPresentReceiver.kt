/*
 * Forwards user-present broadcasts, which are sent when the device is unlocked, to a consumer
 * resolved through Koin, along with the receiver's origin. The store callback is invoked only
 * after the consumer finishes without throwing, and any exception is tracked and swallowed.
 */
package com.sysato.widget.update

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import org.koin.core.component.get

/**
 * Catches ACTION_USER_PRESENT intent to trigger widget updates, when unlocking the device.
 */
class UserPresentReceiver : WidgetReceiver(Intent.ACTION_USER_PRESENT) {
    interface UserPresentConsumer {
        suspend fun onUserPresent(origin: Origin)
    }

    override lateinit var storage: WidgetReceiverStorage

    lateinit var userPresentConsumer: UserPresentConsumer

    override var origin: Origin = Origin.MANIFEST

    override val intentFilter: IntentFilter = IntentFilter(Intent.ACTION_USER_PRESENT)

    override suspend fun received(context: Context, intent: Intent, store: () -> Unit) {
        try {
            userPresentConsumer.onUserPresent(origin)
            store()
        } catch (caught: Exception) {
            WeatherExceptionHandler.trackException(caught)
        }
    }

    /**
     * Base injection runs first, and both lateinit fields must be set here before received is
     * used.
     */
    override fun inject(context: Context) {
        super.inject(context)
        storage = get()
        userPresentConsumer = get()
    }
}
