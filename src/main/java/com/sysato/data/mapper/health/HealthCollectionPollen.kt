/*
 * Converts the API pollen collection into its UI model, copying the region id and name unchanged.
 */
package com.sysato.data.mapper.health

import com.sysato.data.mapper.toUIModel
import com.sysato.data.uimodel.health.HealthUwsCollectionPollen
import com.sysato.data.api.matlocq.model.HealthUwsCollectionPollen as ApiHealthUwsCollectionPollen

/**
 * A null API forecast becomes an empty list, so the UI model never carries a null forecast.
 */
fun ApiHealthUwsCollectionPollen.toUIModel() = HealthUwsCollectionPollen(
    regionId = regionId,
    regionName = regionName,
    forecast = forecast?.map { it.toUIModel() } ?: emptyList()
)
