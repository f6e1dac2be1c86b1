package com.sysato.androidclient.app

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * This helper interface enables us to define only the lifecycle events we need, in Activities.
 */
interface ActivityLifecycleCallbackAdapter : Application.ActivityLifecycleCallbacks {
    /**
     * Every callback defaults to a no-op; an implementer overriding none receives events but
     * reacts to nothing.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, savedInstanceState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
