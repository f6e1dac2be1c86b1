@file:JvmName("HealthCollectionUwsV2Kt")

package com.sysato.data.uimodel.weather.health

import com.sysato.data.uimodel.weather.pollen.toUiModel

/**
 * Extension function for converting [HealthCollectionUwsV2VideosInner] to a structure for UI.
 * @return A list of [HealthCollectionUwsV2VideosInner]
 */
fun List<com.sysato.data.api.matlocq.model.HealthCollectionUwsV2VideosInner>?.toUIModel(): List<com.sysato.data.uimodel.weather.health.HealthCollectionUwsV2VideosInner> {
    // A null list gives an empty list, never null.
    return this?.map { it.toUIModel() }.orEmpty()
}

/**
 * Extension function for converting [HealthCollectionUwsV2] to a structure for UI.
 *
 * @return [HealthCollectionUwsV2]
 */
fun com.sysato.data.api.matlocq.model.HealthCollectionUwsV2?.toUIModel(): HealthCollectionUwsV2 {
    // A null source still yields a model. Videos stay null rather than empty when the source or
    // its list is null, unlike the list helper above.
    return HealthCollectionUwsV2(
        videos = this?.videos?.map { it.toUIModel() },
        pollen = this?.pollen.toUiModel()
    )
}
