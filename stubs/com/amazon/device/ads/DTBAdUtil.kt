// Stand-in for Amazon Publisher Services: turns a bid into Ad Manager request targeting.
package com.amazon.device.ads

import com.google.android.gms.ads.admanager.AdManagerAdRequest

object DTBAdUtil {
    /** The same object, for callers that name the Java singleton field. */
    val INSTANCE: DTBAdUtil
        get() = this

    fun createAdManagerAdRequestBuilder(response: DTBAdResponse): AdManagerAdRequest.Builder {
        val builder = AdManagerAdRequest.Builder()
        response.defaultDisplayAdsRequestCustomParams.forEach { (key, values) ->
            builder.addCustomTargeting(key, values)
        }
        return builder
    }
}
