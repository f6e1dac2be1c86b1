package com.pelvatix.sdk.android

import android.content.Context
import com.google.android.gms.location.DetectedActivity

/**
 * Stand-in for the SDK's activity store (its core is in no file): holds the last detected
 * activity. The SDK's activity recognition is not in the build, so none is recorded and the
 * current activity is null.
 */
internal class ActivityStore private constructor() {

    fun getCurrentActivity(): DetectedActivity? = currentActivity

    companion object {
        @Volatile
        private var currentActivity: DetectedActivity? = null

        fun create(context: Context) = ActivityStore()
    }
}
