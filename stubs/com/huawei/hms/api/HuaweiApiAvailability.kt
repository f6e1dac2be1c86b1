// Stand-in for Huawei Mobile Services' availability check (HMS is not served on Maven Central):
// the HMS services (in-app purchase, ads) are not rebuilt, so HMS always reports itself not available.
package com.huawei.hms.api

import android.content.Context

class HuaweiApiAvailability private constructor() {

    /** 1 (service missing): no HMS service can be used. */
    fun isHuaweiMobileServicesAvailable(context: Context?): Int = SERVICE_MISSING

    companion object {
        private const val SERVICE_MISSING = 1
        private val instance = HuaweiApiAvailability()

        @JvmStatic
        fun getInstance(): HuaweiApiAvailability = instance
    }
}
