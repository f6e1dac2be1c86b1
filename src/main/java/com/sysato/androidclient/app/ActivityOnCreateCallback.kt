/*
 * Gives empty bodies to the lifecycle callbacks other than onActivityCreated, so an implementer
 * only has to write the creation callback to react to new activities.
 */
package com.sysato.androidclient.app

import android.app.Activity
import android.app.Application
import android.os.Bundle

interface ActivityOnCreateCallback : Application.ActivityLifecycleCallbacks {
    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
}
