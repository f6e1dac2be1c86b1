/*
 * Maps an API current-weather response to the UI model; each absent section stays null instead of
 * becoming an empty list.
 */
package com.sysato.data.mapper

import android.content.Context

import com.sysato.data.api.matlocq.model.Current
import com.sysato.data.uimodel.CurrentWeather

fun Current.toCurrentWeather(context: Context): CurrentWeather {
    val videos = videos?.toCurrentVideosModel()
    val livecams = livecams?.map { it.toLivecamModel() }
    val info = now?.toWeatherNowInfoModel()
    // Highest priority comes first, and equal priorities keep their API order because the sort is
    // stable.
    val infoItems = infoItems
        ?.sortedByDescending { it.priority }
        ?.map { it.toInfoItemModel(context) }

    return CurrentWeather(videos = videos, livecams = livecams, now = info, infoItems = infoItems)
}
