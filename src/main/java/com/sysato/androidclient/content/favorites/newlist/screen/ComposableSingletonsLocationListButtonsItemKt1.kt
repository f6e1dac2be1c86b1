/*
 * Supplies the inner content of a show-more button as a stored composable lambda with a RowScope
 * receiver, so it can fill a row-based content slot. It nests its own Row, start-arranged and
 * top-aligned, placing the localized label first and a down-arrow icon after it.
 */
package com.sysato.androidclient.content.favorites.newlist.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.sysato.androidclient.R
import com.sysato.shared.theme.clickable
import com.sysato.shared.theme.labelLarge

internal object ComposableSingletonsLocationListButtonsItemKt1 {

    // Content of the "show more" text button
    val showMoreButtonContent: @Composable RowScope.() -> Unit = {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.button_show_more_location),
                style = labelLarge.clickable
            )
            // A null contentDescription leaves the arrow undescribed for accessibility services,
            // so the text label is what they announce; the 5.dp start padding spaces the icon from
            // the text.
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_down_gray),
                contentDescription = null,
                modifier = Modifier.padding(start = 5.dp)
            )
        }
    }
}
