/*
 * Renders the lower part of the saved-locations list as one top-to-bottom column: an optional
 * show-more button, an add-location button, a first rectangle ad, a video teaser list, a livecam
 * teaser list and a second rectangle ad. Both teaser lists go through one private helper that
 * shows either a three-placeholder loading row or the real list. Clicks come back from the lists
 * as an index, which the caller maps to its own video or livecam item. Ads appear only when a
 * RectangleAdManager is passed, and the preview shows only the two buttons.
 */
package com.sysato.androidclient.content.favorites.newlist.screen

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.sysato.ads.AdRequestSource
import com.sysato.ads.rectangle.RectangleAdManager
import com.sysato.androidclient.R
import com.sysato.androidclient.ads.RectangleAd
import com.sysato.androidclient.content.favorites.newlist.livecam.LocationLivecamTeaserItemState
import com.sysato.androidclient.content.favorites.newlist.livecam.LocationLivecamTeaserListState
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationListUiState
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationTeaserItemState
import com.sysato.androidclient.content.favorites.newlist.video.LocationVideoTeaserItemState
import com.sysato.androidclient.content.favorites.newlist.video.LocationVideoTeaserListState
import com.sysato.data.uimodel.AdSlotType
import com.sysato.shared.theme.SecondaryButton
import com.sysato.shared.theme.WetterComTheme

/**
 * The Column places its children in call order, so the order of calls below is the on-screen
 * order.
 */
@Composable
fun LocationListButtonsAndTeasers(
    modifier: Modifier = Modifier,
    locationsState: LocationListUiState,
    manager: RectangleAdManager? = null,
    videoState: LocationVideoTeaserListState,
    livecamState: LocationLivecamTeaserListState,
    rectangle2AdEnabled: Boolean,
    showMoreClicked: () -> Unit,
    addLocationClicked: () -> Unit,
    onVideoClicked: (LocationVideoTeaserItemState) -> Unit,
    onLivecamClicked: (LocationLivecamTeaserItemState) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The show-more button appears only while the location state says more entries can be
        // loaded.
        if (locationsState.loadMoreVisible) {
            ShowMoreButton(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                onClick = { showMoreClicked() }
            )
        }
        AddLocationButton(
            modifier = Modifier.padding(
                horizontal = dimensionResource(R.dimen.location_item_horizontal_space)
            ),
            onClick = { addLocationClicked() }
        )
        // A null manager turns off both ad slots; when present, both slots use an empty
        // AdRequestSource and the same content id.
        if (manager != null) {
            RectangleAd(
                adRequestSource = AdRequestSource.empty(),
                adSlotType = AdSlotType.RECTANGLE_1,
                contentId = "locations",
                manager = manager,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
            )
        }

        // The teaser items are mapped in the same order as videoState.videos, so the clicked index
        // points at the matching video; a click on the third teaser gives index 2 and passes
        // videos[2].
        LocationTeaserListWithLoadingState(
            loading = videoState.loading,
            items = videoState.videos.map { it.teaserItemState },
            fixCategoryTitle = stringResource(R.string.video_tips_group_header_forecast),
            playIconResId = R.drawable.ic_video_play,
            onClick = {
                onVideoClicked(videoState.videos[it])
            }
        )

        // Same index mapping as for videos, applied to livecamState.livecams.
        LocationTeaserListWithLoadingState(
            loading = livecamState.loading,
            items = livecamState.livecams.map { it.teaserItemState },
            fixCategoryTitle = stringResource(R.string.video_tips_group_header_livecams),
            playIconResId = R.drawable.live_badge,
            onClick = {
                onLivecamClicked(livecamState.livecams[it])
            }
        )

        if (manager != null) {
            // The second ad needs at least one teaser item in either list plus the flag; for
            // example, 0 livecams and 2 videos with the flag on gives true, but both lists empty
            // gives false even with the flag on.
            val showRectangle2 =
                (livecamState.livecams.isNotEmpty() || videoState.videos.isNotEmpty()) && rectangle2AdEnabled

            if (showRectangle2) {
                RectangleAd(
                    adRequestSource = AdRequestSource.empty(),
                    adSlotType = AdSlotType.RECTANGLE_2,
                    contentId = "locations",
                    manager = manager,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                )
            }
        }
    }
}

/**
 * Adds 24 dp of top spacing in both states, so the list keeps the same offset as its loading row.
 */
@Composable
private fun LocationTeaserListWithLoadingState(
    modifier: Modifier = Modifier,
    loading: Boolean,
    items: List<LocationTeaserItemState>,
    fixCategoryTitle: String,
    @DrawableRes playIconResId: Int,
    onClick: (index: Int) -> Unit
) {
    // While loading, the items and title are ignored and only three placeholders are shown.
    if (loading) {
        LocationTipsLoading(
            modifier = modifier.padding(top = 24.dp),
            placeholderCount = 3
        )
    } else {
        // The layer is created with clipping off, so the list's content is not cut to this layer's
        // bounds.
        LocationTipsList(
            modifier = modifier
                .padding(top = 24.dp)
                .graphicsLayer(clip = false),
            items = items,
            fixCategoryTitle = fixCategoryTitle,
            playIconResId = playIconResId,
            onClick = onClick
        )
    }
}

@Composable
private fun ShowMoreButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The label text comes first, then a down-pointing icon; the icon has no content description,
    // so only the text is read out for accessibility.
    TextButton(
        onClick = onClick,
        modifier = modifier.padding(bottom = 10.dp),
        content = {
            Text(
                text = LocalContext.current.getString(R.string.location_screen_show_more)
            )
            Icon(
                painter = painterResource(id = R.drawable.nav_pointer_down),
                contentDescription = null
            )
        }
    )
}

/**
 * Resolves the label from resources and hands it to the shared SecondaryButton style.
 */
@Composable
private fun AddLocationButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    val label = stringResource(R.string.button_add_new_location)
    SecondaryButton(
        label = label,
        onClick = onClick,
        modifier = modifier
    )
}

/**
 * Shows only the two buttons inside the theme, so no location, teaser or ad state is needed.
 */
@Preview(device = "id:pixel_2_xl", showBackground = true)
@Composable
private fun LocationListButtonsAndTeasersPreview() {
    WetterComTheme {
        Surface {
            Column {
                ShowMoreButton(onClick = {})
                AddLocationButton(onClick = {})
            }
        }
    }
}
