/*
 * Holds a fixed sample of the video teaser list state, marked as not displayed, with three items
 * for the indices 0 to 2.
 */
package com.sysato.androidclient.content.favorites.newlist.screen.preview

import com.sysato.androidclient.content.favorites.newlist.uistate.LocationTeaserItemState
import com.sysato.androidclient.content.favorites.newlist.video.LocationVideoTeaserItemState
import com.sysato.androidclient.content.favorites.newlist.video.LocationVideoTeaserListState
import com.sysato.data.uimodel.Video

internal val videoStatePreview: LocationVideoTeaserListState = LocationVideoTeaserListState(
    displayed = false,
    items = (0..2).map { index: Int ->
        val title = listOf(
            "Video1 (a very very long video title that can go down to the third line and possibly even beyond)",
            "Video2",
            "Video3",
        )
        // The title list is read with the same 0..2 index, so index 0 gets the long title and
        // indices 1 and 2 get the short ones; every Video has position 0L.
        LocationVideoTeaserItemState(
            video = Video(
                position = 0L
            ),
            state = LocationTeaserItemState(
                id = index.toString(),
                title = title[index],
                subtitle = "",
            )
        )
    }
)
