package com.sysato.data.mapper

import com.sysato.data.api.matlocq.model.ForecastCountryText
import com.sysato.data.uimodel.ForecastReport

/**
 * A missing text becomes an empty string.
 */
fun ForecastCountryText.toForecastReport() = ForecastReport(
    headline = headline.orEmpty(),
    forecast = forecast.orEmpty(),
    outlook = outlook.orEmpty(),
    today = today.orEmpty(),
)
