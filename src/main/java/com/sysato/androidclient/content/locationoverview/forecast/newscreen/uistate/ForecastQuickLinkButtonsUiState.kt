package com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate

import com.sysato.data.uimodel.Video

/**
 * Quick link buttons; the video button plays outlookVideo, the outlook video of the forecast.
 */
data class ForecastQuickLinkButtonsUiState(
    val links: List<Pair<ForecastQuickLinkType, ForecastQuickLinkTypeInfo>>? = null,
    val outlookVideo: Video? = null,
) : ForecastListItemUiState("quick_links")
