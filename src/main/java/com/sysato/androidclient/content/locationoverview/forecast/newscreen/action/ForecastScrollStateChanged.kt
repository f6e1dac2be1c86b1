/*
 * User action whose single Boolean reports the new scrolled state.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.action

internal data class ForecastScrollStateChanged(val isScrolled: Boolean) : ForecastUserAction
