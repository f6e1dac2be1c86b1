/*
 * Renders a "nearby ski areas" card: a heading, a horizontally scrolling row of fixed-size area
 * tiles, and a button to view all areas. Each click reports through two callbacks in a fixed
 * order: first a ForecastSkiAreaCardAction to onAction, then a ForecastUserAction to onClick.
 * SkiRegionsNearbyCard handles layout and passes both callbacks down to SkiRegionItem.
 * SkiRegionItem builds each tile from a SkiAreaItemUiState and shows an open/closed badge only
 * when the open state is known.
 */
package com.sysato.androidclient.content.ski

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastSkiAreaAllItemsClicked
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastSkiAreaItemClicked
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastUserAction
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.ski.ForecastSkiAreaCardAction
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastSkiAreaUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.SkiAreaItemUiState
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.theme.bodySmall
import com.sysato.shared.theme.favourableContainer
import com.sysato.shared.theme.successContainerColor
import com.sysato.shared.theme.SecondaryButton

/**
 * The isWide flag only changes the view-all button's width. Both callbacks default to no-ops, so a
 * caller may leave either one out.
 */
@Composable
fun SkiRegionsNearbyCard(
    modifier: Modifier = Modifier,
    state: ForecastSkiAreaUiState,
    isWide: Boolean = false,
    onClick: (ForecastUserAction) -> Unit = {},
    onAction: (ForecastSkiAreaCardAction) -> Unit = {}
) {
    // The context is read here because the button's onClick lambda is not composable and cannot
    // call stringResource. It uses context.getString for the action title instead.
    val context = LocalContext.current
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.ski_area_title),
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.primary,
            fontSize = 16.sp,
            modifier = Modifier.semantics { heading() }
        )
        Spacer(modifier = Modifier.height(16.dp))
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // This check comes before the last() call below, because last() throws
            // NoSuchElementException on an empty list.
            val addExtraSpace = state.skiAreas.isNotEmpty()
            // onClick is typed for ForecastUserAction but is passed where
            // ForecastSkiAreaItemClicked is expected. Kotlin accepts this, so
            // ForecastSkiAreaItemClicked is a subtype of ForecastUserAction.
            items(
                items = state.skiAreas,
            ) { item ->
                SkiRegionItem(
                    state = item,
                    onCardAction = onAction,
                    onItemClicked = onClick
                )
                // The != check uses equals, not identity. Any item equal to the last one also gets
                // no trailing spacer.
                if (addExtraSpace && item != state.skiAreas.last()) {
                    // Add space after each SkiRegionItem except the last one
                    Spacer(modifier = Modifier.width(32.dp))
                }
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The heading semantics go on the button itself, so accessibility services announce the
        // view-all button as a heading.
        val headingModifier = Modifier.semantics { heading() }
        // On wide layouts the button stays between 300 and 600 dp and is centred in the Column.
        // Otherwise it stretches to the full card width minus the 16 dp padding on each side.
        val widthModifier = if (isWide) {
            Modifier
                .widthIn(min = 300.dp, max = 600.dp)
                .align(Alignment.CenterHorizontally)
        } else {
            Modifier.fillMaxWidth()
        }
        // The view-all click sends isViewAll = true with the button label as title and no path.
        // After that, onClick receives the ForecastSkiAreaAllItemsClicked object.
        SecondaryButton(
            modifier = headingModifier.then(widthModifier),
            text = stringResource(R.string.ski_area_view_all_areas_button),
            onClick = {
                onAction(
                    ForecastSkiAreaCardAction(
                        isViewAll = true,
                        title = context.getString(R.string.ski_area_view_all_areas_button)
                    )
                )
                onClick(ForecastSkiAreaAllItemsClicked)
            },
        )
    }
}

/**
 * Draws one tile, fixed at 180 by 120 dp. Tapping the tile or its status badge sends the same pair
 * of callbacks, built from this item's path and title.
 */
@Composable
internal fun SkiRegionItem(
    state: SkiAreaItemUiState,
    onCardAction: (ForecastSkiAreaCardAction) -> Unit = {},
    onItemClicked: (ForecastSkiAreaItemClicked) -> Unit = {}
) {
    Card(
        modifier = Modifier
            .size(width = 180.dp, height = 120.dp),
        shape = RoundedCornerShape(18.dp)
    ) {
        // The whole tile is clickable. onCardAction runs before onItemClicked, which wraps the
        // full item state.
        Box(
            modifier = Modifier
                .clickable {
                    onCardAction(
                        ForecastSkiAreaCardAction(
                            isViewAll = false,
                            path = state.path,
                            title = state.title
                        )
                    )
                    onItemClicked(ForecastSkiAreaItemClicked(state))
                },
            contentAlignment = Alignment.TopStart
        ) {
            // The background image follows the system dark-mode setting, not any theme override
            // applied higher in the tree.
            val backgroundImage = if (isSystemInDarkTheme()) {
                painterResource(R.drawable.ski_area_card_dark_background)
            } else {
                painterResource(R.drawable.ski_area_card_light_background)
            }
            // FillBounds stretches the drawable to exactly 180 by 120 dp without keeping its
            // aspect ratio. The surface colour underneath shows through any transparent parts.
            Image(
                painter = backgroundImage,
                contentDescription = "Ski Region Background",
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.surface),
                contentScale = ContentScale.FillBounds
            )
            // SpaceBetween keeps the title at the top and the badge, when present, at the bottom.
            // The distance row sits between them.
            Column(
                modifier = Modifier
                    .padding(12.dp)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = state.title,
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 14.sp
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ski_area_location_on),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    // toInt drops any fraction rather than rounding. A distance of 12.9 therefore
                    // shows as "12 km".
                    Text(
                        text = "${state.distance.toInt()} km",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 12.sp
                    )
                }
                // isOpen has three states. null hides the badge. true shows the open label on
                // successContainerColor. false shows the closed label on secondaryContainer.
                if (state.isOpen != null) {
                    val buttonText = stringResource(
                        if (state.isOpen == true) R.string.ski_area_open_button else R.string.ski_area_button_closed_label
                    )
                    val containerColor = if (state.isOpen == true) {
                        successContainerColor
                    } else {
                       MaterialTheme.colorScheme.secondaryContainer
                    }
                    // Modifier order matters here. Clip comes before background so the colour gets
                    // rounded corners. Clickable comes after padding, so only the inner text area,
                    // not the 8 by 4 dp padding, responds to taps.
                    val buttonModifier = Modifier
                        .align(Alignment.Start)
                        .clip(RoundedCornerShape(8.dp))
                        .background(containerColor)
                        .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp)
                        .clickable {
                            // The badge repeats the tile's callbacks instead of handling its own
                            // action. A badge tap is reported the same way as a tile tap.
                            onCardAction(
                                ForecastSkiAreaCardAction(
                                    isViewAll = false,
                                    path = state.path,
                                    title = state.title
                                )
                            )
                            onItemClicked(ForecastSkiAreaItemClicked(state))
                        }
                    // The text colour is favourableContainer for both the open and closed states.
                    // Only the background colour changes between them.
                    Text(
                        text = buttonText,
                        fontSize = 14.sp,
                        modifier = buttonModifier,
                        style = bodySmall.copy(
                            color = favourableContainer,
                        )
                    )
                }
            }
        }
    }
}

/**
 * The preview renders light, dark and a 1280 by 800 dp device. With an empty list it shows only
 * the heading and the full-width button, since isWide keeps its default of false.
 */
@PreviewLightDark
@Preview(device = "spec:width=1280dp,height=800dp,dpi=240")
@Composable
fun SkiRegionsNearbyCardPreview() {
    WetterComPreview {
        SkiRegionsNearbyCard(
            state = ForecastSkiAreaUiState(skiAreas = emptyList())
        )
    }
}
