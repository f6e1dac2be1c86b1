/*
 * Reports whether Huawei Mobile Services can be used on this device; only a result code of zero
 * counts as available.
 */
package com.sysato.androidclient.utils.service

import android.content.Context
import com.huawei.hms.api.HuaweiApiAvailability

object HuaweiServiceUtils {
    const val GEO_DATA_FIELD_MOBILE_SERVICE = "hms"

    @JvmStatic
    fun isAvailable(context: Context?): Boolean {
        return HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == 0
    }
}
