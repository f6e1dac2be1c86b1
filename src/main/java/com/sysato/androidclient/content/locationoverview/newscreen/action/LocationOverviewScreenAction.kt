/*
 * Sealed set of one-shot screen events; opening the radar screen carries its favorite.
 */
package com.sysato.androidclient.content.locationoverview.newscreen.action

import com.sysato.data.uimodel.Favorite

sealed class LocationOverviewScreenAction {
    data class OpenRadarScreen(
        val favorite: Favorite
    ) : LocationOverviewScreenAction()
}
