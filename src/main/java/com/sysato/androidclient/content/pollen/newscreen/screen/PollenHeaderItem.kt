/*
 * Renders a collapsible section header for the pollen screen: a title row with an optional icon
 * and expand toggle and, below it, a row of forecast days. PollenHeaderItem decides which parts
 * appear; DaysRow lays out the day cells, and DaysRowTablet reuses DaysRow in the left half of the
 * width and puts a season label in the right half. No expansion state is held here: expanded comes
 * from the caller and toggles are only reported through onExpandChange, so the caller must pass
 * the new value back for the header to change. Three previews render the same four days in phone,
 * tablet and dark German-locale setups.
 */
package com.sysato.androidclient.content.pollen.newscreen.screen

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.content.res.Configuration.UI_MODE_TYPE_NORMAL
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sysato.androidclient.R
import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenDate
import com.sysato.shared.component.ExpandButton
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.theme.bodySmall
import com.sysato.shared.theme.labelMedium
import com.sysato.shared.theme.secondary
import com.sysato.shared.theme.titleMedium
import com.sysato.shared.util.isTablet

/**
 * The days row needs all three of non-empty days, expanded true and compact false, while the
 * divider depends on compact alone, so a collapsed non-compact header still ends with a divider.
 * onExpandChange is handed to ExpandButton unchanged, including a null value.
 */
@Composable
internal fun PollenHeaderItem(
    title: String,
    painter: Painter? = null,
    expanded: Boolean,
    showExpandButton: Boolean = true,
    compact: Boolean,
    days: List<PollenDate>,
    onExpandChange: ((Boolean) -> Unit)? = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has a null content description, so accessibility services treat it as
            // decorative; the end padding keeps it off the title.
            painter?.let {
                Icon(
                    painter, null, modifier = Modifier
                        .padding(end = 4.dp), tint = MaterialTheme.colorScheme.outline
                )
            }
            // Weight 1f lets the title take all width left over after the icon and button, which
            // pushes the expand button to the end edge.
            Text(
                text = title, style = titleMedium, modifier = Modifier
                    .weight(1f)
            )

            if (showExpandButton) {
                ExpandButton(expanded = expanded, onExpandChange = onExpandChange)
            }
        }
        if (days.isNotEmpty() && expanded && !compact) {
            // The layout choice is read from the current configuration, so it is re-evaluated when
            // the configuration changes.
            if (LocalConfiguration.current.isTablet()) {
                DaysRowTablet(days)
            } else DaysRow(days)
        }
        if (!compact) HorizontalDivider(color = MaterialTheme.colorScheme.surfaceVariant)
    }
}

/**
 * The leading spacer is measured before the weighted day boxes, so it claims 30 percent of the
 * padded width up front; with 300dp available that is 90dp. The trailing spacer takes its share
 * next, and the day boxes divide what remains equally.
 */
@Composable
private fun DaysRow(days: List<PollenDate>) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 14.dp, end = 20.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Spacer(
            Modifier
                .fillMaxWidth(0.3f)
        )
        // Equal weights give every day the same width whatever its text, so with four days each
        // box gets a quarter of the remaining space.
        days.forEach { date ->
            Box(
                modifier = Modifier.weight(1f), contentAlignment = Alignment.Center
            ) {
                // Only highlighted days get the rounded primaryContainer background; the plain
                // Modifier keeps the chain below identical for both cases.
                val backgroundModifier =
                    if (date.highlighted) Modifier.background(
                        MaterialTheme.colorScheme.primaryContainer, RoundedCornerShape(4.dp)
                    )
                    else Modifier
                // Because the background comes before defaultMinSize in the chain, a highlight is
                // drawn at least 28dp wide even for a short number and weekday.
                Column(
                    modifier = backgroundModifier.defaultMinSize(minWidth = 28.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(text = date.dayOfMonthNumber, style = bodySmall.secondary)
                    Text(
                        text = date.dayOfWeekName, style = labelMedium
                    )
                }
            }
        }
        // This gap at the end of the row adds to the 20dp end padding.
        Spacer(Modifier.fillMaxWidth(0.1f))
    }
}

/**
 * Each of the two columns gets half the width, so the DaysRow inside the left column applies its
 * 30 percent spacer to that half, not to the full row.
 */
@Composable
private fun DaysRowTablet(days: List<PollenDate>) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(top = 14.dp, end = 12.dp, bottom = 12.dp)
    ) {
        Column(
            modifier = Modifier.weight(1f)
        ) {
            DaysRow(days)
        }

        // Bottom alignment plus the same 14dp top and 12dp bottom padding used by DaysRow places
        // the label's bottom 12dp above the row's bottom, level with the day cells.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .align(Alignment.Bottom)
                .then(Modifier.padding(top = 14.dp, bottom = 12.dp)),
        ) {
            Text(
                text = stringResource(R.string.pollen_season),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = bodySmall
            )
        }
    }
}

/**
 * The second day is highlighted so the preview shows the highlight background next to plain days.
 */
@Preview(backgroundColor = 0xFFCA4747L, showBackground = true)
@Composable
private fun PollenHeaderItemPreview() {
    WetterComPreview {
        PollenHeaderItem(
            title = "Treeeees",
            showExpandButton = true,
            compact = false,
            expanded = true,
            days = listOf(
                PollenDate(
                    dayOfMonthNumber = "14",
                    dayOfWeekName = "Sat"
                ),
                PollenDate(
                    dayOfMonthNumber = "19",
                    dayOfWeekName = "Sat",
                    highlighted = true
                ),
                PollenDate(
                    dayOfMonthNumber = "17",
                    dayOfWeekName = "Sat"
                ),
                PollenDate(
                    dayOfMonthNumber = "18",
                    dayOfWeekName = "Sat"
                )
            )
        )
    }
}

/**
 * A 1280 by 800 dp device spec renders the header on a tablet-sized screen.
 */
@Preview(device = "spec:id=reference_tablet,shape=Normal,width=1280,height=800,unit=dp,dpi=240")
@Composable
private fun PollenHeaderItemPreviewTablet() {
    WetterComPreview {
        PollenHeaderItem(
            title = "Treeeees",
            showExpandButton = true,
            compact = false,
            expanded = true,
            days = listOf(
                PollenDate(
                    dayOfMonthNumber = "14",
                    dayOfWeekName = "Sat"
                ),
                PollenDate(
                    dayOfMonthNumber = "19",
                    dayOfWeekName = "Sat",
                    highlighted = true
                ),
                PollenDate(
                    dayOfMonthNumber = "17",
                    dayOfWeekName = "Sat"
                ),
                PollenDate(
                    dayOfMonthNumber = "18",
                    dayOfWeekName = "Sat"
                )
            )
        )
    }
}

/**
 * Night mode checks the colorScheme colors in dark theme, and the de locale changes the text taken
 * from string resources.
 */
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES or UI_MODE_TYPE_NORMAL, locale = "de")
@Composable
private fun PollenHeaderItemPreviewDark() {
    WetterComPreview {
        PollenHeaderItem(
            title = "Treeeees",
            showExpandButton = true,
            compact = false,
            expanded = true,
            days = listOf(
                PollenDate(
                    dayOfMonthNumber = "14",
                    dayOfWeekName = "Sat"
                ),
                PollenDate(
                    dayOfMonthNumber = "19",
                    dayOfWeekName = "Sat",
                    highlighted = true
                ),
                PollenDate(
                    dayOfMonthNumber = "17",
                    dayOfWeekName = "Sat"
                ),
                PollenDate(
                    dayOfMonthNumber = "18",
                    dayOfWeekName = "Sat"
                )
            )
        )
    }
}
