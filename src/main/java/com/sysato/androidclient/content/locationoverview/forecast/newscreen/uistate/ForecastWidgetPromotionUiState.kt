package com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate

/**
 * Widget promotion banner; imageUrl is the promotion image.
 */
data class ForecastWidgetPromotionUiState(
    val imageUrl: String,
) : ForecastListItemUiState("widget_promotion")
