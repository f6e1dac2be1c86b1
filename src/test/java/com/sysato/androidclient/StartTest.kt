package com.sysato.androidclient

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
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
import com.sysato.androidclient.content.Screen
import com.sysato.androidclient.content.await
import com.sysato.androidclient.content.favorites.FavoriteLoaderActivity
import com.sysato.androidclient.content.locationlist.AutoLocationDisplay.SpecialTitleType
import com.sysato.androidclient.content.locationlist.LocationItemType
import com.sysato.androidclient.content.locationlist.LocationListViewModel
import com.sysato.androidclient.content.locationlist.uistate.LocationItemUiState
import com.sysato.androidclient.content.releasenotes.ReleaseNotesPreference
import com.sysato.androidclient.content.search.widget.CombinedSearchResultState
import com.sysato.androidclient.content.search.widget.LocationSearchActivity
import com.sysato.androidclient.content.search.widget.LocationSearchViewModel
import com.sysato.androidclient.content.search.widget.action.LocationSearchUserAction
import com.sysato.androidclient.navigation.NavigationItemBuilder
import com.sysato.androidclient.notifications.sticky.ACTION_NOTIFICATION_SETTINGS
import com.sysato.androidclient.onboarding.OnboardingActivity
import com.sysato.androidclient.onboarding.legacy.OnboardingPreferences
import com.sysato.androidclient.utils.IntentUtils
import com.sysato.data.repository.favorite.FavoriteRepository
import com.sysato.location.ShadowLocationServices
import com.sysato.privacy.manager.ConsentManager
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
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
    @Config(shadows = [ShadowLocationServices::class])
    fun firstStartGoesThroughOnboardingAndConsentToTheMainScreen() {
        val main = firstStartThroughOnboarding { answerLocation(it, allow = true) }

        assertEquals(true, GlobalContext.get().get<OnboardingPreferences>().isOnboardingComplete())
        // Location allowed: the device's fix is the user's place, shown under its name; its forecast opens, the search doesn't.
        val place = userPlaceRow(main) { it.favorite != null }
        assertEquals("Zürich" to null, place.title to place.specialTitleType)
        assertEquals(listOf(FavoriteLoaderActivity::class.java.name), startedBy(main))
    }

    @Test
    @Config(shadows = [ShadowLocationServices::class])
    fun aPlaceChosenOnTheOnboardingLeavesTheSearchClosed() {
        val main = firstStartThroughOnboarding { onboarding ->
            click(onboarding, R.string.onboarding_button_no)
            // The onboarding's search, opened for its result.
            val intent = awaitNextStartedActivity(onboarding)
            val search = Robolectric.buildActivity(LocationSearchActivity::class.java, intent).setup().get()
            val model = await("the search") { Screen.viewModel<LocationSearchViewModel>(search) }
            model.setQuery("ham")
            val found = await("a found place") { model.resultStateFlow.value.items.firstOrNull() }
            model.userAction(LocationSearchUserAction.SearchItemSelected(CombinedSearchResultState(location = found)))
            await("the search's end") { search.isFinishing.takeIf { it } }
            shadowOf(onboarding).receiveResult(intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        }

        // The chosen place's forecast opens above the list; the search doesn't.
        assertEquals(listOf(FavoriteLoaderActivity::class.java.name), startedBy(main))
    }

    @Test
    @Config(shadows = [ShadowLocationServices::class])
    fun locationDeniedOnTheOnboardingLeavesNoUserPlace() {
        val main = firstStartThroughOnboarding { answerLocation(it, allow = false) }

        val place = userPlaceRow(main) { true }
        assertNull(place.favorite)
        assertEquals(SpecialTitleType.TAP_TO_ACTIVATE_TITLE, place.specialTitleType)
        // With no place known, the first sessions open the search.
        assertEquals(listOf(LocationSearchActivity::class.java.name), startedBy(main))
    }

    /**
     * A new user's first start: the onboarding's location step as [chooseLocation] takes it (the device has a fix at
     * Zürich, a place of the local API), push later, consent accepted; then the main screen the onboarding opens.
     */
    private fun firstStartThroughOnboarding(chooseLocation: (OnboardingActivity) -> Unit): MainActivity {
        // The onboarding's animations run endlessly: frames follow the test's clock instead.
        ShadowChoreographer.setPaused(true)
        val device = app.getSystemService(LocationManager::class.java)
        shadowOf(device).setProviderEnabled(LocationManager.FUSED_PROVIDER, true)
        shadowOf(device).simulateLocation(Location(LocationManager.FUSED_PROVIDER).apply {
            latitude = 47.3769; longitude = 8.5417; accuracy = 10f; time = System.currentTimeMillis()
        })

        val launcher = launcherIntent()
        val entry = Robolectric.buildActivity(entryClass(launcher), launcher).setup().get()
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, awaitNextStartedActivity(entry)).setup().get()
        chooseLocation(onboarding)
        click(onboarding, R.string.dialog_notification_button_later)
        click(onboarding, R.string.onboarding_opt_in_button_accept)

        val next = awaitNextStartedActivity(onboarding)
        assertEquals(MainActivity::class.java.name, next.component?.className)
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    /** "Use my location", answered in the system's permission dialog as Android answers it. */
    private fun answerLocation(onboarding: OnboardingActivity, allow: Boolean) {
        click(onboarding, R.string.onboarding_button_yes)
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, awaitNextStartedActivity(onboarding).action)
        val request = shadowOf(onboarding).lastRequestedPermission
        if (allow) shadowOf(app).grantPermissions(*request.requestedPermissions)
        val answer = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        @Suppress("DEPRECATION")
        onboarding.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { answer })
        // The fix is looked up while the user reads on.
        if (allow) await("the user's place") { runBlocking { GlobalContext.get().get<FavoriteRepository>().getUserLocation() } }
    }

    /** The list's row of the user's place, once [ready]. */
    private fun userPlaceRow(main: MainActivity, ready: (LocationItemUiState) -> Boolean) = await("the row of the user's place") {
        Screen.viewModel<LocationListViewModel>(main)?.uiStateFlow?.value?.items
            ?.filterIsInstance<LocationItemUiState>()?.firstOrNull { it.type == LocationItemType.AUTO }?.takeIf(ready)
    }

    /** The screens [activity] started, its delayed work included. */
    private fun startedBy(activity: Activity): List<String?> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component?.className }.toList()
    }

    @Test
    fun theMainScreenOpensThePlacesForecastOnceThoughItIsRecreated() {
        finishFirstStart()
        val main = Robolectric.buildActivity(MainActivity::class.java, IntentUtils.buildForecastIntent(app, "DE0001020")).setup()
        // Turned, or rebuilt from its saved state on Back: the forecast it opened is still in the task above it.
        main.recreate()
        assertEquals(1, startedBy(main.get()).count { it == FavoriteLoaderActivity::class.java.name })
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
