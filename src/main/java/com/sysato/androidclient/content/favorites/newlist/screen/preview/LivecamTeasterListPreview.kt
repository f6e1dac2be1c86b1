/*
 * Builds a fixed sample of the livecam teaser list state, marked as displayed, with three items
 * built from the indices 0 to 2. Each item pairs a Livecam with a teaser item state; the Livecam's
 * text fields other than id and title are left empty.
 */
package com.sysato.androidclient.content.favorites.newlist.screen.preview

import com.sysato.androidclient.content.favorites.newlist.livecam.LocationLivecamTeaserItemState
import com.sysato.androidclient.content.favorites.newlist.livecam.LocationLivecamTeaserListState
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationTeaserItemState
import com.sysato.data.uimodel.City
import com.sysato.data.uimodel.Livecam
import com.sysato.data.uimodel.LivecamLocation
import com.sysato.data.uimodel.Thumbnails

/**
 * One index feeds both objects of an item, so index 1 gives id "1" and title "Livecam 1" on the
 * Livecam and on its teaser state alike.
 */
internal val livecamStatePreview = LocationLivecamTeaserListState(
    displayed = true,
    items = (0..2).map { index: Int ->
        LocationLivecamTeaserItemState(
            livecam = Livecam(
                id = index.toString(),
                title = "Livecam $index",
                location = LivecamLocation(City(null, ""), "", ""),
                url = "",
                webcode = "",
                detailIframePath = "",
                providerName = "",
                thumbnails = Thumbnails("", "", "", ""),
            ),
            state = LocationTeaserItemState(
                id = index.toString(),
                title = "Livecam $index",
                subtitle = "",
            )
        )
    }
)
