/*
 * Carries the tapped hour's OffsetDateTime so the forecast screen's ForecastUserAction handler
 * knows which hour was chosen.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.action

import org.threeten.bp.OffsetDateTime

data class HourlyItemClicked(
    val time: OffsetDateTime,
) : ForecastUserAction
