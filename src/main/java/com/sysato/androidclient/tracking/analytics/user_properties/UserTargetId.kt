/*
 * Reports the configured user target id as the UserTargetID property, reading it from
 * AppConfigController on each call. The matches helper checks an id against an inclusive range, so
 * matches(5, 1, 5) is true.
 */
package com.sysato.androidclient.tracking.analytics.user_properties

import android.content.Context
import com.sysato.androidclient.config.AppConfigController

class UserTargetId(private val context: Context) : GtmUserProperty {

    override fun getKey(): String = "UserTargetID"

    override fun getValue(): String = AppConfigController.getUserTargetId(context).toString()

    companion object {
        @JvmStatic
        fun matches(targetId: Long, from: Long, to: Long): Boolean {
            return targetId in from..to
        }
    }

}
