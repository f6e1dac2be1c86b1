/*
 * Builds the acquisition user property from the locale manager, the stored Adjust network
 * attribute and the install date, all combined by getAdjustInstallString.
 */
package com.sysato.tracking.firebase.userproperties

import com.sysato.shared.util.locale.AppLocaleManager
import com.sysato.tracking.adjust.getAdjustInstallString
import com.sysato.tracking.tracking.TrackingPreferences
import com.sysato.tracking.userproperties.FirebaseAnalyticsUserProperty

class Acquisition(
    appLocaleManager: AppLocaleManager,
    trackingInstallDate: String,
    trackingPreferences: TrackingPreferences,
) : FirebaseAnalyticsUserProperty {
    override val key: String = "acquisition"
    override val value: String

    /**
     * The value is computed once here, so later changes to the preferences do not alter an
     * existing instance.
     */
    init {
        value = getAdjustInstallString(
            appLocaleManager,
            trackingPreferences.adjustAttributeNetwork,
            trackingInstallDate,
        )
    }
}
