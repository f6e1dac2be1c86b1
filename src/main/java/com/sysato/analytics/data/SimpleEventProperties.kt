/*
 * Builds a Bundle from category, action and an optional label, each shortened by
 * reduceToValidFirebaseLength, and delegates TrackingData to trackingData().
 */
package com.sysato.analytics.data

import android.os.Bundle
import com.sysato.tracking.util.reduceToValidFirebaseLength

class SimpleEventProperties(
    category: String,
    action: String,
    label: String?,
) : TrackingData by trackingData(
    bundle =
        Bundle().apply {
            putString("eventCategory", category.reduceToValidFirebaseLength())
            putString("eventAction", action.reduceToValidFirebaseLength())
            /**
             * A null label leaves the "eventLabel" key out entirely.
             */
            label?.let { putString("eventLabel", label.reduceToValidFirebaseLength()) }
        },
)
