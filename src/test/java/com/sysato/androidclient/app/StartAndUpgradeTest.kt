package com.sysato.androidclient.app

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import androidx.core.app.NotificationManagerCompat
import androidx.test.core.app.ApplicationProvider
import com.sysato.androidclient.App
import com.sysato.androidclient.AppTestRunner
import com.sysato.androidclient.MainActivity
import com.sysato.androidclient.R
import com.sysato.androidclient.notifications.NotificationChannelFactory
import com.sysato.data.interfaces.GeneralPreferences
import com.sysato.notification.push.PushPreferences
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

/** What runs on each app start (OnAppStartRegistry) and once after an update (OnUpgradeReceiverCollection). */
@RunWith(AppTestRunner::class)
class StartAndUpgradeTest {

    private val app: App get() = ApplicationProvider.getApplicationContext()
    private val push get() = GlobalContext.get().get<PushPreferences>()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theAppStartCreatesTheNotificationChannelsAndCountsTheSession() {
        assertTrue(NotificationManagerCompat.from(app).notificationChannels.isNotEmpty())
        val storage = app.getSharedPreferences("wettercom.notification.storage.preference", Context.MODE_PRIVATE)
        assertEquals(1, storage.getInt("key_start_session_number", 0))
    }

    @Test
    fun theAppStartCreatesEachPushChannelWithItsOwnSound() {
        val channels = NotificationManagerCompat.from(app)
        assertNull(channels.getNotificationChannel(NotificationChannelFactory.PUSHWOOSH_NO_SOUND_CHANNEL_ID)!!.sound)
        assertTrue("${channels.getNotificationChannel(NotificationChannelFactory.PUSHWOOSH_THUNDER_SOUND_CHANNEL_ID)!!.sound}"
            .endsWith("/raw/${R.raw.thunder}"))
    }

    @Test
    fun afterAnUpdatePushWithoutTheNotificationPermissionIsSwitchedOffOnce() {
        updatedFromAnOlderVersion()
        assertTrue(push.isPushEnabled)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        awaitThat { !push.isPushEnabled }

        // The update work ran for this version: a later main screen leaves the setting alone.
        push.setPushEnabled(true)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        assertTrue(push.isPushEnabled)
    }

    @Test
    fun withTheNotificationPermissionPushStaysOnAfterAnUpdate() {
        updatedFromAnOlderVersion()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        assertTrue(push.isPushEnabled)
        assertTrue(GlobalContext.get().get<GeneralPreferences>().hasAlreadyDoneUpdate())
    }

    /** What an older version leaves: its version code in the general preferences. */
    private fun updatedFromAnOlderVersion() =
        GlobalContext.get().get<SharedPreferences>().edit().putLong("KEY_PREVIOUS_APP_VERSION_CODE", 1L).commit()

    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }

    private fun awaitThat(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        error("the condition was not met")
    }
}
