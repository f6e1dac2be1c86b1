/*
 * Reports the mobileServices value of the given InformationFields as a GTM user property under the
 * key "services", read anew on each getValue call.
 */
package com.sysato.androidclient.tracking.analytics.userproperties

import com.sysato.location.wcomlocate.core.InformationFields
import com.sysato.tracking.userproperties.GtmUserProperty

class DeviceServices(private val config: InformationFields) : GtmUserProperty {

    override fun getValue(): String = config.mobileServices

    override fun getKey(): String = "services"
}
