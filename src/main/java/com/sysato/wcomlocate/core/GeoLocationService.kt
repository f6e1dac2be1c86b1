package com.sysato.wcomlocate.core

import android.content.Context
import com.sysato.androidclient.content.privacy.consentmanager.consents.special.WcomLocateConsent
import com.sysato.location.legacy.LocationFacade
import com.sysato.wcomlocate.prefs.WcomlocateConfig
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GeoLocationService @Inject constructor(
    context: Context,
    private val config: WcomlocateConfig,
    locationFacade: LocationFacade,
    wcomlocate: Wcomlocate
) {
    /**
     * Consent and permission are read once, when this singleton is built, so isActive does not see
     * later changes to either.
     */
    private val hasWcomLocateConsent =
        WcomLocateConsent(context, wcomlocate).consent
    private val hasPermission = locationFacade.hasGrantedLocationPermissions()

    fun isActive(): Boolean {
        // All four must hold. Config flags come first so the cached consent and permission only
        // decide when the feature is configured.
        return config.isActive && config.hasValidConfig() && hasWcomLocateConsent && hasPermission
    }
}
