/*
 * Renders one forecast entry of the location detail list as a full-width, clickable surface that
 * animates its size, with a phone or a tablet layout. The public composable reads the device
 * class, wraps everything in ProvideColumnFractions and hands the item state, one shared minimum
 * row height, the aggregation flag and the expansion lambda to the chosen layout. Both layouts
 * place DateAndTemperatureDetails, then IndicatorTable, then a down-arrow icon; only
 * IndicatorTable receives the expansion lambda. The previews draw the collapsed and expanded
 * states in dark, light and tablet setups.
 */
package com.sysato.androidclient.content.locationdetail.newlist.screen

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationdetail.newlist.uistate.LocationDetailForecastItem
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.util.isTablet

/**
 * The expanded lambda is never called in this file; it is only forwarded. A click anywhere on the
 * box calls itemClicked, which does nothing by default, and nothing here changes the expanded
 * value.
 */
@Composable
fun LocationDetailForecastItem(
    itemState: LocationDetailForecastItem,
    expanded: () -> Boolean,
    itemClicked: () -> Unit = {},
    isAggregationEnabled: Boolean = false,
) {
    val configuration = LocalConfiguration.current
    // Evaluated once per composition; later configuration changes are not picked up here
    val isTablet: Boolean = remember { configuration.isTablet() }
    // This full-width modifier is used for the box and for the phone row. The tablet row gets a
    // bare Modifier instead.
    val generalModifier = Modifier.fillMaxWidth()

    ProvideColumnFractions {
        Box(
            modifier = generalModifier
                .background(MaterialTheme.colorScheme.surface)
                .clickable { itemClicked() }
                .animateContentSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // The same 78dp goes to both layouts as a minimum height for the date and temperature
            // block, so shorter content still takes at least 78dp.
            val rowHeight = 78.dp
            if (isTablet) {
                IndicatorsTablet(
                    modifier = Modifier,
                    item = itemState,
                    row1Height = rowHeight,
                    isAggregationEnabled = isAggregationEnabled,
                    expanded = expanded,
                )
            } else {
                IndicatorsPhone(
                    modifier = generalModifier,
                    item = itemState,
                    row1Height = rowHeight,
                    isAggregationEnabled = isAggregationEnabled,
                    expanded = expanded,
                )
            }
        }
    }
}

@Composable
private fun IndicatorsPhone(
    modifier: Modifier,
    item: LocationDetailForecastItem,
    row1Height: Dp,
    isAggregationEnabled: Boolean,
    expanded: () -> Boolean,
) {
    // Padding is applied twice, 16dp on the left and right and 12dp on the top and bottom, around
    // the whole row.
    Row(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // This reuses the caller's full-width modifier plus weight(1f), so the column takes
        // whatever width the arrow icon leaves.
        Column(
            modifier = modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            DateAndTemperatureDetails(
                item = item,
                modifier = Modifier
                    .heightIn(min = row1Height)
                    .wrapContentWidth(),
                isAggregationEnabled = isAggregationEnabled,
            )
            IndicatorTable(
                item = item,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
                expanded = expanded,
            )
        }
        // The icon is pushed 34dp down from the row top and 16dp from its end. It draws the same
        // arrow drawable whether expanded returns true or false.
        Icon(
            modifier = Modifier
                .wrapContentSize()
                .padding(top = 34.dp, end = 16.dp)
                .align(alignment = Alignment.Top),
            painter = painterResource(id = R.drawable.ic_arrow_down),
            contentDescription = null,
        )
    }
}

@Composable
private fun IndicatorsTablet(
    modifier: Modifier,
    item: LocationDetailForecastItem,
    row1Height: Dp,
    isAggregationEnabled: Boolean,
    expanded: () -> Boolean,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Equal weighted spacers here and at the end split the free width evenly, which centres
        // the details, table and icon as a group.
        Spacer(Modifier.weight(1f))
        DateAndTemperatureDetails(
            item = item,
            modifier = Modifier
                .defaultMinSize(minWidth = 300.dp)
                .heightIn(min = row1Height),
            isAggregationEnabled = isAggregationEnabled,
        )
        // Padding comes after width(400.dp), so the 32dp of side padding lies inside the 400dp and
        // the table content gets 368dp.
        IndicatorTable(
            item = item,
            modifier = Modifier
                .width(400.dp)
                .padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
            expanded = expanded,
        )

        Icon(
            modifier = Modifier
                .align(alignment = Alignment.Top)
                .padding(top = 34.dp, end = 16.dp),
            painter = painterResource(id = R.drawable.ic_arrow_down),
            contentDescription = null,
        )
        Spacer(Modifier.weight(1f))
    }
}

/**
 * Each preview function renders three times: dark mode, light mode and a tablet device.
 */
@Preview(name = "Dark Mode", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Preview(name = "Light Mode", showBackground = true)
@Preview(device = "spec:parent=pixel_c", name = "Tablet")
@Composable
private fun ForecastDetailItemCollapsedPreview() {
    WetterComPreview {
        // A constant { false } shows the collapsed state, with aggregation turned on.
        LocationDetailForecastItem(expanded = { false }, itemClicked = {}, itemState = previewItem(), isAggregationEnabled = true)
    }
}

@Preview(name = "Dark Mode", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Preview(name = "Light Mode", showBackground = true)
@Preview(device = "spec:parent=pixel_c", name = "Tablet")
@Composable
private fun ForecastDetailItemExpandedPreview() {
    WetterComPreview {
        // Same as the collapsed preview, except that { true } renders the expanded table.
        LocationDetailForecastItem(expanded = { true }, itemClicked = {}, itemState = previewItem(), isAggregationEnabled = true)
    }
}
