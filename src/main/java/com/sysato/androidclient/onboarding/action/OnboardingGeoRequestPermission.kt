/*
 * Carries the request source passed to the location permission manager's permission check.
 */
package com.sysato.androidclient.onboarding.action

import com.sysato.location.legacy.LocationPermissionRequestSource

internal data class OnboardingGeoRequestPermission(val source: LocationPermissionRequestSource) :
    OnboardingScreenAction
