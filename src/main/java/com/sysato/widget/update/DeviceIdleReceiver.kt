/*
 * Reacts to changes in device idle (Doze) mode by passing the current device state and origin to a
 * consumer resolved through Koin. The intent filter and the idle-mode log line exist only on API
 * 23 and above, the level where the broadcast action was added. The store callback runs only after
 * the consumer returns, and failures are tracked instead of thrown.
 */
package com.sysato.widget.update

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.PowerManager
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.system.AndroidEnvironment
import com.sysato.shared.system.DeviceState
import org.koin.core.component.get
import timber.log.Timber

/**
 * InlinedApi is suppressed because the action constant is passed to the superclass without a
 * version check.
 */
@SuppressLint("InlinedApi")
class DeviceIdleReceiver : WidgetReceiver(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED) {
    interface DeviceStateChangeConsumer {
        suspend fun onIdleStateChange(deviceState: DeviceState, origin: Origin)
    }

    override lateinit var storage: WidgetReceiverStorage

    lateinit var consumer: DeviceStateChangeConsumer

    override var origin: Origin = Origin.MANIFEST

    override val intentFilter: IntentFilter? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            IntentFilter(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED)
        } else {
            null
        }
    }

    override suspend fun received(context: Context, intent: Intent, store: () -> Unit) {
        // The PowerManager is used only for the debug log, while the consumer gets its state from
        // AndroidEnvironment.
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Timber.d("Device in Idle/Doze = %s", powerManager.isDeviceIdleMode)
        }

        try {
            consumer.onIdleStateChange(AndroidEnvironment.getDeviceState(context), origin)
            store()
        } catch (caught: Exception) {
            WeatherExceptionHandler.trackException(caught)
        }
    }

    override fun inject(context: Context) {
        super.inject(context)
        // super.inject runs first, then storage and consumer are resolved from Koin, and both are
        // lateinit, so received fails if this has not run.
        storage = get()
        consumer = get()
    }
}
