package com.sysato.androidclient.content.locationlist.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.tooling.preview.Preview
import com.sysato.androidclient.content.locationlist.uistate.LocationTeaserHeaderState
import com.sysato.androidclient.content.locationlist.video.LocationTeaserFixedCategory
import com.sysato.androidclient.content.locationlist.video.LocationTeaserPlaylistCategory
import com.sysato.shared.component.weathermediarow.WeatherMediaItem
import com.sysato.shared.component.weathermediarow.WeatherMediaRow

private const val FIRST_HEADER_INDEX = 0

@Composable
fun <T> LocationTeaserListWithLoadingState(
    modifier: Modifier = Modifier,
    loading: Boolean,
    videos: List<WeatherMediaItem>,
    headerStates: Map<Int, LocationTeaserHeaderState>,
    fixedCategoryTitle: String,
    onMediaItemClick: (T) -> Unit,
) {
    // While loading, videos and headerStates are ignored and LocationTeasersLoading is shown with
    // count 3.
    if (loading) {
        LocationTeasersLoading(
            modifier = modifier,
            count = 3,
        )
    } else {
        // With clip = false the layer does not clip the row's content to its bounds. In the header
        // map, headerStates {0: playlist "Storms", 2: fixed} becomes {0: "Storms"}, and an input
        // with no key 0 gives an empty map.
        WeatherMediaRow<T>(
            modifier = modifier.graphicsLayer(
                clip = false,
            ),
            list = videos,
            // Only the first header is shown in the row
            headerMap = headerStates
                .filterKeys { it == FIRST_HEADER_INDEX }
                .mapValues { (_, headerState) -> headerState.toCategoryName(fixedCategoryTitle) },
            onMediaItemTapped = onMediaItemClick,
        )
    }
}

/**
 * Turns a header state into the text WeatherMediaRow shows as its header. The caller supplies the
 * fixed title because only the playlist branch reads a name from the category.
 */
private fun LocationTeaserHeaderState.toCategoryName(
    fixedCategoryTitle: String,
): String {
    // The when has no else branch, so a new category subtype fails to compile until handled here.
    return when (category) {
        is LocationTeaserPlaylistCategory -> category.name
        is LocationTeaserFixedCategory -> fixedCategoryTitle
    }
}

@Preview
@Composable
private fun LocationTeasersLoadingPreview() {
    com.sysato.shared.theme.WetterComPreview {
        LocationTeasersLoading(count = 3)
    }
}
