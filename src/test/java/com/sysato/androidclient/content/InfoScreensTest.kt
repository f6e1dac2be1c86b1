package com.sysato.androidclient.content

import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.sysato.androidclient.App
import com.sysato.androidclient.AppTestRunner
import com.sysato.androidclient.MainActivity
import com.sysato.androidclient.R
import com.sysato.androidclient.content.license.LicenseReportViewModel
import com.sysato.androidclient.content.license.uistate.LicenseLibraryState
import com.sysato.androidclient.content.notificationcenter.NotificationCenterActivity
import com.sysato.androidclient.content.notificationcenter.NotificationCenterViewModel
import com.sysato.androidclient.navigation.NavigationItemBuilder
import com.sysato.androidclient.utils.IntentUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The legal pages from the drawer (online and offline) and the message inbox. */
@RunWith(AppTestRunner::class)
class InfoScreensTest {

    private val app: App get() = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun loadedUrl(type: ContentConstants.Type, webView: Int = R.id.webview): String {
        val intent = IntentUtils.buildNavigationItemIntent(app, NavigationItemBuilder().setRefType(type).build())
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        return shadowOf(main.requireViewById<WebView>(webView)).lastLoadedUrl
    }

    @Test
    fun theImprintAndCookiePagesLoadTheirConfiguredAddresses() {
        assertTrue(loadedUrl(ContentConstants.Type.IMPRINT).startsWith("https://www.weather-portal.example/imprint"))
        assertTrue(loadedUrl(ContentConstants.Type.COOKIES).startsWith("https://www.weather-portal.example/cookies"))
    }

    @Test
    @Config(qualifiers = "de-rDE")
    fun offlineTheLegalAndHelpPagesOpenTheBundledGermanPages() {
        offline(app)
        val urls = listOf(ContentConstants.Type.IMPRINT, ContentConstants.Type.COOKIES, ContentConstants.Type.FAQ).map { loadedUrl(it) } +
            loadedUrl(ContentConstants.Type.PRIVACY, R.id.privacy_webView)
        val files = urls.map { Uri.parse(it).path!! }
        assertEquals(listOf("/android_res/raw/imprint_de.html", "/android_res/raw/cookies_de.html", "/android_asset/faq/faq_de.html",
            "/android_res/raw/privacy_de.html"), files)
        // Each names a file of the build: a raw resource or an asset.
        files.forEach { file ->
            val page = if (file.startsWith("/android_res/raw/")) {
                app.resources.openRawResource(app.resources.getIdentifier(file.substringAfterLast('/').substringBefore('.'), "raw", app.packageName))
            } else {
                app.assets.open(file.removePrefix("/android_asset/"))
            }
            assertTrue(file, page.reader().readText().contains("<title>"))
        }
    }

    @Test
    fun theLicencesListTheLibrariesOfTheBundledReport() {
        val intent = IntentUtils.buildNavigationItemIntent(app, NavigationItemBuilder().setRefType(ContentConstants.Type.LICENCES).build())
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val model = main.getViewModel<LicenseReportViewModel>()
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); if (model.licenseListStateFlow.value.isNotEmpty()) return@repeat; Thread.sleep(20) }
        val kotlin = model.licenseListStateFlow.value.filterIsInstance<LicenseLibraryState>().single { it.name == "kotlin-stdlib" }
        assertEquals("org.jetbrains.kotlin", kotlin.group)
        assertTrue(kotlin.licenses.single().second!!.contains("apache.org"))
    }

    @Test
    fun theInboxOpensAndLoadsTheMessagesOfThePushService() {
        val inbox = Robolectric.buildActivity(NotificationCenterActivity::class.java).setup().get()
        val model = inbox.getViewModel<NotificationCenterViewModel>()
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); if (!model.isRefreshing.value) return@repeat; Thread.sleep(20) }
        assertFalse(model.isRefreshing.value)
        assertFalse(inbox.isFinishing)
    }
}
