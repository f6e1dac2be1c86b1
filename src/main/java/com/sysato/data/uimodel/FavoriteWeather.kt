/*
 * Pairs a favorite with its optional MixCast data and a loading flag.
 */
package com.sysato.data.uimodel

import com.sysato.data.uimodel.weather.MixCast

data class FavoriteWeather(
    val favorite: Favorite,
    val mixCast: MixCast?,
    val loading: Boolean,
)
