/*
 * Turns a health pollen collection into the app's Pollen model, converting each forecast day in
 * order.
 */
package com.sysato.androidclient.webservices.model.mappers

import com.sysato.androidclient.content.pollen.data.Pollen
import com.sysato.data.uimodel.health.HealthCollectionPollen

/**
 * regionId is stringified, and a null regionName becomes an empty string.
 */
fun HealthCollectionPollen.toPollenModel() =
    Pollen(
        regionID = this.regionId.toString(),
        regionName = this.regionName.orEmpty(),
        forecast = this.forecast.map { it.toPollenForecastModel() }
    )
