package com.sysato.location.manager

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.sysato.analytics.di.analyticsModule
import com.sysato.billing.di.billingModule
import com.sysato.data.di.dataModule
import com.sysato.data.preferences.PushPreferencesForNewLocations
import com.sysato.location.di.locationModule
import com.sysato.location.ShadowLocationServices
import com.sysato.location.geocoder.LocationGeocoder
import com.sysato.location.legacy.exception.LocationPermissionMissingException
import com.sysato.location.legacy.exception.LocationServicesDisabledException
import com.sysato.privacy.di.privacyModule
import com.sysato.shared.di.dispatcherModule
import com.sysato.shared.di.sharedModule
import com.sysato.shared.helper.EnvironmentHelper
import com.sysato.shared.location.LocationQuerySource
import com.sysato.shared.service.remoteconfig.FeatureToggle
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import com.sysato.stubs.matlocq.MatlocqServer
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/**
 * A location query fails at once without the permission or with the provider off; on SDK 35 approximate location is enough.
 * The device's fix comes through Play services' fused provider ([ShadowLocationServices]) and is named by the local API.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowLocationServices::class])
class LocationRulesTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    private val server = MatlocqServer().apply { start(0) }

    private val koin = startKoin {
        androidContext(context)
        modules(
            sharedModule, dispatcherModule, dataModule, billingModule, privacyModule, analyticsModule, locationModule,
            module {
                single { EnvironmentHelper(get(), get(), server.baseUrl(), server.baseUrl()) }
                single<PushPreferencesForNewLocations> { object : PushPreferencesForNewLocations { override val isNewLocationsEnabled = false } }
            },
        )
    }.koin

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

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

    /** The device's fix (Berlin) set through the framework's LocationManager; the query runs off the main looper, where the client answers. */
    private fun queryWithFix(vararg permissions: String, caller: Job = Job()): com.sysato.location.model.LocationState {
        shadowOf(context).grantPermissions(*permissions)
        providerOn(true)
        val fix = Location(AndroidLocationManager.FUSED_PROVIDER).apply { latitude = 52.52; longitude = 13.405; accuracy = 10f; time = System.currentTimeMillis() }
        shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as AndroidLocationManager).simulateLocation(fix)
        val manager = koin.get<LocationManager>()
        val query = CoroutineScope(Dispatchers.IO + caller).async { manager.requestLocationUpdate(LocationQuerySource.NONE) }
        repeat(200) { if (!query.isCompleted) shadowOf(Looper.getMainLooper()).idle().also { Thread.sleep(25) } }
        return manager.locationSharedFlow.replayCache.last()
    }

    @Test
    fun `the fused provider hands on the device's fix, which the server names`() {
        val state = queryWithFix(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

        assertEquals("Berlin", state.favorite?.city?.name)
        assertEquals(52.52, state.favorite?.coordinates?.latitude)
    }

    @Test
    fun `approximate location alone takes the device's fix but is not precise, so reverse geocoding stays off`() {
        reverseGeocoderAnswers("Mitte")

        val state = queryWithFix(Manifest.permission.ACCESS_COARSE_LOCATION)

        assertTrue(!koin.get<LocationPermissionChecker>().hasGrantedPreciseLocationPermission())
        assertEquals("Berlin", state.favorite?.city?.name)
    }

    @Test
    fun `with precise location and reverse geocoding on, the device's geocoder names the place`() {
        reverseGeocoderAnswers("Mitte")

        val state = queryWithFix(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

        assertEquals("Mitte", state.favorite?.city?.name)
    }

    /** The first query's caller ends (as the screen that started it finishes) while the server is asked for the point. */
    @Test
    fun `a look-up whose caller is cancelled does not make the next look-up of the same point fail`() {
        val caller = Job()
        koin.get<OkHttpClient.Builder>().addInterceptor { caller.cancel(); it.proceed(it.request()) }
        queryWithFix(Manifest.permission.ACCESS_COARSE_LOCATION, caller = caller)

        val state = queryWithFix(Manifest.permission.ACCESS_COARSE_LOCATION)

        assertEquals("Berlin", state.favorite?.city?.name)
    }

    @Test
    fun `a query cancelled with its caller, as a finishing screen cancels it, leaves no source running`() {
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        providerOn(true)
        val manager = koin.get<LocationManager>()
        // No fix yet: the query waits for the device's current location when its screen goes.
        val screen = CoroutineScope(Dispatchers.IO).launch { manager.requestLocationUpdate(LocationQuerySource.APP_FOREGROUND) }
        repeat(200) { if (!manager.isQueryRunning) Thread.sleep(5) }
        runBlocking { screen.cancelAndJoin() }

        assertFalse(queryWithFix(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).isRunning)
    }

    /** Reverse geocoding on; the device's geocoder (the app's own instance) answers [subLocality] in Berlin. */
    private fun reverseGeocoderAnswers(subLocality: String) {
        koin.get<FeatureToggleService>().setState(FeatureToggle.REVERSE_GEOCODING, true)
        val delegate = LocationGeocoder::class.java.getDeclaredField("geocoder\$delegate").apply { isAccessible = true }
        val geocoder = (delegate.get(koin.get<LocationGeocoder>()) as Lazy<*>).value as Geocoder
        val address = Address(Locale.GERMANY).apply { locality = "Berlin"; this.subLocality = subLocality; adminArea = "Berlin" }
        shadowOf(geocoder).setFromLocation(listOf(address))
    }
}
