package com.sysato.androidclient.deeplink

import android.content.Intent
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.sysato.androidclient.App
import com.sysato.androidclient.AppTestRunner
import com.sysato.androidclient.MainActivity
import com.sysato.androidclient.awaitStarted
import com.sysato.androidclient.content.ContentConstants
import com.sysato.androidclient.content.favorites.FavoriteLoaderActivity
import com.sysato.androidclient.finishFirstStart
import com.sysato.androidclient.startedByLink
import com.sysato.androidclient.utils.IntentUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric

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
    fun theRadarLinkOpensTheRadar() {
        assertEquals(ContentConstants.Type.MAPS, screenOf(openLink("weatherapp://maps")))
    }

    @Test
    fun aMalformedLinkOpensOnlyTheMainScreen() {
        assertNull(openLink("weatherapp://forecast"))
        assertNull(openLink("weatherapp://no-such-screen/x"))
    }

    @Test
    fun onTheFirstStartTheLinkWaitsForOnboarding() {
        val started = startedByLink(app, "weatherapp://forecast/DE0001020")
        assertEquals(listOf("OnboardingActivity"), started.map { it.component?.shortClassName?.substringAfterLast('.') })
    }

    @Test
    fun aLinkIntoTheRunningAppOpensItsScreenThoughTheMainScreensClearTopEndsTheLauncher() {
        finishFirstStart()
        val running = Robolectric.buildActivity(MainActivity::class.java, IntentUtils.buildInitialContentIntent(app, null)).setup()
        val started = startedByLink(app, "https://www.weather-portal.example/newsarticle/overview", running)
        // On top of the new main screen the link opens the menu's news item, not its own URL with no title.
        assertEquals(2, started.size)
        val magazine = Robolectric.buildActivity(MainActivity::class.java, started[1]).setup().get()
        assertEquals(ContentConstants.Type.WEB_APP, magazine.currentContentType)
        assertEquals("News", magazine.title)
    }

    /** Starts the link with onboarding and consent done; returns what opens on top of the main screen. */
    private fun openLink(link: String): Intent? {
        finishFirstStart()
        val started = startedByLink(app, link)
        assertEquals(MainActivity::class.java.name, started.first().component?.className)
        return started.getOrNull(1)
    }

    /** The screen [intent] shows: a new main screen, started on top of the launcher's one. */
    private fun screenOf(intent: Intent?) =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().currentContentType
}
