package com.sysato.androidclient.content.webradar

import android.content.SharedPreferences
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.sysato.androidclient.App
import com.sysato.androidclient.AppTestRunner
import com.sysato.androidclient.MainActivity
import com.sysato.androidclient.R
import com.sysato.androidclient.content.ContentConstants
import com.sysato.androidclient.content.await
import com.sysato.androidclient.content.awaitStarted
import com.sysato.androidclient.content.offline
import com.sysato.androidclient.content.online
import com.sysato.androidclient.content.media.video.VideoLoaderActivity
import com.sysato.androidclient.utils.IntentUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The radar screen loads the radar page its settings name and hands the page's links to the deep links. */
@RunWith(AppTestRunner::class)
class RadarTest {

    private val app: App get() = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun radarLoadsTheConfiguredPageAndOpensItsVideoLinkInThePlayer() {
        val page = AppTestRunner.server.baseUrl() + "radar/index.html"
        GlobalContext.get().get<SharedPreferences>().edit().putString(app.getString(R.string.prefs_key_experimental_radar_url), page).commit()

        online(app)
        val main = Robolectric.buildActivity(MainActivity::class.java, IntentUtils.buildMapsIntent(app, null, false)).setup().get()
        assertEquals(ContentConstants.Type.MAPS, main.currentContentType)
        val webView = await("the radar page") {
            main.findViewById<WebView>(R.id.radar_webView)?.takeIf { shadowOf(it).lastLoadedUrl != null }
        }
        assertEquals(page, shadowOf(webView).lastLoadedUrl)

        // A link of the page is consumed and opened natively; one no resolver knows is dropped.
        val client = shadowOf(webView).webViewClient
        @Suppress("DEPRECATION")
        client.shouldOverrideUrlLoading(webView, "wettercom://video/v-outlook-1")
        val player = main.awaitStarted()
        assertEquals(VideoLoaderActivity::class.java.name, player.component?.className)
        @Suppress("DEPRECATION")
        client.shouldOverrideUrlLoading(webView, "https://elsewhere.example/page")
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun afterARetryThatLoadsTheRadarATapOnThePageShowsNoOfflineToast() {
        val page = AppTestRunner.server.baseUrl() + "radar/index.html"
        GlobalContext.get().get<SharedPreferences>().edit().putString(app.getString(R.string.prefs_key_experimental_radar_url), page).commit()
        offline(app)

        // Offline, the radar opens on its error page; back online, a tap on it loads the radar.
        val main = Robolectric.buildActivity(MainActivity::class.java, IntentUtils.buildMapsIntent(app, null, false)).setup().get()
        await("the error page's retry button") { main.findViewById<View>(R.id.buttonRetry)?.takeIf { it.visibility == View.VISIBLE } }
        val webView = main.findViewById<WebView>(R.id.radar_webView)!!
        online(app)
        tap(webView)
        await("the radar page") { shadowOf(webView).lastLoadedUrl?.takeIf { it == page } }

        ShadowToast.reset()
        tap(webView)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ShadowToast.showedToast(app.getString(R.string.connection_info_offline)))
    }

    private fun tap(view: WebView) {
        view.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0L, 10L, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }
}
