package com.sysato.widget.general

import android.app.PendingIntent
import com.sysato.data.database.common.WidgetAppearance
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.weather.ncast.NcastInfoItemsCollection
import com.sysato.data.database.updateentry.model.WidgetUpdateSource
import com.sysato.widget.base.UnitAwareWidget
import com.sysato.widget.base.WidgetInstance
import com.sysato.widget.switchable.SwitchableWidgetInstance

/**
 * Contract for the general widget types (small, medium, large, resizable). It combines the
 * unit-aware and switchable behaviours.
 */
interface GeneralWidgetInstance : WidgetInstance, UnitAwareWidget, SwitchableWidgetInstance {

    val appearance: WidgetAppearance

    /**
     * May be null. The error instance returns a fixed marker instead.
     */
    val favoriteCityCode: String?

    val weatherLocation: String?

    val isUseCurrentLocation: Boolean

    val onClickPendingIntent: PendingIntent?

    val onSettingsClickIntent: PendingIntent?

    val clockOnClickIntent: PendingIntent?

    suspend fun onData(data: WidgetData, updateSource: WidgetUpdateSource)

    fun getOnClickPendingIntent(infoItem: NcastInfoItemsCollection): PendingIntent?

    fun getPendingIntentFor(infoItem: NcastInfoItemsCollection): PendingIntent?

    /**
     * Copies the given widget's styles onto this one. The factory calls it with one source for
     * every instance.
     */
    suspend fun copyStylesFrom(source: GeneralWidgetInstance)

    suspend fun persistAppearanceChanges()

    suspend fun alarmClockLinkedChanged()

    suspend fun setLocation(favorite: Favorite)
}
