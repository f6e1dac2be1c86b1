package com.sysato.navigation

import android.app.Application
import com.sysato.navigation.deeplink.DeeplinkManager
import com.sysato.navigation.model.ComposeRoute
import com.sysato.navigation.model.LocationOverviewTab
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigationManagerTest {

    private val manager = NavigationManager(DeeplinkManager())

    @Test
    fun `a pollen deeplink opens the forecast of its city on the pollen tab, and back is a back route`() = runBlocking {
        val route = async(start = CoroutineStart.UNDISPATCHED) { manager.navigationRouteSharedFlow.first() }
        manager.processDeepLink("https://www.weather-portal.example/pollen/x/citycode/DE0001")

        with(route.await()) {
            assertEquals("forecast/DE0001?autoLocation=false&nearbyLocation=false", path)
            assertEquals(ComposeRoute.Forecast, composeRoute)
            assertEquals(LocationOverviewTab.POLLEN, navOptions.initialTab)
        }

        val back = async(start = CoroutineStart.UNDISPATCHED) { manager.navigationRouteSharedFlow.first() }
        manager.navigateBack()
        assertTrue(back.await().navigateBack)
    }
}
