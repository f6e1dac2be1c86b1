package com.sysato.androidclient.push

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.pushwoosh.Pushwoosh
import com.pushwoosh.notification.PushMessage
import com.sysato.androidclient.App
import com.sysato.androidclient.AppTestRunner
import com.sysato.androidclient.MainActivity
import com.sysato.androidclient.content.ContentConstants
import com.sysato.androidclient.content.Screen
import com.sysato.androidclient.content.favorites.FavoriteLoaderActivity
import com.sysato.androidclient.notifications.NotificationChannelFactory
import com.sysato.privacy.manager.ConsentManager
import com.sysato.shared.session.AppOpenType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * A push given to the app's messaging service becomes the notification the app builds, and its tap
 * opens the screen of the push's deep link.
 */
@RunWith(AppTestRunner::class)
class PushMessageTest {

    private val app: App get() = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun receive(data: Map<String, String>): List<Notification> {
        val service = Robolectric.buildService(MessagingServiceFirebase::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("push@fcm.example").setData(data).build())
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
    }

    private fun tap(data: Map<String, String>): Intent? {
        val bundle = Bundle().apply { data.forEach { (key, value) -> putString(key, value) } }
        CustomNotificationServiceExtension().startActivityForPushMessage(PushMessage(bundle))
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun warningPushShowsItsNotificationAndOpensThePlacesWarnings() {
        val push = mapOf(
            "header" to "Storm warning",
            "title" to "Gusts up to 100 km/h in Berlin",
            "deeplink" to "wettercom://location/DE0001020/warnings",
            "warnregion" to "110000000",
        )
        val notification = receive(push).single()
        assertEquals("Storm warning", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Gusts up to 100 km/h in Berlin", notification.extras.getString(Notification.EXTRA_TEXT))
        // The channel the app's extension chose for the user's sound setting.
        assertEquals(NotificationChannelFactory.PUSHWOOSH_DEFAULT_SOUND_CHANNEL_ID, notification.channelId)

        // A tap: the system starts what the notification's content intent holds.
        val tapped = shadowOf(notification.contentIntent).savedIntent
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(tapped.component!!.className) as Class<Activity>, tapped).setup()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(FavoriteLoaderActivity::class.java.name, opened.component?.className)
        assertEquals("DE0001020", opened.getStringExtra("KEY_CITY_CODE"))
        assertEquals(AppOpenType.PUSH_WARNING, opened.getSerializableExtra("app_open_type"))
        val loader = Robolectric.buildActivity(FavoriteLoaderActivity::class.java, opened).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, Screen.awaitStarted(loader)).setup().get()
        assertEquals(ContentConstants.Type.LOCATION_FORECAST, main.currentContentType)
    }

    @Test
    fun withConsentThePushSdkRegistersAndGetsTheWarnRegionTagsOfThePlaces() {
        runBlocking { GlobalContext.get().get<ConsentManager>().acceptAll() }
        Screen.saveFavorites("DE0001020")
        val tags = Screen.await {
            var read: Map<String, Any>? = null
            Pushwoosh.getInstance().getTags { read = it.data?.map }
            read?.takeIf { it.containsKey("WRN_REGIONS") }
        }
        assertTrue(Pushwoosh.getInstance().pushToken != null)
        // Berlin's warn region, once for each warning level the user gets.
        val regions = tags["WRN_REGIONS"] as List<*>
        assertTrue(regions.isNotEmpty() && regions.all { it.toString().startsWith("de_111000000_") })
        assertEquals(true, tags["EDT_NEWS"])
        // The first place's state code, as stored with the place.
        assertEquals("BE", tags["USR_ADM2"])
    }

    @Test
    fun diagnosticPushIsShownThroughTheAppsFactoryAndOpensTheDiagnostics() {
        // Visible diagnostics are shown only while the user has them switched on.
        GlobalContext.get().get<SharedPreferences>().edit()
            .putBoolean(app.getString(com.sysato.androidclient.R.string.pref_key_push_diagnostics_enabled), true).commit()
        val push = mapOf("header" to "ignored", "visible_diagnostic_message" to "1")
        val notification = receive(push).single()
        assertEquals(app.getString(com.sysato.androidclient.R.string.push_diagnostic_notification_title, 1),
            notification.extras.getString(Notification.EXTRA_TITLE))

        val opened = tap(push)!!
        assertEquals(MainActivity::class.java.name, opened.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, opened).setup().get()
        assertEquals(ContentConstants.Type.PUSH_DIAGNOSTICS, main.currentContentType)
    }

    @Test
    fun aHeartbeatPushShowsNoNotification() {
        assertTrue(receive(mapOf("header" to "Heartbeat", "heartbeat_push" to "1")).isEmpty())
    }

    @Test
    fun pushWithADeepLinkNothingResolvesOpensNothing() {
        assertNull(tap(mapOf("header" to "News", "deeplink" to "wettercom://warnings/")))
    }

    @Test
    fun tappingAPollenPushWithoutADeepLinkOpensNothing() {
        assertNull(tap(mapOf("header" to "Pollen", "pollenregion" to "DE-BE")))
    }
}
