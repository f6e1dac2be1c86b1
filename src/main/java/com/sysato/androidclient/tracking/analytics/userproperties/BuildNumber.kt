/*
 * Reports a fixed build number string under the key "buildNumber".
 */
package com.sysato.androidclient.tracking.analytics.userproperties

import com.sysato.tracking.userproperties.GtmUserProperty

class BuildNumber : GtmUserProperty {
    override fun getValue() = "1515262201"
    override fun getKey() = "buildNumber"
}
