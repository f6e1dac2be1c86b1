package com.sysato.location.legacy

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes

class LocationSettingsRequestImpl: LocationSettingsRequest {
    /**
     * getPriority and build throw UninitializedPropertyAccessException until addLocationRequest
     * has been called.
     */
    private lateinit var locationRequest: LocationRequestImpl
    override fun addLocationRequest(locationRequest: LocationRequestImpl): LocationSettingsRequestImpl {
        this.locationRequest = locationRequest
        return this
    }

    override fun getPriority(): Int = locationRequest.priority

    override fun build() {
        com.google.android.gms.location.LocationSettingsRequest.Builder().addLocationRequest(locationRequest.toGmsLocationRequest()).build()
    }

    override fun handleLocationApiException(
        apiException: Exception,
        source: LocationPermissionRequestSource,
        callback: LocationSettingsCallback
    ) {
        try {
            // A non-ApiException fails this cast and is reported through errorOccurred by the
            // catch below.
            val statusCode = (apiException as ApiException).statusCode
            // Any other status code also ends in errorOccurred.
            when (statusCode) {
                CommonStatusCodes.RESOLUTION_REQUIRED -> {
                    // Location settings are not satisfied, but this can be fixed by showing the
                    // user a dialog.
                    callback.onLocationSettingsFailed(apiException, source.key)
                }
                else -> {
                    // Location settings are not satisfied (SETTINGS_CHANGE_UNAVAILABLE or any
                    // other status). However, we have no way to fix the settings so we won't
                    // show the dialog.
                    callback.errorOccurred()
                }
            }
        } catch (e: java.lang.Exception) {
            callback.errorOccurred()
        }
    }


}
