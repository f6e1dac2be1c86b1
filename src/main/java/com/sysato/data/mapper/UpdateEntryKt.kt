/*
 * Converts update entries between the UI model and the database model, copying the same seventeen
 * fields in each direction. The database model is filled by property assignment after a
 * no-argument constructor, while the UI model is built with named constructor arguments.
 */
@file:JvmName("UpdateEntryKt")

package com.sysato.data.mapper

import com.sysato.data.uimodel.updateentry.UpdateEntry
import com.sysato.data.database.updateentry.model.UpdateEntry as UpdateEntryDb

internal fun UpdateEntry.toDBModel(): UpdateEntryDb {
    // Inside apply, this is the new database object, so every source value must be read through
    // this@toDBModel; without that qualifier a line would assign a field to itself.
    return UpdateEntryDb().apply {
        this.widgetId = this@toDBModel.widgetId
        this.widgetType = this@toDBModel.widgetType
        this.timestampMs = this@toDBModel.timestampMs
        this.source = this@toDBModel.source
        this.updateResult = this@toDBModel.updateResult
        this.error = this@toDBModel.error
        this.errorMsg = this@toDBModel.errorMsg
        this.additionalInfo = this@toDBModel.additionalInfo
        this.networkState = this@toDBModel.networkState
        this.geoState = this@toDBModel.geoState
        this.batteryState = this@toDBModel.batteryState
        this.powerSavingState = this@toDBModel.powerSavingState
        this.locationMode = this@toDBModel.locationMode
        this.updateType = this@toDBModel.updateType
        this.deviceState = this@toDBModel.deviceState
        this.wasSameLocation = this@toDBModel.wasSameLocation
        this.locationQuerySource = this@toDBModel.locationQuerySource
    }
}

/**
 * Mirrors toDBModel field for field, so a field added to both models needs a line in each function
 * to survive a round trip.
 */
internal fun UpdateEntryDb.toUIModel(): UpdateEntry {
    return UpdateEntry(
        widgetId = widgetId,
        widgetType = widgetType,
        timestampMs = timestampMs,
        source = source,
        updateResult = updateResult,
        error = error,
        errorMsg = errorMsg,
        additionalInfo = additionalInfo,
        networkState = networkState,
        geoState = geoState,
        batteryState = batteryState,
        powerSavingState = powerSavingState,
        locationMode = locationMode,
        updateType = updateType,
        deviceState = deviceState,
        wasSameLocation = wasSameLocation,
        locationQuerySource = locationQuerySource
    )
}
