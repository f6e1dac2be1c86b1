/*
 * Builds fixed sample values for the video screen: one category holding two video media items,
 * wrapped in a UI state that is neither loading nor showing an error.
 */
package com.sysato.androidclient.content.locationoverview.newscreen.video

import com.sysato.androidclient.content.locationoverview.newscreen.video.model.VideoScreenItem
import com.sysato.androidclient.content.locationoverview.newscreen.video.model.VideoUiState
import com.sysato.shared.component.weathermediarow.WeatherMediaItem
import com.sysato.shared.component.weathermediarow.WeatherMediaType

/**
 * Both entries use the VIDEO media type and differ only in their id, thumbnail address and
 * description text.
 */
val videoCategoryPreview =
    VideoScreenItem.Category(
        title = "Wettervorhersage",
        mediaItems =
            listOf(
                WeatherMediaItem(
                    id = "video1",
                    thumbnailUrl = "https://example.com/video1.jpg",
                    description = "Wettervorhersage für Deutschland",
                    mediaType = WeatherMediaType.VIDEO,
                    item = Any(),
                ),
                WeatherMediaItem(
                    id = "video2",
                    thumbnailUrl = "https://example.com/video2.jpg",
                    description = "Wettervorhersage für Europa",
                    mediaType = WeatherMediaType.VIDEO,
                    item = Any(),
                ),
            ),
    )

/**
 * The items list holds only the single category above, so there is no featured video in front of
 * it.
 */
val videoUiStatePreview =
    VideoUiState(
        isLoading = false,
        error = null,
        items = listOf(videoCategoryPreview),
    )
