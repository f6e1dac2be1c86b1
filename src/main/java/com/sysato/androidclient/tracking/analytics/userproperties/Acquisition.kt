/*
 * Supplies the "acquisition" user property as an install string built from the Adjust attribution
 * network, the stored tracking install date and the app locale manager, all read through the
 * injected dependencies.
 */
package com.sysato.androidclient.tracking.analytics.userproperties

import com.sysato.data.interfaces.GeneralPreferences
import com.sysato.shared.util.locale.AppLocaleManager
import com.sysato.tracking.adjust.getAdjustInstallString
import com.sysato.tracking.tracking.TrackingPreferences
import com.sysato.tracking.userproperties.GtmUserProperty

class Acquisition(
    private val appLocaleManager: AppLocaleManager,
    private val generalPreferences: GeneralPreferences,
    private val trackingPreferences: TrackingPreferences
) : GtmUserProperty {
    /**
     * Rebuilt on every call, so it reflects the preferences as they are now, not as they were at
     * construction.
     */
    override fun getValue(): String = getAdjustInstallString(
            appLocaleManager,
            trackingPreferences.adjustAttributeNetwork,
            generalPreferences.trackingInstallDate
        )

    override fun getKey() = "acquisition"
}
