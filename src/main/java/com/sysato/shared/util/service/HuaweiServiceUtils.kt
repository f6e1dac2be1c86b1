package com.sysato.shared.util.service

import android.content.Context
import com.huawei.hms.api.HuaweiApiAvailability

/**
 * Stateless helper; each isAvailable call queries HuaweiApiAvailability again, nothing is cached
 * here.
 */
object HuaweiServiceUtils {

    const val GEO_DATA_FIELD_MOBILE_SERVICE = "hms"

    // A result code of 0 means Huawei Mobile Services are usable on this device
    @JvmStatic
    fun isAvailable(context: Context?): Boolean =
        HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == 0
}
