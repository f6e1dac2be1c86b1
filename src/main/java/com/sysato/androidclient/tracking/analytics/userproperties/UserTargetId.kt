/*
 * Reports the user target ID from the app config controller as text under "UserTargetID"; the
 * companion adds a static inclusive range check.
 */
package com.sysato.androidclient.tracking.analytics.userproperties

import android.content.Context
import com.sysato.androidclient.config.AppConfigController
import com.sysato.tracking.userproperties.GtmUserProperty

class UserTargetId(private val context: Context) : GtmUserProperty {
    override fun getValue(): String = AppConfigController.getUserTargetId(context).toString()

    override fun getKey() = "UserTargetID"

    companion object {
        /**
         * Check whether given targetId is between from and to (both inclusive)
         */
        @JvmStatic
        fun matches(targetId: Long, from: Long, to: Long): Boolean {
            // For from 10 and to 20, IDs 10 and 20 match but 21 does not; if from is above to,
            // nothing matches.
            return from <= targetId && targetId <= to
        }
    }
}
