package com.sysato.androidclient

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.sysato.androidclient.content.ContentConstants
import com.sysato.androidclient.content.releasenotes.ReleaseNotesPreference
import com.sysato.androidclient.navigation.NavigationItemBuilder
import com.sysato.androidclient.notifications.sticky.ACTION_NOTIFICATION_SETTINGS
import com.sysato.androidclient.onboarding.OnboardingActivity
import com.sysato.androidclient.onboarding.legacy.OnboardingPreferences
import com.sysato.androidclient.utils.IntentUtils
import com.sysato.privacy.manager.ConsentManager
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * The start as Android runs it: the manifest's App starts the Koin graph, the launcher found
 * through its intent filter picks the next screen, and MainActivity shows the content its intent
 * asks for.
 */
@RunWith(AppTestRunner::class)
class StartTest {

    private val app: App get() = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun secondStartGoesFromTheLauncherToTheFavouritesOnTheMainScreen() {
        // What a finished first start leaves behind: onboarding done and a consent decision.
        GlobalContext.get().get<OnboardingPreferences>().setOnboardingComplete()
        GlobalContext.get().get<ReleaseNotesPreference>().editWhichVersionIsShown()
        runBlocking { GlobalContext.get().get<ConsentManager>().acceptAll() }

        val launcher = launcherIntent()
        val entry = Robolectric.buildActivity(entryClass(launcher), launcher).setup().get()
        val next = awaitNextStartedActivity(entry)
        assertEquals(MainActivity::class.java.name, next.component?.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertEquals(ContentConstants.Type.FAVORITES, main.currentContentType)
    }

    @Test
    fun firstStartGoesThroughOnboardingAndConsentToTheMainScreen() {
        // The onboarding's animations run endlessly: frames follow the test's clock instead.
        ShadowChoreographer.setPaused(true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

        val launcher = launcherIntent()
        val entry = Robolectric.buildActivity(entryClass(launcher), launcher).setup().get()
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, awaitNextStartedActivity(entry)).setup().get()
        click(onboarding, R.string.onboarding_button_yes)
        click(onboarding, R.string.dialog_notification_button_later)
        click(onboarding, R.string.onboarding_opt_in_button_accept)

        assertEquals(MainActivity::class.java.name, awaitNextStartedActivity(onboarding).component?.className)
        assertEquals(true, GlobalContext.get().get<OnboardingPreferences>().isOnboardingComplete())
    }

    @Test
    fun mainActivityShowsTheContentOfItsIntent() {
        val settings = IntentUtils.buildNavigationItemIntent(app, NavigationItemBuilder().setRefType(ContentConstants.Type.SETTINGS).build())
        assertEquals(ContentConstants.Type.SETTINGS, Robolectric.buildActivity(MainActivity::class.java, settings).setup().get().currentContentType)

        val fromNotification = Intent(app, MainActivity::class.java).setAction(ACTION_NOTIFICATION_SETTINGS)
        assertEquals(ContentConstants.Type.SETTINGS, Robolectric.buildActivity(MainActivity::class.java, fromNotification).setup().get().currentContentType)
    }

    private fun launcherIntent(): Intent {
        val query = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(query, 0).single().activityInfo
        return Intent(query).setClassName(app, launcher.name)
    }

    @Suppress("UNCHECKED_CAST")
    private fun entryClass(intent: Intent) = Class.forName(intent.component!!.className) as Class<Activity>

    private fun awaitNextStartedActivity(activity: Activity): Intent {
        // The launcher decides in a coroutine that may leave the main thread.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(FRAME)
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(25)
        }
        error("the launcher started no screen")
    }

    /** Clicks the enabled button showing [text] on a Compose screen, once it is shown. */
    private fun click(activity: Activity, text: Int) {
        repeat(200) {
            val onClick = composeRoot(activity.window.decorView)?.let { find(it.semanticsOwner.unmergedRootSemanticsNode, app.getString(text)) }
                ?.let { node -> generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
                ?.takeUnless { SemanticsProperties.Disabled in it.config }
            if (onClick != null) {
                onClick.config[SemanticsActions.OnClick].action!!()
                return
            }
            shadowOf(Looper.getMainLooper()).idleFor(FRAME)
            Thread.sleep(25)
        }
        val shown = composeRoot(activity.window.decorView)?.semanticsOwner?.unmergedRootSemanticsNode?.let(::texts)
        error("no button \"${app.getString(text)}\" shown, only $shown")
    }

    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    private fun find(node: SemanticsNode, text: String): SemanticsNode? =
        node.takeIf { node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            ?: node.children.firstNotNullOfOrNull { find(it, text) }

    private companion object {
        val FRAME: Duration = Duration.ofMillis(16)
    }
}
