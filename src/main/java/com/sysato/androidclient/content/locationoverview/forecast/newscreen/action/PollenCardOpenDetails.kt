/*
 * Deprecated singleton subclass of ForecastPollenCardAction, emitted to open pollen details from
 * the card.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.action

@Deprecated(message = "Remove when the old forecast screen is removed")
data object PollenCardOpenDetails : ForecastPollenCardAction()
