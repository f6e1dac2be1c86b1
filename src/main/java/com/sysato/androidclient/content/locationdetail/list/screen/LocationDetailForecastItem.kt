/*
 * Renders one forecast row as a full-width, clickable surface box whose size change is animated,
 * and picks a phone or tablet layout once from the current configuration. Both layouts show date
 * and temperature details, an indicator table and a down-arrow icon. On phones the details sit
 * above the table; on tablets they sit side by side. The `expanded` lambda is never read here: it
 * is handed unchanged to `IndicatorTable` as `showDetails`. The previews render both states in
 * dark, light and tablet setups.
 */
package com.sysato.androidclient.content.locationdetail.list.screen

import android.content.res.Configuration
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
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
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailForecastItem
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.util.isTablet

/**
 * `onClick` defaults to a no-op, which lets the previews omit it.
 */
@Composable
fun LocationDetailForecastItem(
    item: LocationDetailForecastItem,
    expanded: () -> Boolean,
    onClick: () -> Unit = {},
) {
    val configuration = LocalConfiguration.current
    // Evaluated once per composition; the layout choice does not change afterwards
    val isTablet = remember { configuration.isTablet() }
    // Both layouts share this 78dp minimum, so the date and temperature block reserves the same
    // height whether it sits above the table or beside it.
    val dateAndTemperatureMinHeight = 78.dp
    ProvideColumnFractions {
        // `animateContentSize` follows `background` and `clickable`. When `IndicatorTable` shows
        // or hides its details, the box height animates instead of jumping.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface)
                .clickable(onClick = onClick)
                .animateContentSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The tablet branch gets a bare `Modifier` instead of `fillMaxWidth`. Its two weighted
            // spacers take the leftover width and centre the fixed-width content.
            if (isTablet) {
                IndicatorsTablet(
                    modifier = Modifier,
                    item = item,
                    dateAndTemperatureMinHeight = dateAndTemperatureMinHeight,
                    expanded = expanded,
                )
            } else {
                IndicatorsPhone(
                    modifier = Modifier.fillMaxWidth(),
                    item = item,
                    dateAndTemperatureMinHeight = dateAndTemperatureMinHeight,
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
    dateAndTemperatureMinHeight: Dp,
    expanded: () -> Boolean,
) {
    // The 12dp vertical padding applies to the whole row, so the icon's 34dp top offset is
    // measured inside it.
    Row(
        modifier = modifier.padding(
            vertical = 12.dp,
        ),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The passed-in modifier (`fillMaxWidth` from the caller) is reused here with
        // `weight(1f)`. The column takes all width the icon leaves, which keeps the arrow pinned
        // to the end.
        Column(
            modifier = modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            DateAndTemperatureDetails(
                item = item,
                modifier = Modifier
                    .heightIn(min = dateAndTemperatureMinHeight)
                    .wrapContentWidth()
            )
            IndicatorTable(
                item = item,
                showDetails = expanded,
                modifier = Modifier
            )
        }
        // A null `contentDescription` means accessibility services skip the arrow. The 34dp top
        // offset matches the tablet layout.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_down),
            contentDescription = null,
            modifier = Modifier
                .wrapContentSize()
                .padding(
                    top = 34.dp,
                    end = 16.dp,
                )
                .align(Alignment.Top)
        )
    }
}

@Composable
private fun IndicatorsTablet(
    modifier: Modifier,
    item: LocationDetailForecastItem,
    dateAndTemperatureMinHeight: Dp,
    expanded: () -> Boolean,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Together with the spacer at the end of the row, these equal weights split the spare
        // width evenly on both sides.
        Spacer(modifier = Modifier.weight(1f))
        // `defaultMinSize` lets the block grow past 300dp when its content needs more, unlike the
        // fixed width of the table.
        DateAndTemperatureDetails(
            item = item,
            modifier = Modifier
                .defaultMinSize(minWidth = 300.dp)
                .heightIn(min = dateAndTemperatureMinHeight)
        )
        // Padding comes after `width`, so it eats into the 400dp: the table content gets 400 − 16
        // − 16 = 368dp wide and sits 12dp above the bottom.
        IndicatorTable(
            item = item,
            showDetails = expanded,
            modifier = Modifier
                .width(
                    width = 400.dp,
                )
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 12.dp,
                )
        )
        // No `wrapContentSize` here, unlike the phone icon. The Row already measures it at its
        // intrinsic size.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_down),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Top)
                .padding(
                    top = 34.dp,
                    end = 16.dp,
                )
        )
        Spacer(modifier = Modifier.weight(1f))
    }
}

/**************************/
/***** Composables ********/
/**************************/
@Preview(name = "Dark Mode", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Light Mode", showBackground = true)
@Preview(name = "Tablet", device = "spec:parent=pixel_c")
@Composable
private fun ForecastDetailItemCollapsedPreview() {
    // `expanded` is a constant `false` lambda, so `IndicatorTable` renders only its collapsed
    // content.
    WetterComPreview {
        LocationDetailForecastItem(
            item = sampleDetail48Hours,
            expanded = { false },
        )
    }
}

@Preview(name = "Dark Mode", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Light Mode", showBackground = true)
@Preview(name = "Tablet", device = "spec:parent=pixel_c")
@Composable
private fun ForecastDetailItemExpandedPreview() {
    // Same setup as the collapsed preview, but `{ true }` shows the detailed table.
    WetterComPreview {
        LocationDetailForecastItem(
            item = sampleDetail48Hours,
            expanded = { true },
        )
    }
}
