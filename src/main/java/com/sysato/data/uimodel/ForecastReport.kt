/*
 * Immutable holder for four required text sections of a forecast report.
 */
package com.sysato.data.uimodel

data class ForecastReport(
    val headline: String,
    val forecast: String,
    val outlook: String,
    val today: String,
)
