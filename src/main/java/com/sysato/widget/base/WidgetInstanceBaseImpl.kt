/*
 * Base class for widget instances that turns device events into widget updates. Idle-state changes
 * and user-present events each map the incoming Origin to a WidgetUpdateSource and hand it to the
 * subclass's update. Manual refresh goes through a broadcast PendingIntent keyed by this widget's
 * identifier. Subclasses supply update and updateStorage.
 */
package com.sysato.widget.base

import android.app.PendingIntent
import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.sysato.data.database.updateentry.model.WidgetUpdateSource
import com.sysato.shared.system.DeviceState
import com.sysato.widget.WidgetPreferencesImpl
import com.sysato.widget.update.Origin
import com.sysato.widget.update.WidgetManualUpdateBroadcastReceiver
import com.sysato.widget.update.history.WidgetUpdateInfo
import com.sysato.widget.update.history.WidgetUpdateInfoImpl
import com.sysato.widget.update.history.WidgetUpdateStorage

@StabilityInferred(0)
abstract class WidgetInstanceBaseImpl(
    protected val widgetPreferences: WidgetPreferencesImpl,
) : WidgetInstance {

    /**
     * Backs updateInfo, whose getter builds a new WidgetUpdateInfoImpl around this instance and
     * this storage on every access.
     */
    protected abstract val updateStorage: WidgetUpdateStorage

    /**
     * Provides an implementation for [WidgetUpdateInfo].
     * Contains information about the status of the widget update and the success/failure history.
     */
    override val updateInfo: WidgetUpdateInfo
        get() = WidgetUpdateInfoImpl(this, updateStorage)

    override fun getManualRefreshIntent(context: Context): PendingIntent {
        return WidgetManualUpdateBroadcastReceiver.createPendingIntent(context, identifier)
    }

    override suspend fun onIdleStateChange(deviceState: DeviceState, origin: Origin) {
        // Only becoming active triggers an update; an inactive state does nothing.
        if (deviceState.isActive) {
            val source = origin.getSource(Origin.Type.DeviceActive)
            update(source)
        }
    }

    abstract override suspend fun update(updateSource: WidgetUpdateSource)

    override suspend fun onUserPresent(origin: Origin) {
        // Trigger update when user unlocks the phone.
        val source = origin.getSource(Origin.Type.UserPresent)
        update(source)
    }
}
