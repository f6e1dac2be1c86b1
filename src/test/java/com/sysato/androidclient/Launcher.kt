package com.sysato.androidclient

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The launcher activity, found through its intent filter and started as the home screen starts it. */
fun startLauncher(context: Context): Activity {
    val query = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
    val name = context.packageManager.queryIntentActivities(query, 0).single().activityInfo.name
    @Suppress("UNCHECKED_CAST")
    return Robolectric.buildActivity(Class.forName(name) as Class<Activity>, Intent(query).setClassName(context, name)).setup().get()
}

/** The next screen [activity] starts; the main looper runs meanwhile, and coroutines may leave the main thread. */
fun awaitStarted(activity: Activity): Intent {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(activity).nextStartedActivity?.let { return it }
        Thread.sleep(25)
    }
    error("nothing started")
}
