package com.sysato.androidclient

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.sysato.androidclient.content.ContentConstants
import com.sysato.androidclient.content.releasenotes.ReleaseNotesPreference
import com.sysato.androidclient.navigation.NavigationItemBuilder
import com.sysato.androidclient.notifications.sticky.ACTION_NOTIFICATION_SETTINGS
import com.sysato.androidclient.onboarding.legacy.OnboardingPreferences
import com.sysato.androidclient.utils.IntentUtils
import com.sysato.privacy.manager.ConsentManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric

import org.robolectric.Shadows.shadowOf

/**
 * The start as Android runs it: the manifest's App starts the Koin graph, the launcher found
 * through its intent filter picks the next screen, and MainActivity shows the content its intent
 * asks for.
 */
@RunWith(AppTestRunner::class)
class StartTest {

    private val app: App get() = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun secondStartGoesFromTheLauncherToTheFavouritesOnTheMainScreen() {
        // What a finished first start leaves behind: onboarding done and a consent decision.
        GlobalContext.get().get<OnboardingPreferences>().setOnboardingComplete()
        GlobalContext.get().get<ReleaseNotesPreference>().editWhichVersionIsShown()
        runBlocking { GlobalContext.get().get<ConsentManager>().acceptAll() }

        val launcher = launcherIntent()
        val entry = Robolectric.buildActivity(entryClass(launcher), launcher).setup().get()
        val next = awaitNextStartedActivity(entry)
        assertEquals(MainActivity::class.java.name, next.component?.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertEquals(ContentConstants.Type.FAVORITES, main.currentContentType)
    }

    @Test
    fun mainActivityShowsTheContentOfItsIntent() {
        val settings = IntentUtils.buildNavigationItemIntent(app, NavigationItemBuilder().setRefType(ContentConstants.Type.SETTINGS).build())
        assertEquals(ContentConstants.Type.SETTINGS, Robolectric.buildActivity(MainActivity::class.java, settings).setup().get().currentContentType)

        val fromNotification = Intent(app, MainActivity::class.java).setAction(ACTION_NOTIFICATION_SETTINGS)
        assertEquals(ContentConstants.Type.SETTINGS, Robolectric.buildActivity(MainActivity::class.java, fromNotification).setup().get().currentContentType)
    }

    private fun launcherIntent(): Intent {
        val query = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(query, 0).single().activityInfo
        return Intent(query).setClassName(app, launcher.name)
    }

    @Suppress("UNCHECKED_CAST")
    private fun entryClass(intent: Intent) = Class.forName(intent.component!!.className) as Class<Activity>

    private fun awaitNextStartedActivity(activity: Activity): Intent {
        // The launcher decides in a coroutine that may leave the main thread.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(25)
        }
        error("the launcher started no screen")
    }
}
