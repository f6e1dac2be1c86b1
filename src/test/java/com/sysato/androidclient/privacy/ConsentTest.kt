package com.sysato.androidclient.privacy

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.sysato.androidclient.App
import com.sysato.androidclient.AppTestRunner
import com.sysato.androidclient.awaitStarted
import com.sysato.androidclient.startLauncher
import com.sysato.androidclient.MainActivity
import com.sysato.androidclient.content.privacy.PrivacySettingsActivityController
import com.sysato.androidclient.content.privacy.newscreen.ConsentActivity
import com.sysato.androidclient.content.privacy.newscreen.ConsentScreenViewModel
import com.sysato.androidclient.content.privacy.newscreen.action.ConsentUserAction
import com.sysato.androidclient.content.releasenotes.ReleaseNotesPreference
import com.sysato.androidclient.onboarding.legacy.OnboardingPreferences
import com.sysato.privacy.manager.ConsentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The start asks for consent once; accepting it on the consent screen goes on to the app and is kept. */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
@RunWith(AppTestRunner::class)
class ConsentTest {

    private val app: App get() = ApplicationProvider.getApplicationContext()
    private val consent get() = GlobalContext.get().get<ConsentManager>()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun consentAcceptedOnTheConsentScreenLeadsIntoTheAppAndIsNotAskedAgain() {
        GlobalContext.get().get<OnboardingPreferences>().setOnboardingComplete()
        GlobalContext.get().get<ReleaseNotesPreference>().editWhichVersionIsShown()
        val toConsent = awaitStarted(startLauncher(app))
        assertEquals(ConsentActivity::class.java.name, toConsent.component?.className)

        val screen = Robolectric.buildActivity(ConsentActivity::class.java, toConsent).setup().get()
        val viewModel = screen.getViewModel<ConsentScreenViewModel>()
        repeat(100) { if (!viewModel.screenStateFlow.value.loading) return@repeat; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        assertFalse(viewModel.screenStateFlow.value.loading)

        viewModel.onUserAction(ConsentUserAction.AcceptAllClicked)

        assertEquals(MainActivity::class.java.name, awaitStarted(screen).component?.className)
        assertFalse(await { consent.shouldShowConsent().getOrThrow() })
        assertEquals(MainActivity::class.java.name, awaitStarted(startLauncher(app)).component?.className)
    }

    @Test
    fun deniedConsentIsReadBackAndThePrivacySettingsLeaveItAsItIs() {
        await { consent.acceptAll() }
        await { consent.denyAll() }
        val service = GlobalContext.get().get<com.sysato.privacy.service.ConsentService>()
        assertTrue(await { service.getStatus().getOrThrow().consentData.consents.none { it.accepted } })

        val settings = Robolectric.buildActivity(MainActivity::class.java,
            PrivacySettingsActivityController.buildPrivacySettingsIntent(app)).setup().get()
        repeat(100) { if (settings.isFinishing) return@repeat; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        assertTrue(settings.isFinishing)
        assertTrue(await { service.getStatus().getOrThrow().consentData.consents.none { it.accepted } })
    }

    /** Runs a consent call off the main thread, which the call may post back to. */
    private fun <T> await(block: suspend () -> T): T {
        val call = GlobalScope.async(Dispatchers.IO) { block() }
        repeat(400) {
            if (call.isCompleted) return runBlocking { call.await() }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        error("the consent call did not finish")
    }
}
