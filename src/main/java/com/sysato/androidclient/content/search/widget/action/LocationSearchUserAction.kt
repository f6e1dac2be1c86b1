/*
 * Closed set of user actions, two of which carry a value and the rest are singleton objects with
 * no payload. A `when` over this sealed class can list every case without an else branch, so
 * adding a subclass makes each exhaustive `when` fail to compile until it handles the new case.
 */
package com.sysato.androidclient.content.search.widget.action

import com.sysato.androidclient.content.search.widget.CombinedSearchResultState
import com.sysato.androidclient.content.search.widget.model.NearbySearchLocationTrackingRequest

sealed class LocationSearchUserAction {

    object SearchBackClicked : LocationSearchUserAction()

    object SearchEmptyAreaClicked : LocationSearchUserAction()

    /**
     * Holds the whole chosen result state, not just an identifier.
     */
    data class SearchItemSelected(val item: CombinedSearchResultState) :
        LocationSearchUserAction()

    object LocationPermissionGranted : LocationSearchUserAction()

    object LocationPermissionNotGranted : LocationSearchUserAction()

    object FindNearbyLocations : LocationSearchUserAction()

    object NearbyLocationsSearchClicked : LocationSearchUserAction()

    /**
     * Carries one NearbySearchLocationTrackingRequest; instances with equal requests are equal, as
     * data classes compare by properties.
     */
    data class TrackingPageChanged(
        val nearbySearchLocationTrackingRequest: NearbySearchLocationTrackingRequest
    ) : LocationSearchUserAction()

    object SnackbarShown : LocationSearchUserAction()

    object SnackbarDismissed : LocationSearchUserAction()
}
