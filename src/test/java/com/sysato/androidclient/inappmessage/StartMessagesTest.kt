package com.sysato.androidclient.inappmessage

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sysato.androidclient.App
import com.sysato.androidclient.AppTestRunner
import com.sysato.androidclient.awaitStarted
import com.sysato.androidclient.startLauncher
import com.sysato.androidclient.MainActivity
import com.sysato.androidclient.R
import com.sysato.androidclient.content.releasenotes.ReleaseNotesActivity
import com.sysato.androidclient.content.releasenotes.ReleaseNotesPreference
import com.sysato.androidclient.onboarding.OnboardingActivity
import com.sysato.androidclient.onboarding.legacy.OnboardingPreferences
import com.sysato.privacy.manager.ConsentManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What the start shows before the app: the configured announcement and this version's release notes. */
@RunWith(AppTestRunner::class)
class StartMessagesTest {

    private val app: App get() = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("in_app_message" to "{}"))
        stopKoin()
    }

    @Test
    fun theConfiguredAnnouncementOpensFirstAndItsSkipButtonGoesOn() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("in_app_message" to
            """{"show_screen":true,"display_count":-1,"url":"${AppTestRunner.server.baseUrl()}","allow_skip":true,"skip_button_type":"custom","skip_button_title":"Got it"}"""))
        val toMessage = awaitStarted(startLauncher(app))
        assertEquals(InAppMessageActivity::class.java.name, toMessage.component?.className)

        val message = Robolectric.buildActivity(InAppMessageActivity::class.java, toMessage).setup().get()
        val skip = message.requireViewById<TextView>(R.id.inAppMessageSkip)
        assertEquals("Got it", skip.text.toString())
        skip.performClick()
        assertEquals(OnboardingActivity::class.java.name, awaitStarted(message).component?.className)
    }

    @Test
    fun aLinkInTheAnnouncementThatNoAppOpensLeavesTheAnnouncementOpen() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("in_app_message" to
            """{"show_screen":true,"display_count":-1,"url":"${AppTestRunner.server.baseUrl()}","allow_skip":true}"""))
        val message = Robolectric.buildActivity(InAppMessageActivity::class.java, awaitStarted(startLauncher(app))).setup().get()
        shadowOf(app).checkActivities(true)
        val webView = message.requireViewById<WebView>(R.id.inAppMessageWebView)

        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "nohandler://offer"))
        assertFalse(message.isFinishing)
    }

    @Test
    fun anUpdatedAppShowsItsReleaseNotesUntilTheyAreSeenOrTurnedOff() {
        // A user of an earlier version: onboarding and consent done, these notes not yet shown.
        GlobalContext.get().get<OnboardingPreferences>().setOnboardingComplete()
        runBlocking { GlobalContext.get().get<ConsentManager>().acceptAll() }
        val toNotes = awaitStarted(startLauncher(app))
        assertEquals(ReleaseNotesActivity::class.java.name, toNotes.component?.className)

        val notes = Robolectric.buildActivity(ReleaseNotesActivity::class.java, toNotes).setup().get()
        val root = notes.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val note = GlobalContext.get().get<ReleaseNotesPreference>().releaseNotesToShow.single()
        assertEquals(note.title, root.findViewById<TextView>(R.id.item_release_note_title)?.text.toString())

        notes.requireViewById<TextView>(R.id.item_release_not_show_again_button).performClick()
        assertEquals(MainActivity::class.java.name, awaitStarted(notes).component?.className)
        assertFalse(GlobalContext.get().get<ReleaseNotesPreference>().shouldShowReleaseNotes())
        assertTrue(GlobalContext.get().get<ReleaseNotesPreference>().releaseNotesToShow.isNotEmpty())
    }
}
