package com.sysato.androidclient.tracking

import android.os.Looper
import com.sysato.analytics.tracking.TrackingManager
import com.sysato.androidclient.AppTestRunner
import com.sysato.tracking.consents.TalsanoConsent
import com.sysato.tracking.consents.TalsanoConsentHandler
import com.sysato.tracking.db.ViewTrackingDataBase
import com.talsano.surveys.Talsano
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf

/** The screens the app tracks reach the survey SDK (which targets its surveys by them) only with the survey consent. */
@RunWith(AppTestRunner::class)
class TalsanoSurveyTest {

    private val koin get() = GlobalContext.get()

    @Before
    fun setUp() {
        Talsano.reset()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun withTheSurveyConsentATrackedScreenAndTheUsersTraitsReachTheSurveySdk() {
        giveConsent(true)
        koin.get<TrackingManager>().trackView(ViewTrackingDataBase("pollen"))

        for (i in 0 until 200) {
            if (Talsano.activeScreens().isNotEmpty()) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        assertEquals(listOf("pollen"), Talsano.activeScreens())
        assertTrue(Talsano.userTraits().map { it.key }.contains("workspace"))
    }

    @Test
    fun withoutTheSurveyConsentNothingReachesTheSurveySdk() {
        giveConsent(false)
        koin.get<TrackingManager>().trackView(ViewTrackingDataBase("pollen"))

        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        assertEquals(emptyList<String>(), Talsano.activeScreens())
        assertEquals(0, Talsano.userTraits().size)
    }

    @Test
    fun withdrawingTheSurveyConsentClearsWhatTheSurveySdkHolds() {
        giveConsent(true)
        koin.get<TrackingManager>().trackView(ViewTrackingDataBase("pollen"))
        awaitScreens(listOf("pollen"))

        giveConsent(false)
        awaitScreens(emptyList())
        assertEquals(0, Talsano.userTraits().size)
    }

    private fun awaitScreens(screens: List<String>) {
        for (i in 0 until 200) {
            if (Talsano.activeScreens() == screens) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        assertEquals(screens, Talsano.activeScreens())
    }

    private fun giveConsent(accepted: Boolean) {
        koin.get<TalsanoConsent>().setAccepted(accepted)
        koin.get<TalsanoConsentHandler>().handle()
    }
}
