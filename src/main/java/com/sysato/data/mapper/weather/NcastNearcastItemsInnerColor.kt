/*
 * Copies a nearcast item color's light and dark values into its UI model.
 */
package com.sysato.data.mapper.weather

import com.sysato.data.api.matlocq.model.NcastNearcastItemsInnerColor
import com.sysato.data.uimodel.weather.ncast.NcastNearcastItemsInnerColor as NcastNearcastItemsInnerColorUiModel

/**
 * Overloads the PrecValuesItemsInnerColor mapper's name; the receiver type picks which one runs.
 */
fun NcastNearcastItemsInnerColor.toPrecValuesItemsInnerColorUiModel() =
    NcastNearcastItemsInnerColorUiModel(
        lightMode = lightMode,
        darkMode = darkMode
    )
