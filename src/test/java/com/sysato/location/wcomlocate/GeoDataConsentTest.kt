package com.sysato.location.wcomlocate

import android.Manifest
import android.app.Application
import android.content.Context
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.sysato.data.service.remoteconfig.RemoteConfigProvider
import com.sysato.data.service.remoteconfig.geoconfig.GeoConfigService
import com.sysato.data.util.PrecisionManager
import com.sysato.location.manager.LocationPermissionChecker
import com.sysato.location.preferences.LocationPreferences
import com.sysato.location.privacy.WcomLocateConsent
import com.sysato.location.wcomlocate.core.GeoLocationService
import com.sysato.location.wcomlocate.core.OnDemandGeoLocationManager
import com.sysato.location.wcomlocate.core.dispatch.LocationDispatcher
import com.sysato.location.wcomlocate.core.fetch.LocationFetcher
import com.sysato.location.wcomlocate.prefs.WcomlocateConfig
import com.sysato.shared.global.identity.AdvertisementId
import com.sysato.shared.privacy.PrivacySettings
import com.sysato.shared.service.remoteconfig.FeatureToggle
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The on-demand geo-data fetch and upload run only with the geo-data consent. */
@RunWith(RobolectricTestRunner::class)
class GeoDataConsentTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private var fetches = 0
    private var uploads = 0

    @Before
    fun setUp() {
        startKoin { modules(module { single<Context> { context } }) }
        shadowOf(context as Application).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun manager(): OnDemandGeoLocationManager {
        val remoteConfig = RemoteConfigProvider()
        remoteConfig.getRemoteConfig().setDefaultsAsync(
            mapOf("wcomlocate" to """{"isActive":true,"dispatchInterval":900000,"excludeFields":[]}"""),
        )
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val config = WcomlocateConfig(
            context,
            GeoConfigService(remoteConfig),
            PrecisionManager(),
            AdvertisementId(preferences),
            PrivacySettings(context),
        )
        val permissionChecker = LocationPermissionChecker(context, LocationPreferences(context, preferences))
        return OnDemandGeoLocationManager(
            GeoLocationService(config, permissionChecker, WcomLocateConsent(context)),
            object : LocationFetcher {
                override suspend fun fetchLocation() {
                    fetches++
                }
            },
            object : LocationDispatcher {
                override suspend fun dispatchLocations() {
                    uploads++
                }
            },
            object : FeatureToggleService {
                override fun getState(toggle: FeatureToggle) = true
                override fun setState(toggle: FeatureToggle, state: Boolean) = Unit
            },
        )
    }

    @Test
    fun `with the geo-data consent locations are fetched and uploaded`() = runBlocking {
        WcomLocateConsent(context).setAccepted(true)

        manager().launchOnDemandLocationProcess()

        assertEquals(1, fetches)
        assertEquals(1, uploads)
    }

    @Test
    fun `without the geo-data consent nothing is fetched or uploaded`() = runBlocking {
        WcomLocateConsent(context).setAccepted(false)

        manager().launchOnDemandLocationProcess()

        assertEquals(0, fetches)
        assertEquals(0, uploads)
    }
}
