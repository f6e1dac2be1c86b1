package com.sysato.tracking.adjust.events

import com.adjust.sdk.AdjustEvent

/**
 * Reached a number of sessions within some days; the token names the bucket.
 */
class AdjustSessionsTrackingEvent(eventToken: String) : AdjustEvent(eventToken)
