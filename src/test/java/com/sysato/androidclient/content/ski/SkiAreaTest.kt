package com.sysato.androidclient.content.ski

import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.sysato.androidclient.App
import com.sysato.androidclient.AppTestRunner
import com.sysato.androidclient.content.await
import com.sysato.androidclient.content.find
import com.sysato.androidclient.content.online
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

/** J11: a ski area link of the portal opens the ski area page below the configured ski base URL. */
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
        val page = await("the ski page") { (find(activity.window.decorView) { it is WebView } as WebView?)?.let { shadowOf(it).lastLoadedUrl } }
        val base = GlobalContext.get().get<SkiAreasConfigService>().getConfig().baseURL.trimEnd('/')
        assertEquals("$base/ski-areas/garmisch-classic", page)
    }
}
