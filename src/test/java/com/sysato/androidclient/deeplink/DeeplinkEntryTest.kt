package com.sysato.androidclient.deeplink

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.sysato.androidclient.App
import com.sysato.androidclient.AppTestRunner
import com.sysato.androidclient.MainActivity
import com.sysato.androidclient.content.ContentConstants
import com.sysato.androidclient.content.favorites.FavoriteLoaderActivity
import com.sysato.androidclient.onboarding.legacy.OnboardingPreferences
import com.sysato.privacy.manager.ConsentManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Links from outside the app, resolved through the manifest's filters as Android does, open their screen. */
@RunWith(AppTestRunner::class)
class DeeplinkEntryTest {

    private val app: App get() = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aForecastLinkOpensThatPlacesForecast() {
        val opened = openLink("weatherapp://forecast/DE0001020")
        assertEquals(FavoriteLoaderActivity::class.java.name, opened?.component?.className)

        val loader = Robolectric.buildActivity(FavoriteLoaderActivity::class.java, opened).setup().get()
        val forecast = awaitStarted(loader)
        val main = Robolectric.buildActivity(MainActivity::class.java, forecast).setup().get()
        assertEquals(ContentConstants.Type.LOCATION_FORECAST, main.currentContentType)
    }

    @Test
    fun webLinksOpenTheirScreenOrTheWebPage() {
        assertEquals(ContentConstants.Type.VOUCHER, screenOf(openLink("https://www.weather-portal.example/settings/voucher/code/SUMMER")))
        // A page the path parser doesn't know goes to the legacy resolvers, which show it in the web app.
        assertEquals(ContentConstants.Type.WEB_APP, screenOf(openLink("https://www.weather-portal.example/news/storm-warning.html")))
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, openLink("wettercom://settings")?.action)
    }

    @Test
    fun aMalformedLinkOpensOnlyTheMainScreen() {
        assertNull(openLink("weatherapp://forecast"))
        assertNull(openLink("weatherapp://no-such-screen/x"))
    }

    @Test
    fun onTheFirstStartTheLinkWaitsForOnboarding() {
        val started = startedBy(startEntry("weatherapp://forecast/DE0001020"))
        assertEquals(listOf("OnboardingActivity"), started.map { it.component?.shortClassName?.substringAfterLast('.') })
    }

    /** Starts the link with onboarding and consent done; returns what opens on top of the main screen. */
    private fun openLink(link: String): Intent? {
        GlobalContext.get().get<OnboardingPreferences>().setOnboardingComplete()
        runBlocking { GlobalContext.get().get<ConsentManager>().acceptAll() }
        val started = startedBy(startEntry(link))
        assertEquals(MainActivity::class.java.name, started.first().component?.className)
        return started.getOrNull(1)
    }

    /** What the launcher started until it finished, in order. */
    private fun startedBy(entry: Activity): List<Intent> {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (entry.isFinishing) return generateSequence { shadowOf(app).nextStartedActivity }.toList().reversed()
            Thread.sleep(25)
        }
        error("the launcher did not finish")
    }

    private fun startEntry(link: String): Activity {
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
        val target = app.packageManager.queryIntentActivities(view, 0).single().activityInfo
        @Suppress("UNCHECKED_CAST")
        val entryClass = Class.forName(target.name) as Class<Activity>
        return Robolectric.buildActivity(entryClass, Intent(view).setClassName(app, target.name)).setup().get()
    }

    private fun screenOf(intent: Intent?) = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().currentContentType

    private fun awaitStarted(activity: Activity): Intent {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(25)
        }
        error("nothing was started")
    }
}
