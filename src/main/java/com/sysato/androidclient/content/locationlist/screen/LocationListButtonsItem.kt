/*
 * Draws the footer of the locations list as one column: an optional centered show-more text button
 * above an add-location button that always appears. Clicks go straight to the two callbacks the
 * caller passes in, and the loadMoreVisible flag alone decides whether show-more appears.
 */
package com.sysato.androidclient.content.locationlist.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.sysato.androidclient.R
import com.sysato.androidclient.content.favorites.newlist.screen.ComposableSingletonsLocationListButtonsItemKt1
import com.sysato.shared.theme.SecondaryButton
import com.sysato.shared.theme.WetterComPreview

@Composable
fun LocationListButtonsItem(
    modifier: Modifier = Modifier,
    loadMoreVisible: Boolean,
    showMoreClicked: () -> Unit,
    addLocationClicked: () -> Unit,
) {
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .padding(bottom = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When false, the column holds only the add-location button, so nothing takes space above
        // it.
        if (loadMoreVisible) {
            // This align overrides the column's Start alignment for this one child, which centers
            // it.
            ShowMoreButton(
                modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                onClick = showMoreClicked,
            )
        }
        // zIndex 1 draws this button above any overlapping siblings, and its horizontal inset adds
        // to the column's 16 dp.
        AddLocationButton(
            modifier = Modifier
                .padding(horizontal = dimensionResource(id = R.dimen.location_item_horizontal_space))
                .zIndex(1f),
            onClick = addLocationClicked,
        )
    }
}

@Composable
private fun ShowMoreButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The 10 dp bottom padding separates this button from the add button, and its label comes from
    // showMoreButtonContent.
    TextButton(
        modifier = modifier.padding(bottom = 10.dp),
        onClick = onClick,
        content = ComposableSingletonsLocationListButtonsItemKt1.showMoreButtonContent,
    )
}

@Composable
private fun AddLocationButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    SecondaryButton(
        text = stringResource(id = R.string.button_add_new_location),
        modifier = modifier,
        onClick = onClick,
    )
}

@Preview
@Composable
private fun LocationListButtonsItemPreview() {
    WetterComPreview {
        // loadMoreVisible is true so the preview shows both buttons.
        LocationListButtonsItem(
            addLocationClicked = {},
            showMoreClicked = {},
            loadMoreVisible = true,
        )
    }
}
