/*
 * Copies a precipitation entry color's light and dark mode values unchanged into the UI color
 * model.
 */
package com.sysato.data.mapper.weather

import com.sysato.data.api.matlocq.model.PrecValuesItemsInnerColor
import com.sysato.data.uimodel.weather.ncast.PrecValuesItemsInnerColor as PrecValuesItemsInnerColorUiModel

fun PrecValuesItemsInnerColor.toPrecValuesItemsInnerColorUiModel() =
    PrecValuesItemsInnerColorUiModel(
        lightMode = lightMode,
        darkMode = darkMode
    )
