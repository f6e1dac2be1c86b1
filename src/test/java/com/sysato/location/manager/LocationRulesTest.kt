package com.sysato.location.manager

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.sysato.analytics.di.analyticsModule
import com.sysato.billing.di.billingModule
import com.sysato.data.di.dataModule
import com.sysato.data.preferences.PushPreferencesForNewLocations
import com.sysato.location.di.locationModule
import com.sysato.location.exception.LocationUnknownException
import com.sysato.location.legacy.exception.LocationPermissionMissingException
import com.sysato.location.legacy.exception.LocationServicesDisabledException
import com.sysato.privacy.di.privacyModule
import com.sysato.shared.di.dispatcherModule
import com.sysato.shared.di.sharedModule
import com.sysato.shared.helper.EnvironmentHelper
import com.sysato.shared.location.LocationQuerySource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.location.LocationManager as AndroidLocationManager

/** A location query fails at once without the permission or with the provider off; on SDK 35 approximate location is enough. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationRulesTest {

    private val context: Application = ApplicationProvider.getApplicationContext()

    private val koin = startKoin {
        androidContext(context)
        modules(
            sharedModule, dispatcherModule, dataModule, billingModule, privacyModule, analyticsModule, locationModule,
            module {
                single { EnvironmentHelper(get(), get(), "http://localhost/", "http://localhost/") }
                single<PushPreferencesForNewLocations> { object : PushPreferencesForNewLocations { override val isNewLocationsEnabled = false } }
            },
        )
    }.koin

    @After
    fun stop() = stopKoin()

    private fun providerOn(on: Boolean) = shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as AndroidLocationManager)
        .setProviderEnabled(AndroidLocationManager.FUSED_PROVIDER, on)

    private fun query(): Throwable? = runBlocking {
        val manager = koin.get<LocationManager>()
        manager.requestLocationUpdate(LocationQuerySource.NONE)
        manager.locationSharedFlow.replayCache.last().throwable
    }

    @Test
    fun `without the location permission the query fails with the permission missing`() {
        providerOn(true)

        assertTrue(query() is LocationPermissionMissingException)
    }

    @Test
    fun `with the permission but the provider off the query fails with location services disabled`() {
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        providerOn(false)

        assertTrue(query() is LocationServicesDisabledException)
    }

    @Test
    fun `without Play services the fused provider ends the query in the unknown-location error, not with the device's fix`() {
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        providerOn(true)
        val fix = Location(AndroidLocationManager.FUSED_PROVIDER).apply { latitude = 52.52; longitude = 13.405; accuracy = 10f; time = System.currentTimeMillis() }
        shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as AndroidLocationManager).simulateLocation(fix)

        val manager = koin.get<LocationManager>()
        // The fused client answers on the main looper, which is idled while the query runs elsewhere.
        val query = CoroutineScope(Dispatchers.IO).async { manager.requestLocationUpdate(LocationQuerySource.NONE) }
        repeat(200) { if (!query.isCompleted) shadowOf(Looper.getMainLooper()).idle().also { Thread.sleep(25) } }

        assertTrue(manager.locationSharedFlow.replayCache.last().throwable is LocationUnknownException)
    }

    @Test
    fun `approximate location alone passes the permission rule but is not precise`() {
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        providerOn(false)

        assertTrue(query() is LocationServicesDisabledException)
        assertTrue(!koin.get<LocationPermissionChecker>().hasGrantedPreciseLocationPermission())
    }
}
