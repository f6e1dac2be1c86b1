@file:JvmName("HealthCollectionUwsV2VideosInnerKt")

package com.sysato.data.uimodel.weather.health

/**
 * Extension function for converting [HealthCollectionUwsV2VideosInner] to a structure for UI by converting null
 * values to Blanks.
 * @return The UI [HealthCollectionUwsV2VideosInner]
 */
fun com.sysato.data.api.matlocq.model.HealthCollectionUwsV2VideosInner.toUIModel(): HealthCollectionUwsV2VideosInner {
    // Every null field becomes an empty string, so these four properties are never null here.
    return HealthCollectionUwsV2VideosInner(
        title = title.orEmpty(),
        type = type.orEmpty(),
        iconUrl = iconUrl.orEmpty(),
        deeplink = deeplink.orEmpty()
    )
}
