package com.sysato.data.uimodel.daily

import com.sysato.data.uimodel.forecast.ForecastSpacesType
import com.sysato.data.uimodel.forecast.ForecastUwsSpace

/**
 * Returns the first space of that type, ignoring later duplicates; null when none.
 */
fun List<ForecastUwsSpace>.getSpaceByType(spaceType: ForecastSpacesType): ForecastUwsSpace? = firstOrNull { spaceType == it.type }
