package com.sysato.androidclient.tracking

import android.os.Looper
import com.sysato.analytics.tracking.TrackingManager
import com.sysato.analytics.tracking.manager.ConsentTrackingManager
import com.sysato.androidclient.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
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
