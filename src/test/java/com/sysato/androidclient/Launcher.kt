package com.sysato.androidclient

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.sysato.androidclient.content.releasenotes.ReleaseNotesPreference
import com.sysato.androidclient.onboarding.legacy.OnboardingPreferences
import com.sysato.privacy.manager.ConsentManager
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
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

/** What a finished first start leaves behind: onboarding done, this version's release notes seen, consent accepted. */
fun finishFirstStart() {
    GlobalContext.get().get<OnboardingPreferences>().setOnboardingComplete()
    GlobalContext.get().get<ReleaseNotesPreference>().editWhichVersionIsShown()
    runBlocking { GlobalContext.get().get<ConsentManager>().acceptAll() }
}

/** What the launcher starts for [link], opened as a browser opens it (through the launcher's link filter), in order until it finished. */
fun startedByLink(context: Context, link: String): List<Intent> {
    val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(context.packageName)
    val name = context.packageManager.queryIntentActivities(view, 0).single().activityInfo.name
    // What earlier screens started is not the link's.
    shadowOf(context.applicationContext as Application).clearNextStartedActivities()
    @Suppress("UNCHECKED_CAST")
    val entry = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, Intent(view).setClassName(context, name)).setup().get()
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (entry.isFinishing) return generateSequence { shadowOf(entry).nextStartedActivity }.toList().reversed()
        Thread.sleep(25)
    }
    error("the launcher did not finish")
}
