/*
 * A sealed base for hourly entries, where each subtype passes its own time up to the base.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate

import org.threeten.bp.OffsetDateTime

sealed class ForecastHourlyItemUiState(
    val time: OffsetDateTime,
)
