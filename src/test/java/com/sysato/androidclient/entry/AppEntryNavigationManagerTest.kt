package com.sysato.androidclient.entry

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sysato.androidclient.content.releasenotes.ReleaseNotesPreference
import com.sysato.androidclient.onboarding.legacy.OnboardingPreferences
import com.sysato.androidclient.utils.onboarding.ForecastNavigation
import com.sysato.privacy.manager.ConsentManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import com.sysato.androidclient.AppTestRunner
import org.robolectric.annotation.Config

/** The order of the start flow's screens, on the manager the App's Koin graph builds. */
@RunWith(AppTestRunner::class)
class AppEntryNavigationManagerTest {

    private val koin get() = GlobalContext.get()
    private val manager get() = koin.get<AppEntryNavigationManager>()

    @After
    fun tearDown() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(IN_APP_MESSAGE to "{}"))
        stopKoin()
    }

    @Test
    fun firstStartShowsOnboardingThenConsentThenTheMainScreen() = runBlocking {
        assertEquals(EntryScreen.Onboarding, manager.getNextScreen(EntryScreen.Entry))
        koin.get<OnboardingPreferences>().setOnboardingComplete()
        assertEquals(EntryScreen.Consent, manager.getNextScreen(EntryScreen.Onboarding))
        koin.get<ConsentManager>().acceptAll()
        assertEquals(EntryScreen.Main(), manager.getNextScreen(EntryScreen.Consent))
    }

    @Test
    @Config(qualifiers = "de-rDE")
    fun inGermanyConsentComesBeforeOnboarding() = runBlocking {
        assertEquals(EntryScreen.Consent, manager.getNextScreen(EntryScreen.Entry))
        assertEquals(EntryScreen.Onboarding, manager.getNextScreen(EntryScreen.Consent))
    }

    @Test
    fun aConfiguredInAppMessageComesFirstUntilItsCountIsReached() = runBlocking {
        FirebaseRemoteConfig.getInstance()
            .setDefaultsAsync(mapOf(IN_APP_MESSAGE to """{"show_screen":true,"display_count":0}"""))
        assertEquals(EntryScreen.Onboarding, manager.getNextScreen(EntryScreen.Entry))

        FirebaseRemoteConfig.getInstance()
            .setDefaultsAsync(mapOf(IN_APP_MESSAGE to """{"show_screen":true,"display_count":-1}"""))
        assertEquals(EntryScreen.InAppMessage, manager.getNextScreen(EntryScreen.Entry))
        assertEquals(EntryScreen.Onboarding, manager.getNextScreen(EntryScreen.InAppMessage))
    }

    @Test
    fun theLocationChosenDuringOnboardingOpensOnceOnTheMainScreen() = runBlocking {
        koin.get<OnboardingPreferences>().setOnboardingComplete()
        koin.get<ReleaseNotesPreference>().editWhichVersionIsShown()
        koin.get<ConsentManager>().acceptAll()
        val location = ForecastNavigation.CityCode("DE0001020")
        manager.setPendingLocationData(location)

        assertEquals(EntryScreen.Main(location), manager.getNextScreen(EntryScreen.Entry))
        assertEquals(EntryScreen.Main(), manager.getNextScreen(EntryScreen.Entry))
    }

    private companion object {
        const val IN_APP_MESSAGE = "in_app_message"
    }
}
