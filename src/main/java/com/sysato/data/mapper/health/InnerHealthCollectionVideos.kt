/*
 * Copies an API video entry into the UI video entry field by field, transforming no values.
 */
package com.sysato.data.mapper.health

import com.sysato.data.api.matlocq.model.HealthCollectionUwsV2VideosInner
import com.sysato.data.uimodel.health.HealthUwsCollectionVideosInner

fun HealthCollectionUwsV2VideosInner.toUIModel() = HealthUwsCollectionVideosInner(
    title = title,
    type = type,
    iconUrl = iconUrl,
    deeplink = deeplink
)
