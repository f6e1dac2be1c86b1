package com.sysato.androidclient

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.test.runner.intent.IntentCallback
import androidx.test.runner.intent.IntentMonitorRegistry
import com.sysato.androidclient.content.releasenotes.ReleaseNotesPreference
import com.sysato.androidclient.onboarding.legacy.OnboardingPreferences
import com.sysato.privacy.manager.ConsentManager
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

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

/**
 * Whether a device's back stack keeps no trace of [activity] once the screen it started covers it: it finished itself, or its
 * manifest entry declares noHistory, which Robolectric does not apply.
 */
fun leavesNoTrace(activity: Activity): Boolean = activity.isFinishing ||
    activity.packageManager.getActivityInfo(activity.componentName, 0).flags and ActivityInfo.FLAG_NO_HISTORY != 0

/** [intent] as Android hands it to the activity it starts: through a parcel, so that its extras arrive as copies. */
fun delivered(intent: Intent): Intent {
    val parcel = Parcel.obtain()
    return try {
        intent.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        Intent.CREATOR.createFromParcel(parcel)
    } finally {
        parcel.recycle()
    }
}

/** What a finished first start leaves behind: onboarding done, this version's release notes seen, consent accepted. */
fun finishFirstStart() {
    GlobalContext.get().get<OnboardingPreferences>().setOnboardingComplete()
    GlobalContext.get().get<ReleaseNotesPreference>().editWhichVersionIsShown()
    runBlocking { GlobalContext.get().get<ConsentManager>().acceptAll() }
}

/**
 * What the launcher starts for [link], opened as a browser opens it (through the launcher's link filter), in order until it
 * finished and its work ended. [running] is the main screen a running app shows below it: under the standard launch mode, the
 * launcher's start of the main screen with CLEAR_TOP finishes the screens above the running one, the launcher among them, and
 * that one too; Android destroys them after the start.
 */
fun startedByLink(context: Context, link: String, running: ActivityController<out Activity>? = null): List<Intent> {
    val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(context.packageName)
    val name = context.packageManager.queryIntentActivities(view, 0).single().activityInfo.name
    // What earlier screens started is not the link's.
    shadowOf(context.applicationContext as Application).clearNextStartedActivities()
    @Suppress("UNCHECKED_CAST")
    val controller = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, Intent(view).setClassName(context, name))
    val clearTop = IntentCallback { started ->
        if (running != null && !running.get().isFinishing && started.component == running.get().componentName &&
            started.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0
        ) {
            Handler(Looper.getMainLooper()).post { listOf(controller, running).forEach { it.get().finish(); it.pause().stop().destroy() } }
        }
    }
    IntentMonitorRegistry.getInstance().addIntentCallback(clearTop)
    // Robolectric runs the splash's view animations on after the launcher is destroyed, where Android drops them with its
    // window: frames come only as the test moves the clock on.
    if (running != null) ShadowChoreographer.setPaused(true)
    try {
        val entry = controller.setup().get()
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (entry.isFinishing && (entry as LifecycleOwner).lifecycleScope.coroutineContext.job.children.none()) {
                return generateSequence { shadowOf(entry).nextStartedActivity }.toList().reversed()
            }
            Thread.sleep(25)
        }
    } finally {
        IntentMonitorRegistry.getInstance().removeIntentCallback(clearTop)
    }
    error("the launcher did not finish")
}
