/*
 * Maps the API health collection to its UI model; a null video list becomes empty, and a null
 * pollen value stays null.
 */
package com.sysato.data.mapper.health

import com.sysato.data.api.matlocq.model.HealthCollection as HealthCollectionAPIModel
import com.sysato.data.uimodel.health.HealthCollection

fun HealthCollectionAPIModel.toUIModel(): HealthCollection {
    return HealthCollection(
        videos = videos?.map { it.toUIModel() } ?: emptyList(),
        pollen = pollen?.toUIModel()
    )
}
