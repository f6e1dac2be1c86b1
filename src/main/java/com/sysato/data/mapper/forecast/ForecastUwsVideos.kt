/*
 * Maps the API video list to ForecastVideos, converting each outlook entry in order; a null
 * outlook becomes an empty list.
 */
package com.sysato.data.mapper.forecast

import com.sysato.data.api.matlocq.model.ForecastUwsVideos
import com.sysato.data.mapper.toUiModel
import com.sysato.data.uimodel.forecast.ForecastVideos

fun ForecastUwsVideos.toUIModel(): ForecastVideos {
    return ForecastVideos(
        outlook = this.outlook?.map { video -> video.toUiModel() } ?: emptyList()
    )
}
