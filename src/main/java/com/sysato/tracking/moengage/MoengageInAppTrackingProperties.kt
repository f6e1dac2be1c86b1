/*
 * Wraps one campaign id as an event property group for in-app tracking events, exposed as a bundle
 * under a single campaign-id key.
 */
package com.sysato.tracking.moengage

import android.os.Bundle
import androidx.core.os.bundleOf
import com.sysato.tracking.analytics.eventproperties.EventPropertyGroup

/**
 * Event properties we need for Moengage in-app-tracking
 */
class MoengageInAppTrackingProperties(
    private val campaignId: String,
) : EventPropertyGroup {
    /**
     * Each call builds a new Bundle holding one entry.
     */
    override fun toBundle(): Bundle {
        return bundleOf(
            KEY_CAMPAIGN_ID to campaignId,
        )
    }

    companion object {
        private const val KEY_CAMPAIGN_ID = "iam_campaign_id"
    }
}
