/*
 * Deprecated ForecastUserAction carrying the pollen Video to open; every use draws a compiler
 * deprecation warning.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.action

import com.sysato.data.uimodel.Video

@Deprecated(message = "Remove when the old forecast screen is removed")
data class OpenPollenVideo(
    val video: Video,
) : ForecastUserAction
