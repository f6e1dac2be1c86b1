// Stand-in for Huawei Mobile Services' availability check (HMS is not served on Maven Central):
// reports HMS as available only when the HMS Core package is installed on the device.
package com.huawei.hms.api

import android.content.Context
import android.content.pm.PackageManager

class HuaweiApiAvailability private constructor() {

    /** 0 when HMS Core is installed, 1 (service missing) otherwise. */
    fun isHuaweiMobileServicesAvailable(context: Context?): Int = try {
        if (context?.packageManager?.getPackageInfo(HMS_CORE_PACKAGE, 0) != null) 0 else 1
    } catch (e: PackageManager.NameNotFoundException) {
        1
    }

    companion object {
        private const val HMS_CORE_PACKAGE = "com.huawei.hwid"
        private val instance = HuaweiApiAvailability()

        @JvmStatic
        fun getInstance(): HuaweiApiAvailability = instance
    }
}
