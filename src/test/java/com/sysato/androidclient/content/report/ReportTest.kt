package com.sysato.androidclient.content.report

import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.sysato.androidclient.App
import com.sysato.androidclient.AppTestRunner
import com.sysato.androidclient.MainActivity
import com.sysato.androidclient.R
import com.sysato.androidclient.content.ContentConstants
import com.sysato.androidclient.content.await
import com.sysato.androidclient.content.awaitTextContaining
import com.sysato.androidclient.finishFirstStart
import com.sysato.androidclient.navigation.NavigationItemBuilder
import com.sysato.androidclient.startedByLink
import com.sysato.androidclient.utils.IntentUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric

/** The text report shows the server's report of a country; a country's link opens its page. */
@RunWith(AppTestRunner::class)
class ReportTest {

    private val app: App get() = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theReportShowsTheServersCountryText() {
        val intent = IntentUtils.buildNavigationItemIntent(app, NavigationItemBuilder().setRefType(ContentConstants.Type.REPORT).build())
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().awaitTextContaining("Berlin: ")
    }

    @Test
    fun aCountrysReportLinkOpensThatCountrysPage() {
        finishFirstStart()
        // The link's intent starts a new main screen on top of the one the launcher opened.
        val screen = Robolectric.buildActivity(MainActivity::class.java, startedByLink(app, "weatherapp://report/at")[1]).setup().get()
        assertEquals(ContentConstants.Type.REPORT, screen.currentContentType)
        val tabs = screen.findViewById<TabLayout>(R.id.tab_layout)!!
        assertEquals(app.getString(R.string.region_name_austria).uppercase(), await("the selected tab") { tabs.getTabAt(tabs.selectedTabPosition)?.text })
    }
}
