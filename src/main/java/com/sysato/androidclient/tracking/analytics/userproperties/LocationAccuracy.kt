/*
 * Reports the name of the location accuracy status from PermissionUtil under "LocationAccuracy";
 * the status is looked up through the context on each read.
 */
package com.sysato.androidclient.tracking.analytics.userproperties

import android.content.Context
import com.sysato.androidclient.location.PermissionUtil
import com.sysato.tracking.userproperties.GtmUserProperty

class LocationAccuracy(private val context: Context) : GtmUserProperty {
    override fun getValue(): String = PermissionUtil.getLocationAccuracyStatus(context).name

    override fun getKey() = "LocationAccuracy"
}
