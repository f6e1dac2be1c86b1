// Stand-in for Pushwoosh's in-app messaging (the SDK the app uses is not on Maven Central): posted
// events are kept in memory and written to the log; no in-app message is shown.
package com.pushwoosh.inapp

import android.util.Log

class PushwooshInApp private constructor() {

    val postedEvents: MutableList<String> = mutableListOf()

    fun postEvent(event: String) {
        postedEvents += event
        Log.d("Pushwoosh", "in-app event $event")
    }

    companion object {
        private val instance = PushwooshInApp()

        @JvmStatic
        fun getInstance(): PushwooshInApp = instance
    }
}
