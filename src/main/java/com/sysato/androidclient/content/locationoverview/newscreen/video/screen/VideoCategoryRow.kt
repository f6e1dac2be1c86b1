/*
 * Renders one video category as a titled media row and turns clicks on its items into VideoOpen
 * actions sent to the given callback.
 */
package com.sysato.androidclient.content.locationoverview.newscreen.video.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.sysato.androidclient.content.locationoverview.newscreen.video.action.VideoUserAction
import com.sysato.androidclient.content.locationoverview.newscreen.video.model.VideoScreenItem
import com.sysato.data.uimodel.Video
import com.sysato.shared.component.weathermediarow.SingleHeaderWeatherMediaRow

@Composable
fun VideoCategoryRow(
    modifier: Modifier = Modifier,
    category: VideoScreenItem.Category,
    videoActionCallback: (VideoUserAction) -> Unit,
) {
    // The click handler is remembered with videoActionCallback as its key, so it is rebuilt only
    // when that callback changes; a null clicked item sends nothing.
    SingleHeaderWeatherMediaRow(
        items = category.mediaItems,
        title = category.title,
        onClick = remember(videoActionCallback) {
            { mediaItem: Video? -> mediaItem?.let { videoActionCallback(VideoUserAction.VideoOpen(it)) } }
        },
        modifier = modifier,
    )
}
