package com.sysato.androidclient.content.locationoverview.forecast.newscreen.action

import com.sysato.data.uimodel.Video

/**
 * Plays the pollen video.
 */
internal data class ForecastPollenVideoOpen(
    val video: Video,
) : ForecastScreenAction
