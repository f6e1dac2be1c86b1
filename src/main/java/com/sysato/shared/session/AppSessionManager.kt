/*
 * Defines session hooks that follow an Activity's lifecycle. Only creation and new intents receive
 * the Intent, and pause and destroy take no Activity.
 */
package com.sysato.shared.session

import android.app.Activity
import android.content.Intent
import android.os.Bundle

interface AppSessionManager {

    fun onCreate(activity: Activity, intent: Intent, savedInstanceState: Bundle?)

    fun onNewIntent(activity: Activity, intent: Intent)

    fun onResume(activity: Activity)

    fun onPause()

    fun onDestroy()

    companion object {
        const val APP_OPEN_TYPE = "app_open_type"
    }
}
