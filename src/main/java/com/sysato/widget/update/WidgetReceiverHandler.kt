package com.sysato.widget.update

import android.content.Context

/**
 * Static handler to register and unregister a global list of [WidgetReceiver].
 */
object WidgetReceiverHandler {

    private val RECEIVERS: List<WidgetReceiver> = listOf(
            DeviceIdleReceiver(),
            UserPresentReceiver()
    )

    /**
     * Checks the [RECEIVERS] and automatically registers if needed, set the correct [Origin].
     * @param context The given context
     */
    @JvmStatic
    fun register(context: Context) {
        RECEIVERS.forEach {
            // Origin is set on every receiver, including those skipped below for having no filter.
            it.origin = Origin.SERVICE
            // A null filter means this receiver is not registered at runtime.
            val filter = it.intentFilter ?: return@forEach
            context.registerReceiver(it, filter)
        }
    }

    /**
     * Unregisters the [RECEIVERS].
     * @param context The given context
     */
    @JvmStatic
    fun unregister(context: Context) {
        RECEIVERS.forEach {
            // This applies the same null-filter skip as register. Android throws
            // IllegalArgumentException when unregistering a receiver that is not registered.
            it.intentFilter ?: return@forEach
            context.unregisterReceiver(it)
        }
    }
}
