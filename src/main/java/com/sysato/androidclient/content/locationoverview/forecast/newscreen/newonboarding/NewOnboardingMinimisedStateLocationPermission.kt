/*
 * Screen action for the minimised state that holds a LocationPermissionRequestSource; equal
 * sources make equal actions.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.newonboarding

import com.sysato.location.legacy.LocationPermissionRequestSource

data class NewOnboardingMinimisedStateLocationPermission(val source: LocationPermissionRequestSource) : NewOnboardingScreenAction
