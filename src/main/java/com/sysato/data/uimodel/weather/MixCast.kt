/*
 * Bundles optional ncast and fcast results with livecams; every part defaults to null.
 */
package com.sysato.data.uimodel.weather

import com.sysato.data.uimodel.Livecam
import com.sysato.data.uimodel.weather.fcast.Fcast
import com.sysato.data.uimodel.weather.ncast.Ncast

data class MixCast(
    val ncast: Ncast? = null,
    val fcast: Fcast? = null,
    val livecams: List<Livecam>? = null
)
