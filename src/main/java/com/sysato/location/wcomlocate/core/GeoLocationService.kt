package com.sysato.location.wcomlocate.core

import com.sysato.location.manager.LocationPermissionChecker
import com.sysato.location.privacy.WcomLocateConsent
import com.sysato.location.wcomlocate.prefs.WcomlocateConfig

class GeoLocationService(
    private val locationConfig: WcomlocateConfig,
    private val permissionChecker: LocationPermissionChecker,
    private val consentChecker: WcomLocateConsent,
) {
    fun isActive(): Boolean {
        // All four must hold. Config flags come first so consent and permission only decide when
        // the feature is configured.
        return locationConfig.isActive && locationConfig.hasValidConfig() && consentChecker.accepted &&
            permissionChecker.hasGrantedLocationPermission()
    }
}
