/*
 * Reports a GTM user property under a fixed key. Its value is the current variation of the
 * sticky-notification feature, read from OptimizelyCore on each call.
 */
package com.sysato.androidclient.tracking.analytics.userproperties

import com.sysato.tracking.optimizely.OptimizelyCore
import com.sysato.tracking.optimizely.OptimizelyFeature
import com.sysato.tracking.userproperties.GtmUserProperty

class StickyNotificationProperty(
    private val optimizelyCore: OptimizelyCore
) : GtmUserProperty {
    override fun getKey(): String {
        return "AA_120_sticky"
    }

    override fun getValue(): String {
        return optimizelyCore.getVariation(OptimizelyFeature.STICKY_NOTIFICATION.key)
    }
}
