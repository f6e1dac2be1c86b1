/*
 * Describes one placed widget: its identifier and update history, and its optional location-aware,
 * switchable and resizeable facets. It also declares the callbacks for provider updates, user
 * presence, idle changes, manual refresh, favorite changes, deletion and source-tagged updates.
 */
package com.sysato.widget.base

import android.app.PendingIntent
import android.content.Context
import com.sysato.data.database.common.WidgetIdentifier
import com.sysato.data.database.updateentry.model.WidgetUpdateSource
import com.sysato.shared.system.DeviceState
import com.sysato.widget.locationaware.LocationAwareWidgetInstance
import com.sysato.widget.resizeable.ResizeableWidgetInstance
import com.sysato.widget.switchable.SwitchableWidgetInstance
import com.sysato.widget.update.Origin
import com.sysato.widget.update.history.WidgetUpdateInfo

interface WidgetInstance {
    val identifier: WidgetIdentifier
    val updateInfo: WidgetUpdateInfo
    /**
     * This facet and the switchable one are nullable, so callers must handle a widget that lacks
     * them.
     */
    val locationAwareInstance: LocationAwareWidgetInstance?
    val switchableInstance: SwitchableWidgetInstance?

    suspend fun getResizeableInstance(): ResizeableWidgetInstance?

    suspend fun onProviderUpdate()
    suspend fun onUserPresent(origin: Origin)
    suspend fun onIdleStateChange(deviceState: DeviceState, origin: Origin)
    suspend fun onManualUpdate()
    suspend fun onFavoriteChanged()
    suspend fun delete()

    suspend fun update(updateSource: WidgetUpdateSource)

    /**
     * Not a suspend function, so the refresh intent can be built outside a coroutine.
     */
    fun getManualRefreshIntent(context: Context): PendingIntent
}
