// Stand-in for the Smartlook session recorder (not on Maven Central): settings, user identity and
// properties are kept in memory; start/stop only switch the recording state and navigation events
// are logged. No screen is captured and no session exists, so the session URL stays null.
package com.smartlook.android.core.api

import android.util.Log
import java.net.URL

class Smartlook private constructor() {

    val preferences = Preferences()
    val user = User()
    val state = State()

    fun start() {
        state.status.isRecording = true
        Log.d(TAG, "recording started for ${user.identifier}")
    }

    fun stop() {
        state.status.isRecording = false
        Log.d(TAG, "recording stopped")
    }

    fun trackNavigationEnter(name: String) {
        Log.d(TAG, "navigation enter $name")
    }

    class Preferences {
        var projectKey: String? = null
        var frameRate: Int? = null
        val eventTracking = EventTracking()
    }

    class EventTracking {
        val navigation = Navigation()
    }

    class Navigation {
        var enabled = true
            private set

        fun disableAll() {
            enabled = false
        }
    }

    class User {
        var identifier: String? = null
        val properties = Properties()
        val session = Session()
    }

    class Properties {
        private val values = linkedMapOf<String, String?>()

        fun putString(name: String, value: String?) {
            values[name] = value
        }

    }

    class Session {
        val url: URL? = null
    }

    class State {
        val status = Status()
    }

    class Status {
        var isRecording = false
            internal set
    }

    companion object {
        private const val TAG = "Smartlook"

        @JvmStatic
        val instance = Smartlook()
    }
}
