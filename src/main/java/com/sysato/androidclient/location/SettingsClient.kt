package com.sysato.androidclient.location

/**
 * Local copy of GMS Location Settings Client API.
 */
interface SettingsClient {

    /**
     * The returned task reports its result to listeners when the check completes.
     */
    fun checkLocationSettings(locationSettingRequest: LocationSettingsRequest): Task<LocationSettingsResponse>
}
