/*
 * Exposes a feature name as TrackingData by delegating to an object built from a one-entry Bundle
 * keyed "feature".
 */
package com.sysato.androidclient.shop

import android.os.Bundle
import com.sysato.analytics.data.TrackingData
import com.sysato.analytics.data.trackingData

class FeatureEventProperties(feature: String) : TrackingData by trackingData(
    Bundle().apply {
        putString("feature", feature)
    }
)
