/*
 * Copies an API health video's title, type, icon URL and deeplink field for field into the UI
 * video model, changing or defaulting none of them.
 */
package com.sysato.data.mapper.health

import androidx.annotation.VisibleForTesting
import com.sysato.data.api.matlocq.model.HealthCollectionVideos
import com.sysato.data.uimodel.health.HealthCollectionVideo

@VisibleForTesting
internal fun HealthCollectionVideos.toUIModel(): HealthCollectionVideo {
    return HealthCollectionVideo(
        title = title,
        type = type,
        iconUrl = iconUrl,
        deeplink = deeplink
    )
}
