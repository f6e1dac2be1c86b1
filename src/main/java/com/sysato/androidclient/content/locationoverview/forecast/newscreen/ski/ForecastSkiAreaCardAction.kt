/*
 * Holds one ski-area card action passed to card callbacks: a view-all flag, title, and optional
 * path and parameters.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.ski

@Deprecated("Remove when the old forecast screen is removed")
data class ForecastSkiAreaCardAction(
    val isViewAll: Boolean,
    val path: String? = null,
    val title: String,
    val parameters: HashMap<String, Any>? = null
)
