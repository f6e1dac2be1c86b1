/*
 * Maps a precipitation value entry into the UI model that fills the nearcast rain and snow lists.
 */
package com.sysato.data.mapper.weather

import com.sysato.data.api.matlocq.model.PrecValuesItemsInner
import com.sysato.data.uimodel.weather.ncast.PrecValuesItemsInner as PrecValuesItemsInnerUiModel

fun PrecValuesItemsInner.toPrecValuesItemsInnerUiModel() =
    PrecValuesItemsInnerUiModel(
        value = value,
        text = text,
        color = color?.toPrecValuesItemsInnerColorUiModel()
    )
