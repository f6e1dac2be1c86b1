/*
 * Converts each ski area into a list item state, in the same order. The id is turned into a string
 * and a missing path becomes an empty string.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.mapper

import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.SkiAreaItemUiState
import com.sysato.data.uimodel.skiarea.SkiArea

fun List<SkiArea>.toSkiAreasUiStates(): List<SkiAreaItemUiState> =
    map {
        SkiAreaItemUiState(
            it.id.toString(),
            it.title,
            it.path ?: "",
            it.distance,
            it.season?.open
        )
    }
