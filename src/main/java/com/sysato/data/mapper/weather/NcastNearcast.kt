/*
 * Converts the API nearcast into its UI model, copying the debug info, the value range with its
 * rain and snow entries, the title and the items.
 */
package com.sysato.data.mapper.weather

import com.sysato.data.api.matlocq.model.NcastNearcast
import com.sysato.data.uimodel.weather.Debug as DebugUiModel
import com.sysato.data.uimodel.weather.ncast.NcastNearcast as NcastNearcastUiModel
import com.sysato.data.uimodel.weather.ncast.NcastNearcastValueRange as NcastNearcastValueRangeUiModel
import com.sysato.data.uimodel.weather.ncast.NcastNearcastValueRangeValues as NcastNearcastValueRangeValuesUiModel

/**
 * The debug and valueRange wrappers are always built, holding nulls when the source parts are
 * missing.
 */
fun NcastNearcast.toNcastNearcastUiModel() = NcastNearcastUiModel(
    debug = DebugUiModel(
        fingerprint = debug?.fingerprint,
        source = debug?.source
    ),
    valueRange = NcastNearcastValueRangeUiModel(
        start = valueRange?.start,
        end = valueRange?.end,
        propertyValues = NcastNearcastValueRangeValuesUiModel(
            rain = valueRange?.propertyValues?.rain?.map { it.toPrecValuesItemsInnerUiModel() },
            snow = valueRange?.propertyValues?.snow?.map { it.toPrecValuesItemsInnerUiModel() }
        )
    ),
    title = title,
    items = items?.mapNotNull { it?.toNcastNearcastItemsInnerUiModel() },
)
