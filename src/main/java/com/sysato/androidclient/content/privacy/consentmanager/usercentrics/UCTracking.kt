/*
 * Writes warning-level CMP messages to Crashlytics through WeatherExceptionHandler when the TCF
 * vendor list is empty or the first consent layer is shown again after it was seen.
 */
package com.sysato.androidclient.content.privacy.consentmanager.usercentrics

import com.usercentrics.sdk.services.tcf.interfaces.TCFData
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.privacy.consentmanager.CmpStatus

object UCTracking {

    private const val LOG_LEVEL_WARN = "Warn"
    private const val CATEGORY_CMP = "CMP"

    private const val ACTION_EMPTY_VENDOR = "empty_vendors"
    private const val ACTION_FIRST_LAYER = "first_layer"

    fun trackVendorList(tcfData: TCFData) {
        if (tcfData.vendors.isEmpty()) {
            WeatherExceptionHandler.logErrorToCrashlytics("$LOG_LEVEL_WARN | $CATEGORY_CMP | $ACTION_EMPTY_VENDOR | Empty Vendor List")
        }
    }

    fun trackFirstLayer(oldCmpStatus: CmpStatus) {
        // Only a prior SEEN status triggers the log; any other status passes silently.
        if (oldCmpStatus == CmpStatus.SEEN) {
            WeatherExceptionHandler.logErrorToCrashlytics("$LOG_LEVEL_WARN | $CATEGORY_CMP | $ACTION_FIRST_LAYER | Re-show first layer")
        }
    }

}
