package com.sysato.navigation.deeplink

import android.app.Application
import com.sysato.navigation.deeplink.model.NavScreenType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeeplinkManagerTest {

    private val manager = DeeplinkManager()

    private fun screens(path: String) =
        manager.processDeeplink("https://www.weather-portal.example$path").map { it.screen }

    @Test
    fun `each supported first segment opens its screen and a named sub screen after it`() {
        val expected = mapOf(
            "/forecast/x/citycode/DE0001" to listOf(NavScreenType.FORECAST),
            "/forecast/x/details/y" to listOf(NavScreenType.FORECAST, NavScreenType.FORECAST_DETAILS),
            "/locations/search" to listOf(NavScreenType.LOCATIONS, NavScreenType.LOCATIONS_SEARCH),
            "/settings/push" to listOf(NavScreenType.APP_SETTINGS, NavScreenType.APP_SETTINGS_PUSH),
            "/maps/x" to listOf(NavScreenType.MAPS),
            "/pollen/x" to listOf(NavScreenType.POLLEN),
            "/videos/detail/videoid/42" to listOf(NavScreenType.VIDEOS, NavScreenType.VIDEOS_DETAIL),
            "/ski/overview" to listOf(NavScreenType.SKI, NavScreenType.SKI_OVERVIEW),
            "/web/garden" to listOf(NavScreenType.WEB, NavScreenType.WEB_GARDEN),
            "/uvindex/x" to listOf(NavScreenType.UV_INDEX),
            "/newsarticle/detail" to listOf(NavScreenType.NEWS_ARTICLE, NavScreenType.NEWS_ARTICLE_DETAIL),
            "/shop/x" to listOf(NavScreenType.SHOP),
        )
        expected.forEach { (path, screens) -> assertEquals(path, screens, screens(path)) }
    }

    @Test
    fun `pairs after a screen become its arguments and coordinates split into latitude and longitude`() {
        val destination = manager.processDeeplink(
            "https://www.weather-portal.example/maps/x/coordinates/52.5,13.4/label/Berlin",
        ).single()

        assertEquals("52.5", destination.args["latitude"])
        assertEquals("13.4", destination.args["longitude"])
        assertEquals("Berlin", destination.args["label"])
    }

    @Test
    fun `an unknown first segment gives one unknown destination and a link without path gives none`() {
        assertEquals(listOf(NavScreenType.UNKNOWN), screens("/detail/42/forecast/x"))
        assertEquals(emptyList<NavScreenType>(), screens(""))
    }

    @Test
    fun `malformed coordinates keep only the values that are given`() {
        val destination = manager.processDeeplink(
            "https://www.weather-portal.example/forecast/x/coordinates/52.5",
        ).single()

        assertEquals("52.5", destination.args["latitude"])
        assertEquals(false, destination.args.containsKey("longitude"))
    }
}
