package com.sysato.androidclient.tracking

import android.os.Looper
import com.sysato.analytics.tracking.TrackingManager
import com.sysato.androidclient.AppTestRunner
import com.sysato.tracking.consents.TalsanoConsent
import com.sysato.tracking.consents.TalsanoConsentHandler
import com.sysato.tracking.db.ViewTrackingDataBase
import com.talsano.surveys.Talsano
import com.talsano.surveys.core.logic.core.AndOrOperator
import com.talsano.surveys.core.logic.display.groups.DisplayLogicFormCondition
import com.talsano.surveys.core.logic.display.groups.DisplayLogicFormGroup
import com.talsano.surveys.core.logic.display.models.FormAnswer
import com.talsano.surveys.core.logic.display.models.QuestionAnswered
import com.talsano.surveys.utils.DateUtils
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

    @Test
    fun aFormFieldLeftWithoutTextIsNotFilledIn() {
        val group = DisplayLogicFormGroup(DisplayLogicFormCondition.IS_NOT_FILLED_IN, AndOrOperator.AND, listOf(1L, 2L))
        assertTrue(group.isSatisfiedBy(QuestionAnswered.Form(7L, listOf(FormAnswer(1L, null)))))
    }

    @Test
    fun anIsoTimeWithMicrosecondsKeepsItsZoneOffset() {
        assertEquals(1704096000123L, DateUtils.fromIsoStringToMillis("2024-01-01T10:00:00.123456+02:00"))
    }

    private fun giveConsent(accepted: Boolean) {
        koin.get<TalsanoConsent>().setAccepted(accepted)
        koin.get<TalsanoConsentHandler>().handle()
    }
}
