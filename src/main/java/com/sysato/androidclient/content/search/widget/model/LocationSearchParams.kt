package com.sysato.androidclient.content.search.widget.model

import com.google.android.gms.maps.model.LatLng

/**
 * Represents the parameters necessary for performing a location-based search.
 *
 * @property currentLocation The geographical coordinates (latitude and longitude) of the current location
 * used as a reference for the search.
 * @property isOnboardingFlow Indicates whether the location search is occurring during the onboarding flow.
 */
data class LocationSearchParams(
    val currentLocation: LatLng,
    val isOnboardingFlow: Boolean
)
