/*
 * Builds the top bar for the widget settings screens from small value holders.
 * WidgetSettingsToolbar places a ToolbarText title, an optional leading ToolbarIcon and any number
 * of trailing ToolbarIcons in a Material3 TopAppBar. Each icon goes through ToolbarIconButton,
 * which wires its click callback and tint, and the title goes through ToolbarText, which resolves
 * a string resource and styles it. The previews show a close icon on the left, a back icon on the
 * left, and a close icon on the right.
 */
package com.sysato.widget.general.settings

import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.sysato.shared.theme.WetterComPreview
import com.sysato.widget.R

/**
 * The bar's container colour is color. The icon goes in the navigation slot and is skipped when
 * null. The icons fill the actions slot in the order given, so an empty vararg leaves no actions.
 */
@Composable
fun WidgetSettingsToolbar(
    color: Color,
    text: ToolbarText,
    icon: ToolbarIcon? = null,
    vararg icons: ToolbarIcon
) {
    TopAppBar(
        title = {
            ToolbarText(text)
        },
        navigationIcon = {
            if (icon != null) {
                ToolbarIconButton(icon)
            }
        },
        actions = {
            icons.forEach { icon ->
                ToolbarIconButton(icon)
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = color)
    )
}

/**
 * Colour and size come from the ToolbarText value, with fontSize read as sp (for example 18 gives
 * 18.sp). The font is always the semibold Open Sans resource.
 */
@Composable
fun ToolbarText(text: ToolbarText) {
    Text(
        text = stringResource(id = text.textResId),
        color = text.color,
        fontSize = text.fontSize.sp,
        fontFamily = FontFamily(
            Font(
                resId = R.font.open_sans_semibold,
                weight = FontWeight.SemiBold
            )
        )
    )
}

@Composable
fun ToolbarIconButton(icon: ToolbarIcon) {
    // Keyed on icon, so the lambda is rebuilt only when a ToolbarIcon not equal to the previous
    // one arrives. It reads icon.onClick at click time.
    val onClick = remember(icon) {
        {
            icon.onClick.invoke()
        }
    }

    IconButton(
        onClick = onClick,
        modifier = Modifier.indication(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(bounded = true)
        )
    ) {
        Icon(icon.imageVector, contentDescription = null, tint = icon.color)
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewWidgetSettingsToolbar() {
    WetterComPreview {
        WidgetSettingsToolbar(
            color = Color.Transparent,
            text = ToolbarText(textResId = R.string.wetter_com_title, color = Color.Black),
            icon = ToolbarIcon(
                imageVector = Icons.Rounded.Close,
                color = Color.Black,
                onClick = {}
            )
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewWidgetSettingsLocationsToolbar() {
    WetterComPreview {
        WidgetSettingsToolbar(
            color = Color.Transparent,
            text = ToolbarText(
                textResId = R.string.select_search_place,
                color = Color.Black
            ),
            icon = ToolbarIcon(
                imageVector = Icons.Rounded.ArrowBack,
                color = Color.Black,
                onClick = {}
            )
        )
    }
}

/**
 * Leaves icon out, so the navigation slot stays empty and the close icon appears among the
 * trailing actions, passed as an array to the vararg.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewWidgetSettingsToolbarCloseOnRight() {
    WetterComPreview {
        WidgetSettingsToolbar(
            color = Color.Transparent,
            text = ToolbarText(
                textResId = R.string.select_search_place,
                color = Color.Black
            ),
            icons = listOf(
                ToolbarIcon(
                    imageVector = Icons.Rounded.Close,
                    color = Color.Black,
                    onClick = {}
                )
            ).toTypedArray()
        )
    }
}
