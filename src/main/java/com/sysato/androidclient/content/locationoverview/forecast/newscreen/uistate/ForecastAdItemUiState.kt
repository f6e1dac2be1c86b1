/*
 * Ad list item for the forecast screen, passing "ad_" plus adSlot's name to
 * ForecastListItemUiState.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate

import com.sysato.data.uimodel.AdSlotType
import com.sysato.data.uimodel.Favorite

data class ForecastAdItemUiState(
    val adSlot: AdSlotType,
    val favorite: Favorite?,
) : ForecastListItemUiState("ad_${adSlot.name}")
