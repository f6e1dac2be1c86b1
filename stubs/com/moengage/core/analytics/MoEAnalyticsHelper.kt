// Stand-in for the MoEngage SDK (not on Maven Central): events and user attributes are written to
// the log instead of being sent.
package com.moengage.core.analytics

import android.content.Context
import android.util.Log
import com.moengage.core.Properties
import com.moengage.core.model.AppStatus

object MoEAnalyticsHelper {
    private const val TAG = "MoEngage"

    fun trackEvent(context: Context, eventName: String, properties: Properties) {
        Log.d(TAG, "event $eventName $properties")
    }

    fun setUserAttribute(context: Context, name: String, value: Any) {
        Log.d(TAG, "user attribute $name=$value")
    }

    fun setAppStatus(context: Context, status: AppStatus) {
        Log.d(TAG, "app status $status")
    }

    fun trackDeviceLocale(context: Context) {
        Log.d(TAG, "device locale ${context.resources.configuration.locales[0]}")
    }
}
