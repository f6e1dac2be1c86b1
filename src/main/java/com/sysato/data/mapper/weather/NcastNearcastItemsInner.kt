/*
 * Copies one nearcast item into its UI model field by field; only color goes through another
 * mapper.
 */
package com.sysato.data.mapper.weather

import com.sysato.data.api.matlocq.model.NcastNearcastItemsInner
import com.sysato.data.uimodel.weather.ncast.NcastNearcastItemsInner as NcastNearcastItemsInnerUiModel

fun NcastNearcastItemsInner.toNcastNearcastItemsInnerUiModel() =
    NcastNearcastItemsInnerUiModel(
        from = from,
        to = to,
        value = value,
        radar = radar,
        precType = precType,
        precRisk = precRisk,
        text = text,
        color = color?.toPrecValuesItemsInnerColorUiModel()
    )
