package com.sysato.androidclient.content.report

import androidx.test.core.app.ApplicationProvider
import com.sysato.androidclient.App
import com.sysato.androidclient.AppTestRunner
import com.sysato.androidclient.MainActivity
import com.sysato.androidclient.content.ContentConstants
import com.sysato.androidclient.content.awaitTextContaining
import com.sysato.androidclient.navigation.NavigationItemBuilder
import com.sysato.androidclient.utils.IntentUtils
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric

/** J13: the text report shows the server's report of a country. */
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
}
