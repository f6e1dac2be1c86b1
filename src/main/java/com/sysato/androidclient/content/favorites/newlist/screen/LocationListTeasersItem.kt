/*
 * Switches between a loading skeleton and the actual teaser list based on the loading flag. The
 * items, headerIndexMap, fixCategoryTitle, isVideo and onClick arguments are only passed on when
 * loading is false. The same caller modifier goes to whichever branch is shown.
 */
package com.sysato.androidclient.content.favorites.newlist.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.tooling.preview.Preview
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationTeaserHeaderState
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationTeaserItemState
import com.sysato.shared.theme.WetterComPreview

@Composable
fun LocationTeaserListWithLoadingState(
    modifier: Modifier = Modifier,
    loading: Boolean,
    items: List<LocationTeaserItemState>,
    headerIndexMap: Map<Int, LocationTeaserHeaderState>,
    fixCategoryTitle: String,
    isVideo: Boolean,
    onClick: (Int) -> Unit,
) {
    // While loading, all the content arguments are ignored and the skeleton always shows three
    // headers, whatever the real data holds.
    if (loading) {
        LocationTeasersLoading(
            modifier = modifier,
            headerCount = 3
        )
    } else {
        // graphicsLayer() with no arguments is added to the modifier for the list branch only.
        LocationTeasersList(
            modifier = modifier
                .graphicsLayer(),
            items = items,
            headerIndexMap = headerIndexMap,
            fixCategoryTitle = fixCategoryTitle,
            isVideo = isVideo,
            onClick = onClick
        )
    }
}

/**
 * Previews only the loading branch, using the same header count of 3.
 */
@Composable
@Preview
private fun LocationTeasersLoadingPreview() {
    WetterComPreview {
        LocationTeasersLoading(headerCount = 3)
    }
}
