/*
 * Holds a composable lambda that renders VideoFeaturedItem with one fixed sample FeaturedVideo, so
 * the item can be shown without loaded data.
 */
package com.sysato.androidclient.content.locationoverview.newscreen.video.screen

import androidx.compose.runtime.Composable

import com.sysato.androidclient.content.locationoverview.newscreen.video.model.VideoScreenItem

// Preview content for VideoFeaturedItem with sample data.
object ComposableSingletonsVideoFeaturedItem {
    /**
     * The sample has a null video, so no underlying Video is attached, and every user action is
     * ignored.
     */
    internal val previewContent: @Composable () -> Unit = {
        val preview = VideoScreenItem.FeaturedVideo(
            id = "1",
            title = "Wetter heute: Novemberstart von nieselig-trüb bis sonnig-mild",
            description = "Heute am Freitag (01.11.2024) erwartet uns wechselhaftes Wetter. Im Süden und in den Bergen scheint oft die Sonne, während sich in der Mitte und im Norden viele Wolken zeigen. Dort fällt auch etwas Regen. Die Höchstwerte liegen zwischen 8 Grad im Norden und 16 Grad im Süden.",
            thumbnailUrl = "https://example.com/image.jpg",
            date = "01.11.24",
            duration = "02:00",
            video = null
        )
        VideoFeaturedItem(video = preview, userAction = {})
    }
}
