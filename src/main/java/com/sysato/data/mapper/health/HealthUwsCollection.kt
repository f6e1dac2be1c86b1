/*
 * Builds the UI health collection from its API counterpart.
 */
package com.sysato.data.mapper.health

import com.sysato.data.uimodel.health.HealthUwsCollection
import com.sysato.data.api.matlocq.model.HealthUwsCollection as ApiHealthUwsCollection

/**
 * Null videos become an empty list, but a null pollen block stays null.
 */
fun ApiHealthUwsCollection.toUIModel() = HealthUwsCollection(
    videos = videos?.map { it.toUIModel() } ?: emptyList(),
    pollen = pollen?.toUIModel()
)
