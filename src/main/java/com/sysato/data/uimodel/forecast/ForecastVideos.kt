/*
 * Groups the outlook videos of a forecast into one immutable value.
 */
package com.sysato.data.uimodel.forecast

import com.sysato.data.uimodel.Video

data class ForecastVideos(
    val outlook: List<Video>,
)
