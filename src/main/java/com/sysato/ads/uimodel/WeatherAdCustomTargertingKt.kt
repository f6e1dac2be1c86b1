/*
 * Flattens a WeatherAdTargeting into a string map keyed by AdCustomTargetingKeys, always writing
 * three entries and adding two more only when their values are non-null.
 */
@file:JvmName("WeatherAdCustomTargertingKt")

package com.sysato.ads.uimodel

import com.sysato.data.uimodel.weather.adtargeting.WeatherAdTargeting

fun WeatherAdTargeting.toAdCustomParams(): Map<String,String>{
    return buildMap<String,String> {
        put(AdCustomTargetingKeys.WEATHER_CONDITION.key, this@toAdCustomParams.wxWx.toString())
        put(AdCustomTargetingKeys.WX_TEMP_MIN.key, this@toAdCustomParams.wxTmin.toString())
        put(AdCustomTargetingKeys.WX_TEMP_MAX.key, this@toAdCustomParams.wxTmax.toString())
        // A null value leaves its key out of the map; a fractional value is truncated by toInt,
        // e.g. 5.7 gives "5".
        this@toAdCustomParams.wxUv?.let {
            put(AdCustomTargetingKeys.WX_UV_INDEX.key, it.toInt().toString())
        }
        this@toAdCustomParams.wxPollenMax?.let {
            put(AdCustomTargetingKeys.WX_POLLEN.key, it.toInt().toString())
        }
    }
}
