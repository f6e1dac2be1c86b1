/*
 * Closed set of actions: data classes carry one value, objects carry none, so a `when` over them
 * can be exhaustive.
 */
package com.sysato.androidclient.content.search.widget.action

import com.sysato.data.uimodel.Location
import com.sysato.data.uimodel.skiarea.SearchSkiArea

sealed class LocationSearchScreenAction {

    data class SelectSearchSkiArea(val skiArea: SearchSkiArea) :
        LocationSearchScreenAction()

    object OpenNearbyLocations : LocationSearchScreenAction()

    /**
     * Equal locations give equal SubmitSearch instances, since data classes compare by their
     * properties.
     */
    data class SubmitSearch(val location: Location) : LocationSearchScreenAction()

    object CancelSearch : LocationSearchScreenAction()
}
