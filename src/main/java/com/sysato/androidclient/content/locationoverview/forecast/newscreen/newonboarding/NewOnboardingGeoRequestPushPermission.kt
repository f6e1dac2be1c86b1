/*
 * Screen action that holds a LocationPermissionRequestSource; as a data class, two actions with
 * equal sources are equal.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.newonboarding

import com.sysato.location.legacy.LocationPermissionRequestSource

data class NewOnboardingGeoRequestPushPermission(val source: LocationPermissionRequestSource) : NewOnboardingScreenAction
