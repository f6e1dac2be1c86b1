/*
 * Converts an API info item into its UI model, substituting defaults for a missing title, type and
 * priority.
 */
package com.sysato.data.mapper.weather

import com.sysato.data.api.matlocq.model.NcastInfoItemsCollectionInner
import com.sysato.data.uimodel.InfoItemType
import com.sysato.data.uimodel.weather.ncast.InfoitemExtra
import com.sysato.data.uimodel.weather.ncast.InfoitemExtraPrecipitation
import com.sysato.data.uimodel.weather.ncast.InfoitemTimesInner
import com.sysato.data.uimodel.weather.ncast.NcastInfoItemsCollection

/**
 * The type is upper-cased before the enum lookup, and a null type looks up NULL; valueOf throws
 * IllegalArgumentException when no constant has that name.
 */
fun NcastInfoItemsCollectionInner.toNcastInfoItemsCollectionInnerUiModel(
): NcastInfoItemsCollection = NcastInfoItemsCollection(
    title = title.orEmpty(),
    type = InfoItemType.valueOf(type?.uppercase() ?: "NULL"),
    iconUrl = iconUrl,
    deeplink = deeplink,
    priority = priority ?: 0,
    extra = InfoitemExtra(
        InfoitemExtraPrecipitation(
            risk = extra?.precipitation?.risk,
            type = extra?.precipitation?.type
        )
    ),
    times = times?.map {
        // Null list elements still produce entries, with a null key and value.
        InfoitemTimesInner(key = it?.key, value = it?.value)
    }
)
