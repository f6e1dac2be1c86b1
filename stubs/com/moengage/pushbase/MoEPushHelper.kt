// Stand-in for the MoEngage push SDK (not on Maven Central): a notification click is written to
// the log; a push counts as MoEngage's when its data names "moengage" as "source".
package com.moengage.pushbase

import android.content.Context
import android.content.Intent
import android.util.Log

class MoEPushHelper private constructor() {

    fun logNotificationClick(context: Context, intent: Intent) {
        Log.d("MoEngage", "notification click ${intent.extras}")
    }

    fun isFromMoEngagePlatform(data: Map<String, String>): Boolean = data["source"] == "moengage"

    companion object {
        private val instance = MoEPushHelper()

        @JvmStatic
        fun getInstance(): MoEPushHelper = instance
    }
}
