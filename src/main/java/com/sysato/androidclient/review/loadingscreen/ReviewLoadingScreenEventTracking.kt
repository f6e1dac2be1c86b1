/*
 * Reports three events for the review loading screen: its view, a tap on the review and its
 * closing. Each one goes to both Optimizely and the general TrackingManager under the same names.
 * The activity calls trackView during setup, trackReviewTap on each touch-down and
 * trackReviewClosed on every onPause. Optimizely receives the events through a private wrapper
 * that has no tags, and the general tracker receives them under the function category.
 */
package com.sysato.androidclient.review.loadingscreen

import com.sysato.androidclient.optimizely.OptimizelyCoreImpl
import com.sysato.androidclient.optimizely.tracking.OptimizelyTrackingEvent
import com.sysato.androidclient.optimizely.tracking.ViewWrapper
import com.sysato.tracking.GenericEventTrackingData
import com.sysato.analytics.tracking.TrackingManager
import com.sysato.tracking.db.ViewTrackingDataBase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReviewLoadingScreenEventTracking @Inject constructor(
    private val trackingInterface: TrackingManager,
    private val optimizely: OptimizelyCoreImpl
) {

    fun trackView() {
        optimizely.trackView(ViewWrapper(ViewTrackingDataBase("loading-reviews")))
        trackingInterface.trackView(ViewTrackingDataBase("loading-reviews"))
    }

    fun trackReviewTap() {
        optimizely.trackEvent(ReviewLoadingScreenEvent("function_review_tap"))
        trackingInterface.trackEvent(GenericEventTrackingData("function", "function_review_tap", null))
    }

    fun trackReviewClosed() {
        optimizely.trackEvent(ReviewLoadingScreenEvent("function_review_closed"))
        trackingInterface.trackEvent(GenericEventTrackingData("function", "function_review_closed", null))
    }

    /**
     * Wraps a plain event name; each call to getTags returns a new empty map.
     */
    private class ReviewLoadingScreenEvent(val event: String) : OptimizelyTrackingEvent {
        override fun getEventName(): String = event
        override fun getTags(): MutableMap<String, Any> = mutableMapOf()
    }
}
