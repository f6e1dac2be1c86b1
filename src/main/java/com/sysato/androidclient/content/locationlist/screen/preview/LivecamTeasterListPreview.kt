/*
 * Supplies a fixed livecam teaser list state for UI previews: three livecam media items with
 * thumbnails hidden and every URL, location and thumbnail field left empty.
 */
package com.sysato.androidclient.content.locationlist.screen.preview

import com.sysato.androidclient.content.locationlist.livecam.LocationLivecamTeaserListState
import com.sysato.data.uimodel.City
import com.sysato.data.uimodel.Livecam
import com.sysato.data.uimodel.LivecamLocation
import com.sysato.data.uimodel.Thumbnails
import com.sysato.shared.component.weathermediarow.WeatherMediaItem
import com.sysato.shared.component.weathermediarow.WeatherMediaType

val livecamStatePreview = LocationLivecamTeaserListState(
    areThumbnailsHidden = true,
    items = (0..2).map {
        WeatherMediaItem(
            id = it.toString(),
            typeDisplayName = "",
            description = "Livecam ${it + 1} description",
            type = WeatherMediaType.LIVECAM,
            Livecam(
                id = "livecam-${it + 1}",
                title = "Livecam ${it + 1} title",
                livecamLocation = LivecamLocation(City(null, ""), "", ""),
                liveUrl = "",
                startUrl = "",
                endUrl = "",
                country = "",
                thumbnails = Thumbnails("", "", "", "")
            )
        )
    }
)
