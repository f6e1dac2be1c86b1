/*
 * Room entity for table WEATHER_AD_TARGETING, holding a date string and integer weather readings
 * per location, with UV and pollen nullable.
 */
package com.sysato.data.database.ads.model

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Keyed on LOCATION_ID alone, so each location holds at most one row whatever its DATE.
 */
@Entity(tableName = "WEATHER_AD_TARGETING", primaryKeys = ["LOCATION_ID"])
data class WeatherAdTargetingEntity(
    @ColumnInfo(name = "LOCATION_ID") val locationId: String,
    @ColumnInfo(name = "DATE") val date: String,
    @ColumnInfo(name = "WX_WX") val wxWx: Int,
    @ColumnInfo(name = "WX_TMIN") val wxTmin: Int,
    @ColumnInfo(name = "WX_TMAX") val wxTmax: Int,
    @ColumnInfo(name = "WX_UV") val wxUv: Int?,
    @ColumnInfo(name = "WX_POLLEN_MAX") val wxPollenMax: Int? = null
) {
}
