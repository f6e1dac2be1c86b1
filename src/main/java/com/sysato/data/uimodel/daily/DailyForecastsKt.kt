/*
 * Adds a lookup by type on forecast space lists.
 */
@file:JvmName("DailyForecastsKt")

package com.sysato.data.uimodel.daily

import com.sysato.data.uimodel.forecast.ForecastSpace
import com.sysato.data.uimodel.forecast.ForecastSpacesType

/**
 * The first match wins; returns null if the list is empty or nothing matches.
 */
fun List<ForecastSpace>.getSpaceByType(spaceType: ForecastSpacesType): ForecastSpace? {
	return this.firstOrNull { spaceType == it.type }
}
