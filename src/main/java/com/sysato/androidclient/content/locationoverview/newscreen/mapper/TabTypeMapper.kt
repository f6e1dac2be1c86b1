package com.sysato.androidclient.content.locationoverview.newscreen.mapper

import com.sysato.androidclient.content.locationoverview.model.TabType
import com.sysato.androidclient.content.locationoverview.newscreen.model.LocationTabItem
import com.sysato.data.api.matlocq.model.ConfigurationTabItem
import com.sysato.data.uimodel.Livecam
import com.sysato.data.uimodel.pollen.Pollen
import com.sysato.data.uimodel.weather.fcast.Fcast
import com.sysato.navigation.model.LocationOverviewTab

/**
 * Matched exactly, case-sensitive, against ConfigurationTabItem.id through tabTypeMap.
 */
private const val ID_WEATHER = "weather"
private const val ID_RADAR = "radar"
private const val ID_MAPS = "maps"
private const val ID_LIVE = "live"
private const val ID_VIDEO = "video"
private const val ID_POLLEN = "pollen"
private const val ID_MAPS_LOCATION = "maps-location"

/**
 * Maps a list of [ConfigurationTabItem], sorted by position, into a list of [LocationTabItem] used in the UI.
 * Items without an id are skipped; unknown ids become [TabType.WEB_APP] tabs.
 * If the [pollen] forecasts are not present
 * then the [TabType.POLLEN_DETAILS] tab will be removed.
 * If the [livecams] data is not present
 * then the [TabType.LIVECAM_MAIN] tab will be removed.
 * If the [fcast] outlook videos are not present
 * then the [TabType.VIDEOS] tab will be removed.
 */
internal fun List<ConfigurationTabItem>.toTabItems(
    pollen: Pollen?,
    fcast: Fcast?,
    livecams: List<Livecam>? = null
): List<LocationTabItem> {

    // Sorting runs before filtering, and sortedBy is stable, so tabs with equal positions keep
    // their input order.
    return sortedBy { it.position }
        .mapNotNull { item ->
            item.id?.let { id ->
                LocationTabItem(
                    id = id,
                    title = item.title.orEmpty(),
                    type = tabTypeMap[id] ?: TabType.WEB_APP,
                    url = item.url
                )
            }
        }
        .filterNot { it.type == TabType.POLLEN_DETAILS && pollen?.forecasts.isNullOrEmpty() }
        .filterNot { it.type == TabType.LIVECAM_MAIN && livecams.isNullOrEmpty() }
        .filterNot { it.type == TabType.VIDEOS && fcast?.videos?.outlook.isNullOrEmpty() }
}

/**
 * Must stay the inverse of toTabType. Both whens are exhaustive, so a new enum value fails to
 * compile until it is mapped both ways.
 */
fun TabType.toLocationOverviewTab(): LocationOverviewTab {
    return when (this) {
        TabType.LOCATION_FORECAST -> LocationOverviewTab.FORECAST
        TabType.MAPS -> LocationOverviewTab.MAPS
        TabType.LIVECAM_MAIN -> LocationOverviewTab.LIVECAM
        TabType.VIDEOS -> LocationOverviewTab.VIDEOS
        TabType.WEB_APP -> LocationOverviewTab.WEB_APP
        TabType.POLLEN_DETAILS -> LocationOverviewTab.POLLEN
        TabType.RADAR -> LocationOverviewTab.RADAR
        TabType.MAPS_LOCATION -> LocationOverviewTab.MAPS_LOCATION
    }
}

fun LocationOverviewTab.toTabType(): TabType {
    return when (this) {
        LocationOverviewTab.FORECAST -> TabType.LOCATION_FORECAST
        LocationOverviewTab.MAPS -> TabType.MAPS
        LocationOverviewTab.LIVECAM -> TabType.LIVECAM_MAIN
        LocationOverviewTab.VIDEOS -> TabType.VIDEOS
        LocationOverviewTab.WEB_APP -> TabType.WEB_APP
        LocationOverviewTab.POLLEN -> TabType.POLLEN_DETAILS
        LocationOverviewTab.RADAR -> TabType.RADAR
        LocationOverviewTab.MAPS_LOCATION -> TabType.MAPS_LOCATION
    }
}

/**
 * Any id not listed here becomes a WEB_APP tab, so a new tab type needs an entry here as well as
 * in both converters.
 */
private val tabTypeMap = mapOf(
    ID_WEATHER to TabType.LOCATION_FORECAST,
    ID_RADAR to TabType.RADAR,
    ID_MAPS to TabType.MAPS,
    ID_LIVE to TabType.LIVECAM_MAIN,
    ID_VIDEO to TabType.VIDEOS,
    ID_POLLEN to TabType.POLLEN_DETAILS,
    ID_MAPS_LOCATION to TabType.MAPS_LOCATION
)
