package com.sysato.androidclient.content.pollen

import androidx.lifecycle.ViewModel
import androidx.test.core.app.ApplicationProvider
import com.sysato.androidclient.App
import com.sysato.androidclient.AppTestRunner
import com.sysato.androidclient.MainActivity
import com.sysato.androidclient.content.ContentConstants
import com.sysato.androidclient.content.await
import com.sysato.androidclient.content.awaitStarted
import com.sysato.androidclient.content.pollen.impl.PollenDetailsLoaderActivity
import com.sysato.androidclient.content.pollen.newscreen.PollenFragment
import com.sysato.androidclient.finishFirstStart
import com.sysato.androidclient.leavesNoTrace
import com.sysato.androidclient.startedByLink
import kotlinx.coroutines.flow.StateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric

/** The pollen screen of a place holds the server's pollen forecast for it; the pollen link of a place opens it. */
@RunWith(AppTestRunner::class)
class PollenTest {

    private val app: App get() = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun pollenState(latitude: Float, longitude: Float): () -> String? {
        val intent = PollenDetailsActivityController.buildPollenDetailsIntent(app, "Berlin", "DE0001020", latitude, longitude, false, false)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        assertEquals(ContentConstants.Type.POLLEN_DETAILS, main.currentContentType)
        val fragment = await("the pollen screen") { main.supportFragmentManager.fragments.filterIsInstance<PollenFragment>().firstOrNull() }
        return {
            val store = fragment.viewModelStore
            @Suppress("RestrictedApi")
            val model: ViewModel? = store.keys().mapNotNull { store[it] }.firstOrNull { it.javaClass.simpleName == "PollenViewModel" }
            (model?.javaClass?.getMethod("getUiState")?.invoke(model) as StateFlow<*>?)?.value?.toString()
        }
    }

    @Test
    fun aPlaceShowsItsPollenForecast() {
        val state = pollenState(52.52f, 13.405f)
        await("the pollen list") { state()?.takeIf { it.contains("PollenSeverityHeaderState") || it.contains("Hazel") } }
        // Each type's row holds its season over the year, January first (the server's hazel calendar).
        await("hazel's season") { state()?.takeIf { it.contains("monthlySeverities=[2, 3, 2, 1, 0, 0, 0, 0, 0, 0, 0, 1]") } }
        // Below the videos, the server's pollen teasers, each opening its link.
        await("the pollen teaser") { state()?.takeIf { it.contains("PollenTeaserItemState") && it.contains("link=https://www.weather-portal.example/health/pollen/") } }
    }

    @Test
    fun thePollenLinkOfAPlaceOpensItsPollen() {
        finishFirstStart()
        val (main, link) = startedByLink(app, "https://www.weather-portal.example/pollen/x/citycode/DE0001020")
        assertEquals(MainActivity::class.java.name, main.component?.className)
        val loader = Robolectric.buildActivity(PollenDetailsLoaderActivity::class.java, link).setup().get()
        val forecast = Robolectric.buildActivity(MainActivity::class.java, loader.awaitStarted()).setup()
        assertEquals(ContentConstants.Type.LOCATION_FORECAST, forecast.get().currentContentType)
        // On a device the loader is gone once the forecast covers it: Back from the forecast shows the main screen beneath.
        assertTrue(leavesNoTrace(loader))
        // The forecast asks for its pollen part, a new main screen on top of it.
        val pollen = Robolectric.buildActivity(MainActivity::class.java, forecast.get().awaitStarted()).setup().get()
        assertEquals(ContentConstants.Type.POLLEN_DETAILS, pollen.currentContentType)
        await("the pollen screen") { pollen.supportFragmentManager.fragments.filterIsInstance<PollenFragment>().firstOrNull() }
        forecast.pause().stop().destroy()
    }

    @Test
    fun coordinatesTheServerRejectsGiveTheErrorState() {
        val state = pollenState(95f, 13.405f)
        await("the error") { state()?.takeIf { it.contains("error=") && !it.contains("error=null") } }
    }
}
