/*
 * Holds a gust value with its text; both default to null.
 */
package com.sysato.data.uimodel.detail

data class DetailsForecastsWindGusts(
    val value: Int? = null, val text: String? = null
)
