/*
 * Schedules timeout runnables on the main thread through one shared handler. unregisterTimeout
 * cancels every pending callback on that handler, not just one runnable.
 */
package com.sysato.androidclient.location

import android.os.Handler
import android.os.Looper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocationTimeout @Inject constructor() {
    private val timeOutHandler = Handler(Looper.getMainLooper())

    fun registerTimeout(runnable: Runnable, timeout: Long) {
        timeOutHandler.postDelayed(runnable, timeout)
    }

    fun unregisterTimeout() {
        timeOutHandler.removeCallbacksAndMessages(null)
    }
}
