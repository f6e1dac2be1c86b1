/*
 * Builds the UI Ncast from the API one, handing each section to its own mapper; absent sections
 * stay null.
 */
package com.sysato.data.mapper.weather

import com.sysato.data.api.matlocq.model.Ncast
import com.sysato.data.uimodel.weather.ncast.Ncast as NcastUiModel

/**
 * precision only affects the location coordinates; originalResponse is passed through unchanged
 * and is null by default.
 */
fun Ncast.toNcastUiModel(
    precision: Int,
    originalResponse: String? = null
) = NcastUiModel(
    location = location?.toUiModel(precision),
    nowcast = nowcast?.toNcastNowcastUiModel(),
    nearcast = nearcast?.toNcastNearcastUiModel(),
    forecast = forecast?.toNcastForecastUiModel(),
    infoItems = infoItems?.map { it.toNcastInfoItemsCollectionInnerUiModel() },
    originalResponse = originalResponse
)
