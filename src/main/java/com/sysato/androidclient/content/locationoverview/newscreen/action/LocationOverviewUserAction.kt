/*
 * User inputs from the location overview: choosing a tab, or asking for a refresh that carries the
 * current location parameters.
 */
package com.sysato.androidclient.content.locationoverview.newscreen.action

import com.sysato.androidclient.content.locationoverview.newscreen.model.LocationParameters
import com.sysato.androidclient.content.locationoverview.newscreen.model.LocationTabItem

sealed interface LocationOverviewUserAction {
    data class TabSelected(val tab: LocationTabItem) : LocationOverviewUserAction
    data class RefreshButtonClicked(val parameters: LocationParameters) :
        LocationOverviewUserAction
}
