/*
 * Stands in for a widget whose identifier could not be turned into a working instance. Building
 * one reports the failure with its type, widget id and cause. After that, every update, deletion
 * and event hook does nothing, and each optional capability reports null.
 */
package com.sysato.widget.error

import com.sysato.data.database.common.WidgetIdentifier
import com.sysato.data.database.updateentry.model.WidgetUpdateSource
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.widget.WidgetPreferencesImpl
import com.sysato.widget.base.WidgetInstance
import com.sysato.widget.base.WidgetInstanceBaseImpl
import com.sysato.widget.locationaware.LocationAwareWidgetInstance
import com.sysato.widget.resizeable.ResizeableWidgetInstance
import com.sysato.widget.switchable.SwitchableWidgetInstance
import com.sysato.widget.update.history.WidgetUpdateStorage

/**
 * Used in case of the widget type is unknown, deprecated or otherwise not supported.
 */
open class ErrorWidgetInstance(
    override val identifier: WidgetIdentifier,
    errorCause: ErrorCause,
    widgetPreferences: WidgetPreferencesImpl
) : WidgetInstanceBaseImpl(widgetPreferences), WidgetInstance {

    /**
     * Runs on every construction, so each resolve of an unsupported widget sends one report, since
     * the resolver builds a new instance per call.
     */
    init {
        WeatherExceptionHandler.trackException(
            "ErrorWidgetInstance | could not resolve ${identifier.type} | ${identifier.widgetId} | errorCause: $errorCause"
        )
    }

    /**
     * The getter builds a fresh dummy storage on each access instead of keeping one.
     */
    override val updateStorage: WidgetUpdateStorage
        get() = WidgetUpdateStorage.createDummyWidgetUpdateStorage()

    /**
     * Null here and in the two properties below means no resizeable, location-aware or switchable
     * form exists for this widget.
     */
    override suspend fun getResizeableInstance(): ResizeableWidgetInstance? {
        return null
    }

    override val locationAwareInstance: LocationAwareWidgetInstance?
        get() = null

    override val switchableInstance: SwitchableWidgetInstance?
        get() = null

    /**
     * These hooks are empty, so update and delete requests leave this widget unchanged.
     */
    override suspend fun onManualUpdate() {
    }

    override suspend fun onProviderUpdate() {
    }

    override suspend fun onFavoriteChanged() {
    }

    override suspend fun delete() {
    }

    override suspend fun update(updateSource: WidgetUpdateSource) {
    }
}
