/*
 * Shows one livecam category as a media row with a single header, and turns a tap on a livecam
 * into an open action for the caller.
 */
package com.sysato.androidclient.content.locationoverview.newscreen.livecam.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.sysato.androidclient.content.locationoverview.newscreen.livecam.action.LivecamUserAction
import com.sysato.androidclient.content.locationoverview.newscreen.livecam.model.LivecamScreenItem
import com.sysato.data.uimodel.Livecam
import com.sysato.shared.component.weathermediarow.SingleHeaderWeatherMediaRow

@Composable
fun LivecamCategoryRow(
    modifier: Modifier = Modifier,
    category: LivecamScreenItem.Category,
    onAction: (LivecamUserAction) -> Unit,
) {
    // Keyed on onAction so the click lambda is rebuilt only when the callback changes. A null
    // livecam yields no action, and onAction is not called.
    val onLivecamOpen: (Livecam?) -> Unit = remember(onAction) {
        { livecam: Livecam? ->
            livecam?.let {
                // Wraps the tapped, non-null livecam so the caller receives it as an open request.
                LivecamUserAction.LivecamOpen(livecam)
            }?.let(onAction)
        }
    }

    SingleHeaderWeatherMediaRow(
        modifier = modifier,
        items = category.mediaItems,
        // Categories without a title are shown under the fixed "TOP" header
        title = category.title ?: "TOP",
        onClick = onLivecamOpen
    )
}
