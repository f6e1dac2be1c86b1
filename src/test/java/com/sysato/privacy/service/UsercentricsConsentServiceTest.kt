package com.sysato.privacy.service

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.sysato.privacy.consent.LimitedAdsConsent
import com.sysato.privacy.consent.pushwoosh.PushwooshConsent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UsercentricsConsentServiceTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val service = UsercentricsConsentService(context)
    private val parameters = ConsentParameters(isPremium = false, isCountryGermany = true, isCountryUs = false, language = "de")

    @Test
    fun `the consent is shown until a decision is given and accept and deny are read back`() = runBlocking {
        service.initialize(parameters)
        assertTrue(service.getStatus().getOrThrow().shouldDisplay)
        assertFalse(LimitedAdsConsent(context).getConsent(service.getTcfData()))

        service.acceptAll {}
        val accepted = service.getStatus().getOrThrow()
        assertFalse(accepted.shouldDisplay)
        assertTrue(accepted.consentData.consents.all { it.accepted })
        assertTrue(LimitedAdsConsent(context).getConsent(service.getTcfData()))

        service.denyAll()
        assertTrue(service.getStatus().getOrThrow().consentData.consents.none { it.accepted })
        assertFalse(LimitedAdsConsent(context).getConsent(service.getTcfData()))
    }

    @Test
    fun `a single decision changes only its service, and new settings ask again`() = runBlocking {
        service.initialize(parameters)
        service.saveUserDecisions(mapOf(PushwooshConsent(context) to true))

        val consents = service.getStatus().getOrThrow().consentData.consents
        assertEquals(listOf(PushwooshConsent.KEY_USERCENTRICS_SERVICE_PUSHWOOSH), consents.filter { it.accepted }.map { it.id })

        service.resetSession()
        service.initialize(parameters.copy(isPremium = true))
        val status = service.getStatus().getOrThrow()
        assertTrue(status.shouldDisplay)
        assertEquals("settings-premium", status.settingsId)
    }
}
