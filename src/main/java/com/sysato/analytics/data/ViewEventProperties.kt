/*
 * Wraps a screen name and an optional title in a TrackingData whose Bundle is built once, when the
 * object is constructed.
 */
package com.sysato.analytics.data

import android.os.Bundle

import com.sysato.tracking.util.reduceToValidFirebaseLength

class ViewEventProperties(screenName: String, screenTitle: String?) : TrackingData {

    private val delegate: TrackingData

    /**
     * Each value is cut by reduceToValidFirebaseLength before it is stored; a null title leaves no
     * title key in the Bundle.
     */
    init {
        delegate = trackingData {
            putString(TrackingLabels.DefaultView.KEY_NAME, screenName.reduceToValidFirebaseLength())
            screenTitle?.let { string ->
                putString(TrackingLabels.DefaultView.KEY_TITLE, string.reduceToValidFirebaseLength())
            }
        }
    }

    /**
     * Every call returns the same Bundle instance built in init, so changes made by a caller show
     * up in later calls.
     */
    override fun toBundle(): Bundle = delegate.toBundle()
}
