/*
 * Deprecated singleton subclass of ForecastPollenCardAction, emitted when the pollen card's video
 * is tapped.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.action

@Deprecated(message = "Remove when the old forecast screen is removed")
data object PollenVideoClicked : ForecastPollenCardAction()
