/*
 * Widget promotion flag with its URL; neither property has a default, so both must be given.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate

data class WidgetPromotion(
    val enabled: Boolean,
    val url: String,
)
