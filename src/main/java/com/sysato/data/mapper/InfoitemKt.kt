package com.sysato.data.mapper

import android.content.Context
import android.content.res.Configuration
import com.sysato.data.api.matlocq.model.Infoitem
import com.sysato.data.uimodel.InfoItemType
import com.sysato.data.uimodel.weather.ncast.InfoitemExtra
import com.sysato.data.uimodel.weather.ncast.InfoitemExtraPrecipitation
import com.sysato.data.uimodel.weather.ncast.InfoitemTimesInner
import com.sysato.data.uimodel.weather.ncast.NcastInfoItemsCollection

/**
 * Maps an API info item like the ncast info items. The icon follows the app's night mode when the
 * response carries light and dark icons; otherwise the plain icon url is used. An unknown type
 * stays null.
 */
@Suppress("DEPRECATION")
fun Infoitem.toInfoItemModel(context: Context): NcastInfoItemsCollection {
    val isNight = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
        Configuration.UI_MODE_NIGHT_YES
    return NcastInfoItemsCollection(
        title = title.orEmpty(),
        type = InfoItemType.entries.firstOrNull { it.name == type?.uppercase() },
        iconUrl = (if (isNight) icons?.dark else icons?.light) ?: iconUrl,
        deeplink = deeplink,
        priority = priority?.toInt() ?: 0,
        extra = InfoitemExtra(
            InfoitemExtraPrecipitation(
                risk = extra?.precipitation?.risk,
                type = extra?.precipitation?.type
            )
        ),
        times = times?.map { InfoitemTimesInner(key = it.key, value = it.value) }
    )
}
