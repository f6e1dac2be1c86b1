/*
 * Draws one pollen row: a bookmark toggle, the pollen name, one severity number per entry in
 * state.severities, and an arrow when details exist. PollenSeverityItemTablet puts that phone row
 * in a wider layout: it adds a divider, a monthly activity strip and a fixed column for the arrow.
 * It hands both callbacks straight through to the inner row. The inner row leaves out its own
 * arrow when isTablet() is true, so the arrow is drawn once. Tapping the row calls onDetailsClick
 * only when hasDetails is true, and tapping the bookmark calls onBookmarkClick with state.id.
 */
package com.sysato.androidclient.content.pollen.newscreen.screen

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sysato.androidclient.R
import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenSeverityItemState
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.theme.labelLarge
import com.sysato.shared.util.conditional
import com.sysato.shared.util.isTablet
import kotlinx.collections.immutable.persistentListOf

/**
 * Both this row and the inner PollenSeverityItem row add the details click only when hasDetails is
 * true, so a tap on the strip or the arrow column also opens details.
 */
@Composable
internal fun PollenSeverityItemTablet(
    state: PollenSeverityItemState,
    onBookmarkClick: (String) -> Unit,
    onDetailsClick: () -> Unit
) {
    Row(
        Modifier
            .fillMaxWidth()
            .conditional(state.hasDetails) {
                clickable { onDetailsClick() }
            }
            .padding(end = 12.dp)
    ) {
        // The two weighted columns share equally the width left after the divider and the 24dp
        // arrow column.
        Column(modifier = Modifier.weight(1f)) {
            PollenSeverityItem(
                state = state,
                onBookmarkClick = onBookmarkClick,
                onDetailsClick = { onDetailsClick() }
            )
        }

        VerticalDivider(
            modifier = Modifier
                .padding(end = 20.dp)
                .height(34.dp)
                .align(Alignment.CenterVertically),
            thickness = 1.dp,
            color = MaterialTheme.colorScheme.outlineVariant,
        )

        Column(modifier = Modifier
            .weight(1f)
            .fillMaxWidth()) {
            MonthlyActivityStrip(
                state.monthlySeverities,
                showSeasonLabel = false
            )
        }

        // The 24dp column is kept even when hasDetails is false, so the strip has the same width
        // in rows with and without an arrow.
        Column(modifier = Modifier
            .width(24.dp)
            .align(Alignment.CenterVertically)) {
            if (state.hasDetails) {
                ArrowRightIcon()
            }
        }
    }
}

@Composable
internal fun PollenSeverityItem(
    state: PollenSeverityItemState,
    onBookmarkClick: (String) -> Unit,
    onDetailsClick: () -> Unit
) {

    // Holds the whole Configuration, which is read below only through isTablet().
    val orientation = LocalConfiguration.current

    // Keyed on saved, so the drawable id is chosen again only when the bookmark state flips.
    val bookmarkIcon = remember(state.saved) {
        if (state.saved) R.drawable.ic_bookmark_checked else R.drawable.ic_bookmark
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .conditional(state.hasDetails) {
                clickable { onDetailsClick() }
            }
            .padding(top = 16.dp, bottom = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Row measures its unweighted children one after another against the width still left.
        // With a 400dp row, this part gets 120dp, the severity row gets 0.9 × 280 = 252dp, and
        // 28dp remain for the arrow.
        Row(modifier = Modifier.fillMaxWidth(0.3f), verticalAlignment = Alignment.CenterVertically) {
            BookmarkIcon(onBookmarkClick, state, bookmarkIcon)
            PollenName(state.title)
        }

        Row(modifier = Modifier.fillMaxWidth(.9f)) {
            state.severities.forEach {
                // Each severity gets an equal-weight cell, so five values each take a fifth of the
                // severity area. An empty list draws no cells.
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                    SeverityNumber(it.toInt())
                }
            }
        }

        // On tablets the arrow is drawn by PollenSeverityItemTablet
        if (state.hasDetails && !orientation.isTablet()) {
            ArrowRightIcon()
        }
    }
}

@Composable
private fun ArrowRightIcon() {
    // Fills whatever width its parent leaves: the last part of the phone row, or the 24dp column
    // on tablets.
    Icon(
        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(1f),
        tint = MaterialTheme.colorScheme.outline,
    )
}

@Composable
private fun BookmarkIcon(
    onBookmarkClick: (String) -> Unit,
    state: PollenSeverityItemState,
    bookmarkIcon: Int
) {
    // The remembered source and null indication give the bookmark tap no ripple. The tap is
    // handled here, not by the row's details click.
    val interactionSource = remember { MutableInteractionSource() }
    Icon(
        painter = painterResource(id = bookmarkIcon),
        contentDescription = null,
        modifier = Modifier
            .padding(start = 12.dp)
            .clickable(interactionSource = interactionSource, indication = null) {
                onBookmarkClick(state.id)
            },
        tint = MaterialTheme.colorScheme.secondary,
    )
}

@Composable
private fun PollenName(title: String) {
    // The name is held to one ellipsized line, so a long title cannot push the severity cells out
    // of their share of the row.
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 5.dp),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = labelLarge
    )
}

/**
 * Renders the tablet layout on a 1280×800dp device spec with five severities, 0 to 4.
 */
@Preview(device = "spec:id=reference_tablet,shape=Normal,width=1280,height=800,unit=dp,dpi=240")
@Composable
private fun PollenSeverityItemPreviewTablet() {
    WetterComPreview {
        PollenSeverityItemTablet(
            state = PollenSeverityItemState(
                id = "Hazel",
                title = "Hazel",
                severities = persistentListOf(0, 1, 2, 3, 4),
                hasDetails = true
            ),
            onBookmarkClick = {},
            onDetailsClick = {}
        )
    }
}

/**
 * Default-device preview of the phone row, using the same sample state.
 */
@Preview
@Composable
private fun PollenSeverityItemPreview() {
    WetterComPreview {
        PollenSeverityItem(
            state = PollenSeverityItemState(
                id = "Hazel",
                title = "Hazel",
                severities = persistentListOf(0, 1, 2, 3, 4),
                hasDetails = true
            ),
            onBookmarkClick = {},
            onDetailsClick = {}
        )
    }
}

/**
 * Renders the tablet layout in night mode to check the divider and arrow colors in the dark
 * scheme.
 */
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL)
@Composable
private fun PollenSeverityItemPreviewDark() {
    WetterComPreview {
        PollenSeverityItemTablet(
            state = PollenSeverityItemState(
                id = "Hazel",
                title = "Hazel",
                severities = persistentListOf(0, 1, 2, 3, 4),
                hasDetails = true
            ),
            onBookmarkClick = {},
            onDetailsClick = {}
        )
    }
}
