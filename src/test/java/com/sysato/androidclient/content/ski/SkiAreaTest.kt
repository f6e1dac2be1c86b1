package com.sysato.androidclient.content.ski

import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.sysato.androidclient.App
import com.sysato.androidclient.AppTestRunner
import com.sysato.androidclient.content.ContentConstants
import com.sysato.androidclient.content.Screen
import com.sysato.androidclient.content.await
import com.sysato.androidclient.content.find
import com.sysato.androidclient.content.online
import com.sysato.androidclient.content.search.widget.LocationSearchActivity
import com.sysato.androidclient.content.search.widget.LocationSearchViewModel
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory
import com.sysato.data.service.remoteconfig.skiareas.SkiAreasConfigService
import com.sysato.shared.url.DeeplinkRoutes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A ski area link of the portal or a ski area of the search opens its ski area page; one `ski` segment in its URL. */
@RunWith(AppTestRunner::class)
class SkiAreaTest {

    private val app: App get() = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aPortalSkiLinkOpensTheSkiAreaPage() {
        val intent = GlobalContext.get().get<DeepLinkResolverFactory>()
            .resolveDeeplink("https://${DeeplinkRoutes.WETTER_COM_HOST}/ski-areas/garmisch-classic/")!!
        assertEquals(SkiAreaActivity::class.java.name, intent.component?.className)

        online(app)
        val activity = Robolectric.buildActivity(SkiAreaActivity::class.java, intent).setup().get()
        // The link's path names the portal's page: it opens on the host of the ski base URL.
        assertEquals("https://${DeeplinkRoutes.WETTER_COM_HOST}/ski-areas/garmisch-classic/", loadedPage(activity))
    }

    @Test
    fun aSkiAreaOfTheSearchOpensItsPageBelowTheSkiBaseUrl() {
        val list = Screen.startWith(ContentConstants.Type.FAVORITES)
        val intent = Screen.awaitStarted(list, LocationSearchActivity::class.java)
        val search = Robolectric.buildActivity(LocationSearchActivity::class.java, intent).setup().get()
        Screen.await { Screen.viewModel<LocationSearchViewModel>(search) }.setQuery("che")
        Screen.await {
            Screen.roots(search.window.decorView).forEach { it.measureAndLayoutForTest() }
            Screen.texts(search).takeIf { texts -> texts.any { it.contains("Stubaier Gletscher") } }
        }
        Screen.click(search, "Stubaier Gletscher")
        Screen.await { search.isFinishing.takeIf { it } }
        shadowOf(list).receiveResult(intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)

        online(app)
        val activity = Robolectric.buildActivity(SkiAreaActivity::class.java, Screen.awaitStarted(list, SkiAreaActivity::class.java)).setup().get()
        val base = GlobalContext.get().get<SkiAreasConfigService>().getConfig().baseURL
        assertEquals("https://${DeeplinkRoutes.WETTER_COM_HOST}/ski/", base)
        assertEquals("${base}stubaier-gletscher", loadedPage(activity))
    }

    private fun loadedPage(activity: SkiAreaActivity): String =
        await("the ski page") { (find(activity.window.decorView) { it is WebView } as WebView?)?.let { shadowOf(it).lastLoadedUrl } }
}
