/*
 * Wraps impression properties in an ads-category ad_viewed tracking event.
 */
package com.sysato.androidclient.ads.tracking

import com.sysato.androidclient.tracking.EventTrackingDataBase

class AdImpressionTracking(extraData: AdImpressionEventProperties) : EventTrackingDataBase("ads", "ad_viewed", null, extraData)
