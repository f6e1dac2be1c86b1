/*
 * Renders one settings entry for a widget: an icon beside a title and an optional subtitle, with
 * taps on the text reported through a callback. WidgetSettings builds the layout, and
 * WidgetSettingsPreview feeds it sample resources for the IDE preview. The title color is fixed,
 * while the caller picks the subtitle color, which defaults to a gray resource.
 */
package com.sysato.widget.general.settings

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sysato.widget.R

/**
 * iconRes and subtitleColor are resource IDs resolved during composition, so they must name a
 * drawable and a color resource.
 */
@Composable
fun WidgetSettings(title: String, subtitle: String? = null, @ColorRes subtitleColor: Int = R.color.gray_dark, @DrawableRes iconRes: Int, onButtonClick: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(start = 8.dp, top = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // With a null content description, accessibility services skip the icon; it sits in a
            // 46dp box outside the clickable area.
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier
                    .size(46.dp)
                    .wrapContentWidth(),
                alignment = Alignment.Center,
            )
            // Only this text column takes clicks, so tapping the icon does not call onButtonClick.
            Column(
                modifier = Modifier.clickable { onButtonClick() },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    modifier = Modifier.padding(start = 16.dp),
                    color = colorResource(id = R.color.almost_black),
                    fontSize = 16.sp,
                )
                // When subtitle is null, no second Text is emitted and the entry shows the 16sp
                // title alone.
                subtitle?.let {
                    Text(
                        text = subtitle,
                        modifier = Modifier.padding(start = 16.dp),
                        color = colorResource(id = subtitleColor),
                        fontSize = 12.sp,
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun WidgetSettingsPreview() {
    // A null subtitle previews the title-only case.
    WidgetSettings(
        title = stringResource(id = R.string.widget_settings_refreshing_title),
        subtitle = null,
        iconRes = R.drawable.icon_update_36,
        onButtonClick = { },
    )
}
