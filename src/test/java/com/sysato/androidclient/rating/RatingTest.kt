package com.sysato.androidclient.rating

import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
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

/** The rating prompt is asked after enough sessions, and a "no" with feedback waits its interval. */
@RunWith(AppTestRunner::class)
class RatingTest {

    private val app: App get() = ApplicationProvider.getApplicationContext()
    private val manager get() = GlobalContext.get().get<RatingManager>()

    @After
    fun tearDown() {
        stopKoin()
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
