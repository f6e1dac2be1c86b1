package com.sysato.androidclient.navigation

import android.view.View
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.sysato.androidclient.App
import com.sysato.androidclient.AppTestRunner
import com.sysato.androidclient.MainActivity
import com.sysato.androidclient.R
import com.sysato.androidclient.content.ContentConstants
import com.sysato.androidclient.content.Screen
import com.sysato.androidclient.content.await
import com.sysato.androidclient.content.awaitStarted
import com.sysato.androidclient.content.awaitTexts
import com.sysato.androidclient.content.click
import com.sysato.androidclient.content.find
import com.sysato.androidclient.content.texts
import com.sysato.androidclient.utils.IntentUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The drawer menu from the server's configuration/menu; its web items open as web content. */
@RunWith(AppTestRunner::class)
class DrawerMenuTest {

    private val app: App get() = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun main(type: ContentConstants.Type) =
        Robolectric.buildActivity(MainActivity::class.java, IntentUtils.buildNavigationItemIntent(app, NavigationItemBuilder().setRefType(type).build())).setup().get()

    @Test
    fun theDrawerListsTheServersMenuAndANativeItemOpensItsContent() {
        val main = main(ContentConstants.Type.SETTINGS)
        val texts = main.awaitTexts("Rain radar", "Live cams", "News", "Help")
        // The server's pollen item needs a newer build than this app's.
        assertFalse(texts.contains("Pollen"))
        main.click("Live cams")
        // The drawer's intent starts a new main screen on top, as Android does for the standard launch mode.
        val live = Robolectric.buildActivity(MainActivity::class.java, main.awaitStarted()).setup().get()
        assertEquals(ContentConstants.Type.LIVECAM_MAIN, live.currentContentType)
        assertEquals(app.getString(R.string.title_live), live.title)
    }

    @Test
    fun aPlaceRowOpensThatPlacesForecast() {
        Screen.saveFavorites("DE0001020")
        val main = main(ContentConstants.Type.SETTINGS)
        // Opened with the toolbar's menu button, the drawer loads the place's current weather and its row shows the weather icon.
        shadowOf(main).clickMenuItem(android.R.id.home)
        await("Berlin's weather icon") { find(main.findViewById(R.id.navigation_drawer)!!) { it.id == R.id.img_weather && it.visibility == View.VISIBLE } }
        main.click("Berlin")
        val controller = Robolectric.buildActivity(MainActivity::class.java, main.awaitStarted()).setup()
        val forecast = controller.get()
        assertEquals(ContentConstants.Type.LOCATION_FORECAST, forecast.currentContentType)
        // The forecast has its place: the toolbar's place picker shows it.
        await("the place in the toolbar") { texts(forecast.findViewById<View>(R.id.toolbar)!!).takeIf { "Berlin" in it } }
        controller.pause().stop().destroy()
    }

    @Test
    fun aWebItemOpensItsPageAsWebContent() {
        val main = main(ContentConstants.Type.SETTINGS)
        main.click("News")
        val web = Robolectric.buildActivity(MainActivity::class.java, main.awaitStarted()).setup().get()
        assertEquals(ContentConstants.Type.WEB_APP, web.currentContentType)
        val page = await("the news page") { (find(web.window.decorView) { it is WebView } as WebView?)?.let { shadowOf(it).lastLoadedUrl } }
        assertTrue(page, page.startsWith("https://www.weather-portal.example/news/"))
    }
}
