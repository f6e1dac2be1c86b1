package com.sysato.androidclient.features

import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sysato.androidclient.App
import com.sysato.androidclient.AppTestRunner
import com.sysato.androidclient.MainActivity
import com.sysato.androidclient.content.ContentActivityController
import com.sysato.androidclient.content.locationoverview.LocationForecastActivityController
import com.sysato.androidclient.content.locationoverview.newscreen.LocationOverviewController
import com.sysato.androidclient.utils.IntentUtils
import com.sysato.androidclient.content.ContentConstants
import com.sysato.androidclient.navigation.NavigationItemBuilder
import com.sysato.shared.helper.EnvironmentHelper
import com.sysato.shared.service.remoteconfig.FeatureToggle
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric

/** Feature toggles from the remote config with their local overrides decide what the app shows and which API it uses. */
@RunWith(AppTestRunner::class)
class FeatureToggleScreenTest {

    private val app: App get() = ApplicationProvider.getApplicationContext()
    private val toggles get() = GlobalContext.get().get<FeatureToggleService>()

    @After
    fun tearDown() {
        // The Remote Config stand-in is one per process and keeps its values for the later tests of this JVM.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(FeatureToggle.NEW_TABBED_FORECAST_SCREEN.id to "false"))
        stopKoin()
    }

    @Test
    fun theLocalOverrideOfTheTabbedForecastToggleChangesTheForecastScreen() {
        assertTrue(forecastController() is LocationForecastActivityController)
        toggles.setState(FeatureToggle.NEW_TABBED_FORECAST_SCREEN, true)
        assertTrue(forecastController() is LocationOverviewController)
    }

    @Test
    fun aRemoteValueTurnsAToggleOnUntilTheDeviceOverridesIt() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(FeatureToggle.NEW_TABBED_FORECAST_SCREEN.id to "true"))
        assertTrue(forecastController() is LocationOverviewController)
        toggles.setState(FeatureToggle.NEW_TABBED_FORECAST_SCREEN, false)
        assertTrue(forecastController() is LocationForecastActivityController)
    }

    @Test
    fun theEnvironmentToggleSwitchesTheApiToStaging() {
        val helper = EnvironmentHelper(app, toggles, "prod", "staging")
        assertEquals("prod", helper.getBaseUrl())
        toggles.setState(FeatureToggle.ENVIRONMENT, true)
        assertEquals("staging", helper.getBaseUrl())
    }

    private fun forecastController(): ContentActivityController {
        val main = Robolectric.buildActivity(MainActivity::class.java, IntentUtils.buildNavigationItemIntent(app, NavigationItemBuilder().setRefType(ContentConstants.Type.LOCATION_FORECAST).build())).create().get()
        return MainActivity::class.java.getDeclaredField("controller").apply { isAccessible = true }.get(main) as ContentActivityController
    }
}
