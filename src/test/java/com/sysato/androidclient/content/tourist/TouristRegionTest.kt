package com.sysato.androidclient.content.tourist

import android.net.Uri
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.sysato.androidclient.App
import com.sysato.androidclient.AppTestRunner
import com.sysato.androidclient.MainActivity
import com.sysato.androidclient.R
import com.sysato.androidclient.content.ContentConstants
import com.sysato.androidclient.content.await
import com.sysato.androidclient.content.awaitStarted
import com.sysato.androidclient.content.find
import com.sysato.androidclient.navigation.NavigationItemBuilder
import com.sysato.androidclient.utils.IntentUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A chosen tourist region is saved and its region page opens under the region's name. */
@RunWith(AppTestRunner::class)
class TouristRegionTest {

    private val app: App get() = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aChosenRegionIsSavedAndItsPageOpens() {
        val suggestion = IntentUtils.buildNavigationItemIntent(app, NavigationItemBuilder().setRefType(ContentConstants.Type.SEARCH_TOURIST_REGION_SUGGESTION).build())
            .setData(Uri.parse("""{"originId":"tr-42","name":"Zugspitz-Arena","slug":"zugspitz-arena"}"""))
        val chooser = Robolectric.buildActivity(MainActivity::class.java, suggestion).setup().get()
        val detail = chooser.awaitStarted()

        val region = Robolectric.buildActivity(MainActivity::class.java, detail).setup().get()
        assertEquals(ContentConstants.Type.TOURIST_REGION_DETAIL, region.currentContentType)
        await("the region's name") { region.supportActionBar?.title?.takeIf { it == "Zugspitz-Arena" } }
        val page = await("the region page") { (find(region.window.decorView) { it is WebView } as WebView?)?.let { shadowOf(it).lastLoadedUrl } }
        assertEquals(app.getString(R.string.tourist_region_url, "tr-42"), page)
    }

    @Test
    fun afterARotationTheRegionPageKeepsTheRegionsName() {
        val suggestion = IntentUtils.buildNavigationItemIntent(app, NavigationItemBuilder().setRefType(ContentConstants.Type.SEARCH_TOURIST_REGION_SUGGESTION).build())
            .setData(Uri.parse("""{"originId":"tr-42","name":"Zugspitz-Arena","slug":"zugspitz-arena"}"""))
        val detail = Robolectric.buildActivity(MainActivity::class.java, suggestion).setup().get().awaitStarted()
        val controller = Robolectric.buildActivity(MainActivity::class.java, detail).setup()
        await("the region's name") { controller.get().supportActionBar?.title?.takeIf { it == "Zugspitz-Arena" } }

        controller.recreate()
        await("the region's name after the rotation") { controller.get().supportActionBar?.title?.takeIf { it == "Zugspitz-Arena" } }
    }
}
