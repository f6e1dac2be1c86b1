/*
 * Previews two teaser lists stacked in a full-width column 600dp high. The first takes
 * videoStatePreview's loading flag and videos, and the second takes livecamStatePreview's loading
 * flag and livecams. Both get the same header map and differ only in their data and in the fixed
 * category title read from string resources. Both ignore clicks.
 */
package com.sysato.androidclient.content.locationlist.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationlist.screen.preview.livecamStatePreview
import com.sysato.androidclient.content.locationlist.screen.preview.videoStatePreview
import com.sysato.androidclient.content.locationlist.uistate.LocationTeaserHeaderState
import com.sysato.androidclient.content.locationlist.video.LocationTeaserPlaylistCategory

@Preview(showBackground = true, heightDp = 600)
@Composable
private fun locationListTeasersItemPreview() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // headerStates maps key 0 to a header state with default values and key 2 to one with a
        // category named Playlist 1. No other key has an entry.
        LocationTeaserListWithLoadingState(
            loading = videoStatePreview.loading,
            videos = videoStatePreview.videos,
            headerStates = mapOf(
                0 to LocationTeaserHeaderState(),
                2 to LocationTeaserHeaderState(category = LocationTeaserPlaylistCategory("Playlist 1")),
            ),
            fixedCategoryTitle = stringResource(R.string.video_tips_group_header_forecast),
            onMediaItemClick = { _: Any? -> }
        )
        // The livecam list is passed through the same videos parameter. stringResource resolves
        // its title during composition, so the preview needs the app's resources to render.
        LocationTeaserListWithLoadingState(
            loading = livecamStatePreview.loading,
            videos = livecamStatePreview.livecams,
            headerStates = mapOf(
                0 to LocationTeaserHeaderState(),
                2 to LocationTeaserHeaderState(category = LocationTeaserPlaylistCategory("Playlist 1")),
            ),
            fixedCategoryTitle = stringResource(R.string.video_tips_group_header_livecams),
            onMediaItemClick = { _: Any? -> }
        )
    }

}
