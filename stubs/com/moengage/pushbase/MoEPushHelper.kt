// Stand-in for the MoEngage push SDK (not on Maven Central): a notification click is written to
// the log.
package com.moengage.pushbase

import android.content.Context
import android.content.Intent
import android.util.Log

class MoEPushHelper private constructor() {

    fun logNotificationClick(context: Context, intent: Intent) {
        Log.d("MoEngage", "notification click ${intent.extras}")
    }

    companion object {
        private val instance = MoEPushHelper()

        @JvmStatic
        fun getInstance(): MoEPushHelper = instance
    }
}
