package com.sysato.androidclient.background

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import com.sysato.androidclient.App
import com.sysato.androidclient.AppTestRunner
import com.sysato.androidclient.R as AppR
import com.sysato.androidclient.content.Screen.serverTemperature
import com.sysato.androidclient.content.locationlist.StickyNotificationHelper
import com.sysato.data.R
import com.sysato.location.ShadowLocationServices
import com.sysato.location.preferences.LocationPreferences
import com.sysato.location.repository.WcomLocationRepository
import com.sysato.location.wcomlocate.core.LocationSource
import com.sysato.notification.push.PushPreferences
import com.sysato.privacy.manager.ConsentManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The app's workers as WorkManager runs them: sticky notification and geo-data fetch and upload. The device's
 * location comes through Play services' fused provider ([ShadowLocationServices]) from the fix set on the LocationManager.
 */
@RunWith(AppTestRunner::class)
@Config(shadows = [ShadowLocationServices::class])
class BackgroundJobsTest {

    private val app: App get() = ApplicationProvider.getApplicationContext()
    private val koin get() = GlobalContext.get()
    private val stored get() = runBlocking { koin.get<WcomLocationRepository>().getSince(0) }
    private val geoUploads get() = AppTestRunner.collector.requests.filter { it.line == "POST /open-locate.json" }

    @Before
    fun setUp() {
        app.startWorkManager()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.FUSED_PROVIDER, true)
    }

    @After
    fun tearDown() {
        stopWorkManager()
        stopKoin()
    }

    @Test
    @Config(qualifiers = "de-rDE")
    fun theStickyNotificationJobShowsTheCurrentLocationsWeatherFromTheServer() {
        koin.get<PushPreferences>().stickyNotificationRetryCount = 1
        deviceFixInBerlin()
        startStickyNotification()

        assertTrue(awaitWork { notifications.getNotification(STICKY_ID)?.extras?.getCharSequence(Notification.EXTRA_SUB_TEXT) != null })
        val notification = notifications.getNotification(STICKY_ID)
        assertEquals("Berlin", notification.extras.getCharSequence(Notification.EXTRA_SUB_TEXT).toString())
        val big = notification.bigContentView.apply(app, FrameLayout(app))
        val shown = texts(big)
        assertFalse(shown.contains(app.getString(AppR.string.error_message_load_data)))
        // The weather's icon beside the temperature.
        assertTrue(big.findViewById<ImageView>(AppR.id.image_view_notification)?.drawable != null)
        assertTrue(shown.contains("${serverTemperature(52.52, 13.405)}°"))
        assertEquals(0, koin.get<PushPreferences>().stickyNotificationRetryCount)
    }

    private fun deviceFixInBerlin() {
        val fix = Location(LocationManager.FUSED_PROVIDER).apply { latitude = 52.52; longitude = 13.405; accuracy = 12f; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(fix)
    }

    @Test
    fun afterTwoFailedRunsTheJobClearsTheNotificationAndResetsTheRetries() {
        koin.get<PushPreferences>().stickyNotificationRetryCount = 2
        startStickyNotification()

        assertTrue(awaitWork { ShadowToast.getTextOfLatestToast() == app.getString(AppR.string.error_loading_data_message) })
        assertNull(notifications.getNotification(STICKY_ID))
        assertEquals(0, koin.get<PushPreferences>().stickyNotificationRetryCount)
    }

    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /** What the settings switch starts once the user's location is on. */
    private fun startStickyNotification() {
        koin.get<LocationPreferences>().setUserLocationActive()
        koin.get<PushPreferences>().setPushEnabled(true)
        koin.get<StickyNotificationHelper>().startStickyNotification()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun storedGeoDataIsUploadedWithConsentAndTheRemoteConfigOn() {
        storeLocationWithRemoteConfigOn()
        runBlocking { koin.get<ConsentManager>().acceptAll() }

        assertTrue(awaitWork { geoUploads.any { "CQ-BG-TC" in it.body } })
        assertTrue(awaitWork { stored.isEmpty() })
    }

    @Test
    fun withoutConsentNoGeoDataLeaves() {
        storeLocationWithRemoteConfigOn()
        val before = geoUploads.size
        runBlocking { koin.get<ConsentManager>().denyAll() }

        // Without the consent the app stops the jobs and deletes what was stored.
        assertTrue(awaitWork { stored.isEmpty() })
        assertEquals(before, geoUploads.size)
    }

    /** Geo data on and consent given: the location fetch worker stores the device's fix with the consent's TC string for upload. */
    @Test
    fun theFetchWorkerTakesTheDevicesFixForTheGeoData() {
        remoteConfigOn()
        deviceFixInBerlin()
        // A TC string (the TCF v2 spec's example) as the consent platform keeps it, under the IAB TCF key.
        koin.get<SharedPreferences>().edit().putString("IABTCF_TCString", "COvFyGBOvFyGBAbAAAENAPCAAOAAAAAAAPAAAAAAAAAA").commit()
        runBlocking { koin.get<ConsentManager>().acceptAll() }

        // The dispatch worker may have sent it on already.
        val fetched = { (stored.map { it.location } + geoUploads.map { it.body }).firstOrNull { "OPEN_LOCATE_GCM" in it } }
        assertTrue(awaitWork { fetched() != null })
        assertTrue("52.52" in fetched()!! && "13.405" in fetched()!!)
    }

    /** The remote config's `wcomlocate` value turns geo data on, as a fetched value does; one location is stored. */
    private fun storeLocationWithRemoteConfigOn() {
        remoteConfigOn()
        val berlin = Location("fused").apply { latitude = 52.52; longitude = 13.405; accuracy = 12f; time = System.currentTimeMillis() }
        runBlocking { koin.get<WcomLocationRepository>().onLocation(berlin, LocationSource.UNDEFINED, "CQ-BG-TC") }
    }

    private fun remoteConfigOn() {
        val on = """{"isActive":true,"dispatchInterval":900000,"queryInterval":900000,"decimalPrecision":3,"excludeFields":[]}"""
        val defaults = DefaultsXmlParser.getDefaultsFromXml(app, R.xml.remote_config_defaults) + ("wcomlocate" to on)
        val set = FirebaseRemoteConfig.getInstance().setDefaultsAsync(defaults)
        awaitWork { set.isComplete }
    }

    private companion object {
        const val STICKY_ID = 990022
    }
}
