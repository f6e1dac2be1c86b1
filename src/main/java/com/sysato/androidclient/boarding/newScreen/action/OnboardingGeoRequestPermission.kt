/*
 * Screen action that asks for location permission and carries the source of the request.
 */
package com.sysato.androidclient.boarding.newScreen.action

import com.sysato.location.legacy.LocationPermissionRequestSource

data class OnboardingGeoRequestPermission(val source: LocationPermissionRequestSource) : OnboardingScreenAction
