package com.sysato.androidclient.rating

import android.os.Looper
import android.widget.TextView
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sysato.androidclient.App
import com.sysato.androidclient.AppTestRunner
import com.sysato.androidclient.MainActivity
import com.sysato.androidclient.R
import com.sysato.androidclient.content.ContentConstants
import com.sysato.androidclient.navigation.NavigationItemBuilder
import com.sysato.androidclient.rating.fragment.RatingDialogFragment
import com.sysato.androidclient.utils.IntentUtils
import com.sysato.data.preferences.AppSessionPreferences
import com.sysato.data.preferences.RatingStorage
import com.sysato.data.service.remoteconfig.rating.RatingConfigService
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The rating prompt is asked after enough sessions, and a "no" with feedback waits its interval. */
@RunWith(AppTestRunner::class)
class RatingTest {

    private val app: App get() = ApplicationProvider.getApplicationContext()
    private val manager get() = GlobalContext.get().get<RatingManager>()

    @After
    fun tearDown() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        stopKoin()
    }

    /** The device has Play Services. */
    @Implements(GoogleApiAvailability::class)
    class ShadowPlayServicesAvailable {
        @Implementation
        fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
    }

    @Test
    @Config(shadows = [ShadowPlayServicesAvailable::class])
    fun theMainScreenAsksForARatingOnceTheSessionsPassTheThreshold() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("ask_for_rating" to "true", "ratings" to
            """{"ask_again_after_days":30,"ask_again_after_rating_days":180,"ask_percent_of_daily_users":100,"minimum_sessions_before_asking":2}"""))
        runBlocking { GlobalContext.get().get<ConsentManager>().acceptAll() }
        val sessions = GlobalContext.get().get<AppSessionPreferences>()
        fun ratingDialogsOnStart(): Int {
            val main = Robolectric.buildActivity(MainActivity::class.java, IntentUtils.buildNavigationItemIntent(app,
                NavigationItemBuilder().setRefType(ContentConstants.Type.FAVORITES).build())).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            return main.supportFragmentManager.fragments.filterIsInstance<RatingDialogFragment>().size
        }
        while (sessions.warmSessionCount < 2) sessions.incWarmSessionCount()
        assertEquals(0, ratingDialogsOnStart())
        sessions.incWarmSessionCount()
        assertEquals(1, ratingDialogsOnStart())
    }

    @Test
    fun aNegativeAnswerWithFeedbackIsKeptAndThePromptWaits() {
        val sessions = GlobalContext.get().get<AppSessionPreferences>()
        // Sessions the start itself counted stay; the prompt needs more than the configured threshold.
        val threshold = GlobalContext.get().get<RatingConfigService>().config.minSessionThreshold
        while (sessions.warmSessionCount < threshold) sessions.incWarmSessionCount()
        assertFalse(manager.isAllowedToShowRating())
        sessions.incWarmSessionCount()
        assertTrue(manager.isAllowedToShowRating())

        val main = Robolectric.buildActivity(MainActivity::class.java, IntentUtils.buildNavigationItemIntent(app,
            NavigationItemBuilder().setRefType(ContentConstants.Type.FAVORITES).build())).setup().get()
        RatingDialogFragment.show(main.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<RatingDialogFragment>().single()
        val no = dialog.requireView().requireViewById<TextView>(R.id.rating_cta_1)
        no.performClick()
        assertEquals(app.getString(R.string.app_rating_cta_give_feedback),
            dialog.requireView().requireViewById<TextView>(R.id.rating_cta_2).text.toString())
        dialog.requireView().requireViewById<TextView>(R.id.rating_cta_2).performClick()

        assertFalse(GlobalContext.get().get<RatingStorage>().wasPositiveRating)
        assertFalse(manager.isAllowedToShowRating())
    }
}
