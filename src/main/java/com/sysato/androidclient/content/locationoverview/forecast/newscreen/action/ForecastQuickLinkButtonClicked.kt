/*
 * User action recording a quick-link click, pairing the buttons' UI state with the chosen link
 * type.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.action

import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastQuickLinkButtonsUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastQuickLinkType

/**
 * Data class equality compares both fields together.
 */
internal data class ForecastQuickLinkButtonClicked(
    val item: ForecastQuickLinkButtonsUiState,
    val type: ForecastQuickLinkType,
) : ForecastUserAction
