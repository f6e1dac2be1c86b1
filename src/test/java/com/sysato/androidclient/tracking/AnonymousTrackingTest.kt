package com.sysato.androidclient.tracking

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import androidx.core.content.edit
import androidx.test.core.app.ApplicationProvider
import com.sysato.analytics.manager.AnonymousSessionManager
import com.sysato.analytics.tracking.TrackingManager
import com.sysato.analytics.tracking.manager.ConsentTrackingManager
import com.sysato.androidclient.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf

/** Before any consent decision only the consent-free anonymous tracking sends, and only what it may; it posts to the configured collector. */
@RunWith(AppTestRunner::class)
class AnonymousTrackingTest {

    private val koin get() = GlobalContext.get()
    private val collector = AppTestRunner.collector
    private val sentBefore = collector.requests.size

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun beforeAConsentDecisionTheConsentScreensViewGoesToTheAnonymousCollector() {
        koin.get<ConsentTrackingManager>().trackLayer2ConsentManagementSettings()
        val request = await { newRequests().firstOrNull { "consent_management_settings" in it.body } }
        assertEquals("POST /", request.line)
    }

    @Test
    fun anEventOutsideTheAnonymousListLeavesNothingWithoutConsent() {
        koin.get<TrackingManager>().trackFunctionEvent("share_forecast")
        settle()
        assertEquals(emptyList<String>(), newRequests().map { it.body })
    }

    @Test
    fun aSessionStartedTwoDaysAgoBeforeARebootGetsANewId() {
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("anonymous-session-test", Context.MODE_PRIVATE)
        // Started two days ago, just after the boot before the last one: today's uptime is already past its elapsed start.
        prefs.edit(commit = true) {
            putString("KEY_SESSION_ID", "two-days-old")
            putLong("KEY_SESSION_START", System.currentTimeMillis() - 2 * 24 * 60 * 60 * 1000L)
            putLong("KEY_SESSION_START_ELAPSED_REALTIME", SystemClock.elapsedRealtime() - 1)
        }
        val sessions = AnonymousSessionManager(prefs, koin.get(), koin.get())
        assertNotEquals("two-days-old", sessions.updateAnonymousSessionParams().sessionId)
    }

    private fun newRequests() = collector.requests.drop(sentBefore)

    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }

    private fun <T : Any> await(value: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(25)
        }
        error("nothing arrived")
    }
}
