/*
 * Converts a data-layer Video into the VideoOutlook model used for forecast outlook videos,
 * turning null strings into empty ones and formatting the date as text.
 */
package com.sysato.androidclient.webservices.model.mappers

import com.sysato.androidclient.webservices.model.VideoOutlook
import com.sysato.data.uimodel.Video
import com.sysato.shared.util.toDateString

fun Video.toVideoOutlookModel(): VideoOutlook {
    // Duration and both thumbnails stay nullable, and a missing date ends as an empty string.
    return VideoOutlook(
        id = this.id.orEmpty(),
        title = this.title.orEmpty(),
        description = this.description.orEmpty(),
        streamUrl = this.streamUrl.orEmpty(),
        date = this.date?.let { it.toDateString(true) }.orEmpty(),
        duration = this.duration,
        upcId = this.upcId.orEmpty(),
        thumbnailMedium = this.thumbnail?.medium,
        thumbnailBig = this.thumbnail?.big,
    )
}
