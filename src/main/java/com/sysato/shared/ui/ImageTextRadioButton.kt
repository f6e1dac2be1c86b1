/*
 * Renders a full-width, 64.dp tall row that acts as one radio option, with an optional drawable
 * icon, a title, an optional subtitle and a trailing RadioButton. ImageTextRadioButton puts click
 * handling and radio semantics on the whole row, hands the texts and enabled flag to
 * TitleSubtitleBlock, and leaves the RadioButton as a visual indicator only. Selection is
 * controlled entirely by the caller: the row never changes selected by itself and only reports
 * taps through onClick. The lambdas and private previews render fixed combinations of icon,
 * subtitle, selected and enabled.
 */
package com.sysato.shared.ui

import androidx.compose.runtime.Composable
import com.sysato.shared.R
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.theme.onSurfaceAndContainer
import com.sysato.shared.theme.radioButtonColors

/**
 * The sample lambdas pass onClick = {}, so tapping them never changes their selected state.
 */
val weatherRadioButtonLambda: @Composable () -> Unit = {
    ImageTextRadioButton(
        title = "Weather",
        selected = false,
        onClick = {},
        subtitle = "Adjusts to sky colors and time of the day"
    )
}

val weatherRadioButtonAltLambda: @Composable () -> Unit = {
    ImageTextRadioButton(
        title = "Weather",
        enabled = false,
        selected = false,
        onClick = {},
        subtitle = "Adjusts to sky colors and time of the day"
    )
}

/**
 * An empty subtitle counts as blank in TitleSubtitleBlock, so no subtitle Text is drawn and only
 * the title appears.
 */
val materialYouRadioButtonLambda: @Composable () -> Unit = {
    ImageTextRadioButton(
        title = "Material You",
        subtitle = "",
        selected = true,
        onClick = {}
    )
}

/**
 * Same as the lambda above but with a drawable, which adds the leading icon and its 20.dp spacer
 * before the text.
 */
val materialYouRadioButtonIconLambda: @Composable () -> Unit = {
    ImageTextRadioButton(
        iconRes = R.drawable.article,
        title = "Material You",
        subtitle = "",
        selected = true,
        onClick = {}
    )
}

/**
 * When iconRes is null, neither the icon nor its spacer is composed and the text starts right
 * after the 20.dp start padding; subtitle may be null, empty or blank, and all three are handled
 * alike. The selected flag drives both the row background and the radio dot, while enabled gates
 * the selectable modifier and greys out the text and radio.
 */
@Composable
fun ImageTextRadioButton(
    @DrawableRes iconRes: Int? = null,
    title: String,
    subtitle: String?,
    enabled: Boolean = true,
    selected: Boolean,
    onClick: () -> Unit,
) {

    // Modifier order matters here: background and selectable come before padding, so both the
    // highlight colour and the touch target span the full width, including the 20.dp start strip.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .background(
                if (selected) MaterialTheme.colorScheme.primaryContainer
                else MaterialTheme.colorScheme.surface
            )
            .selectable(
                selected = selected,
                enabled = enabled,
                role = Role.RadioButton,
                onClick = onClick
            )
            .padding(start = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (iconRes != null) {
            // tint = Color.Unspecified draws the drawable in its own colours instead of the
            // content colour, and the null contentDescription marks the icon as decorative because
            // the title already labels the row.
            Icon(
                modifier = Modifier.padding(vertical = 12.dp),
                painter = painterResource(iconRes),
                contentDescription = null,
                tint = Color.Unspecified
            )

            Spacer(modifier = Modifier.width(20.dp))
        }

        // weight(1f) gives the text all the width left after the icon and radio, which pushes the
        // RadioButton against the end edge.
        TitleSubtitleBlock(
            title = title,
            subtitle = subtitle,
            enabled = enabled,
            modifier = Modifier.weight(1f)
        )

        // onClick = null gives the RadioButton no click handling of its own, so taps fall through
        // to the row's selectable modifier and the row is treated as a single radio element.
        RadioButton(
            modifier = Modifier.padding(end = 20.dp),
            selected = selected,
            onClick = null,
            enabled = enabled,
            colors = radioButtonColors,
        )
    }
}

/**
 * Lays out the title, and below it the subtitle only when the subtitle has non-blank text.
 */
@Composable
private fun TitleSubtitleBlock(title: String, subtitle: String?, enabled: Boolean, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = if (!subtitle.isNullOrBlank()) {
            Arrangement.SpaceBetween
        } else {
            Arrangement.Center
        },
        horizontalAlignment = Alignment.Start,
    ) {
        // Disabled rows draw both lines in colorScheme.outline instead of their enabled colours.
        Text(
            text = title,
            style = MaterialTheme.typography.bodyLarge.copy(
                color = if (enabled) onSurfaceAndContainer else MaterialTheme.colorScheme.outline
            )
        )

        if (!subtitle.isNullOrBlank()) {
            Text(
                text = subtitle,
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = if (enabled) MaterialTheme.colorScheme.onSurfaceVariant else MaterialTheme.colorScheme.outline
                )
            )
        }
    }
}

/**
 * Shows unselected, selected, with-icon and disabled rows stacked in one column, rendered in both
 * light and dark themes.
 */
@Composable
@PreviewLightDark
private fun TextRadioButtonPreview() {
    WetterComPreview {
        Column(modifier = Modifier.fillMaxWidth()) {
            ImageTextRadioButton(title = "Title", subtitle = "Description", selected = false, onClick = {})
            ImageTextRadioButton(title = "Title", subtitle = "Description", selected = true, onClick = {})
            ImageTextRadioButton(
                iconRes = R.drawable.black_dot,
                title = "Title",
                subtitle = "Description",
                selected = false,
                onClick = {})
            ImageTextRadioButton(
                iconRes = R.drawable.black_dot,
                title = "Title",
                subtitle = "Description",
                selected = true,
                onClick = {})
            ImageTextRadioButton(title = "Title", subtitle = "Description", selected = false, enabled = false, onClick = {})
            // A selected row still uses the primaryContainer background when disabled, because the
            // background depends only on selected and not on enabled.
            ImageTextRadioButton(title = "Title", subtitle = "Description", selected = true, enabled = false, onClick = {})
        }
    }
}

/**
 * Isolates the two disabled states, unselected and selected.
 */
@Composable
@PreviewLightDark
private fun TextRadioButtonDisabledPreview() {
    WetterComPreview {
        Column(modifier = Modifier.fillMaxWidth()) {
            ImageTextRadioButton(
                title = "Title",
                subtitle = "Description",
                selected = false,
                enabled = false,
                onClick = {}
            )
            ImageTextRadioButton(
                title = "Title",
                subtitle = "Description",
                selected = true,
                enabled = false,
                onClick = {}
            )
        }
    }
}

/**
 * Compares a selected row in its enabled and disabled states.
 */
@Composable
@PreviewLightDark
private fun TextRadioButtonSelectedPreview() {
    WetterComPreview {
        Column(modifier = Modifier.fillMaxWidth()) {
            ImageTextRadioButton(title = "Title", subtitle = "Description", selected = true, onClick = {})

            ImageTextRadioButton(title = "Title", subtitle = "Description", selected = true, enabled = false, onClick = {})
        }
    }
}

@Composable
@PreviewLightDark
private fun ImageTextRadioButtonPreview() {
    WetterComPreview {
        Column(modifier = Modifier.fillMaxWidth()) {
            ImageTextRadioButton(
                iconRes = R.drawable.black_dot,
                title = "Title",
                subtitle = "Description",
                selected = false,
                onClick = {}
            )
            // A null subtitle exercises the title-only branch, shown here without and, in the next
            // row, with an icon.
            ImageTextRadioButton(
                title = "Title",
                subtitle = null,
                selected = false,
                onClick = {}
            )
            ImageTextRadioButton(
                iconRes = R.drawable.black_dot,
                title = "Title",
                subtitle = null,
                selected = false,
                onClick = {},
            )
            ImageTextRadioButton(
                iconRes = R.drawable.black_dot,
                title = "Title",
                subtitle = "Description",
                selected = true,
                onClick = {}
            )
        }
    }
}
