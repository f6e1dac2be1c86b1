/*
 * Declares how screen views and events are recorded, with both a plain and a suspending event
 * path.
 */
package com.sysato.analytics.tracking

import com.sysato.analytics.data.EventTrackingData
import com.sysato.analytics.data.ViewTrackingData
import com.sysato.analytics.tracking.data.FunctionEventTrackingData
import com.sysato.shared.annotation.ExperimentalFeature

interface TrackingManager {

    fun trackView(data: ViewTrackingData)

    fun trackEvent(data: EventTrackingData)

    @ExperimentalFeature
    suspend fun trackEventSuspend(data: EventTrackingData)

    /**
     * Wraps the action and optional label in FunctionEventTrackingData and routes them through
     * trackEvent, so implementations need not override this method.
     */
    fun trackFunctionEvent(action: String, label: String? = null) {
        trackEvent(
            FunctionEventTrackingData(
                action,
                label,
            ),
        )
    }
}
