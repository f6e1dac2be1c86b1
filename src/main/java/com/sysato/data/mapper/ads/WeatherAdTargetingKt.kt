/*
 * Converts weather ad targeting data between the database entity and the domain model. The two
 * types share field names except the date, which is date in the entity and localDate in the
 * domain.
 */
@file:JvmName("WeatherAdTargetingKt")

package com.sysato.data.mapper.ads

import com.sysato.data.database.ads.model.WeatherAdTargetingEntity
import com.sysato.data.uimodel.weather.adtargeting.WeatherAdTargeting

/**
 * Maps a database entity to its corresponding domain model.
 */
internal fun WeatherAdTargetingEntity.toDomain(): WeatherAdTargeting {
    // Copies the six matching values as they are and renames date to localDate.
    return WeatherAdTargeting(
        locationId = this.locationId,
        localDate = this.date,
        wxWx = this.wxWx,
        wxTmin = this.wxTmin,
        wxTmax = this.wxTmax,
        wxUv = this.wxUv,
        wxPollenMax = this.wxPollenMax
    )
}

/**
 * Maps a domain model to its corresponding database entity.
 */
internal fun WeatherAdTargeting.toEntity(): WeatherAdTargetingEntity {
    return WeatherAdTargetingEntity(
        locationId = this.locationId,
        date = this.localDate,
        wxWx = this.wxWx,
        wxTmin = this.wxTmin,
        wxTmax = this.wxTmax,
        wxUv = this.wxUv,
        wxPollenMax = this.wxPollenMax
    )
}
