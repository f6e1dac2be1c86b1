/*
 * Draws the pollen severity rows in a column, and shows them only while state.expanded is true;
 * animateContentSize animates the height as rows appear or go. Each row uses the tablet or phone
 * layout, based on the current configuration. Each row gets the more-info callback and a click
 * lambda that reports that row's id. Two previews draw a default state, one on a phone and one on
 * a tablet device.
 */
package com.sysato.androidclient.content.pollen.newscreen.screen

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview

import com.jakewharton.threetenabp.AndroidThreeTen
import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenSeverityListState
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.util.isTablet

@Composable
internal fun PollenSeverityList(
    modifier: Modifier = Modifier,
    state: PollenSeverityListState,
    onItemClick: (String) -> Unit = {},
    onMoreInfoClick: (String) -> Unit
) {
    // Read from the composition local, so a change of configuration recomposes the list and may
    // switch the row layout.
    val configuration = LocalConfiguration.current
    Column(
        modifier = modifier
            .fillMaxWidth()
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When collapsed the column has no children, so its height shrinks to zero.
        if (state.expanded) {
            state.items.forEachIndexed { index, item ->
                if (configuration.isTablet()) {
                    // Looks up the id by index in state.items, which gives the same item as the
                    // current item.
                    PollenSeverityItemTablet(item, onMoreInfoClick) { onItemClick.invoke(state.items[index].id) }
                } else {
                    PollenSeverityItem(item, onMoreInfoClick) { onItemClick.invoke(state.items[index].id) }
                }
                // Puts dividers only between rows: three items get two dividers, and a single item
                // gets none.
                if (index != state.items.lastIndex) {
                    HorizontalDivider(color = MaterialTheme.colorScheme.surfaceVariant)
                }
            }
        }
    }
}

@Preview
@Composable
private fun PollenSeverityListPreview() {
    // Runs before WetterComPreview, so ThreeTen is set up before the list is composed.
    AndroidThreeTen.init(LocalContext.current)
    WetterComPreview {
        PollenSeverityList(state = PollenSeverityListState(), onMoreInfoClick = {})
    }
}

/**
 * Same as the phone preview, on a 1280x800 dp reference tablet.
 */
@Preview(device = "spec:id=reference_tablet,shape=Normal,width=1280,height=800,unit=dp,dpi=240")
@Composable
private fun PollenSeverityListPreviewTablet() {
    AndroidThreeTen.init(LocalContext.current)
    WetterComPreview {
        PollenSeverityList(state = PollenSeverityListState(), onMoreInfoClick = {})
    }
}
