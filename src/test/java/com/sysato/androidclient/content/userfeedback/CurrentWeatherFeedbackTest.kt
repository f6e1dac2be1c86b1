package com.sysato.androidclient.content.userfeedback

import android.app.Activity
import android.os.Looper
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import com.sysato.androidclient.App
import com.sysato.androidclient.AppTestRunner
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.util.buildCurrentWeatherFeedbackParameters
import com.sysato.androidclient.content.locationoverview.userfeedback.CurrentWeatherFeedbackActivity
import com.sysato.androidclient.content.locationoverview.userfeedback.CurrentWeatherFeedbackViewModel
import com.sysato.androidclient.content.locationoverview.userfeedback.uistate.CurrentWeatherFeedbackPage1Option
import com.sysato.data.database.favorite.model.FavoriteType
import com.sysato.data.repository.favorite.WeatherRepository
import com.sysato.data.uimodel.City
import com.sysato.data.uimodel.Favorite
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** "Is the current weather right?" for the server's nowcast of a place: two pages, then sent. */
@RunWith(AppTestRunner::class)
class CurrentWeatherFeedbackTest {

    private val app: App get() = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun feedbackOnTheServersNowcastIsSentAfterBothPages() {
        val ncast = runBlocking {
            GlobalContext.get().get<WeatherRepository>().getNcastWeatherByCoordinates(52.52, 13.405, "DE0001020")
        }.getOrThrow()
        val berlin = Favorite(favoriteType = FavoriteType.TYPE_LOCATION, city = City("Berlin", "DE0001020"))
        val params = buildCurrentWeatherFeedbackParameters(berlin, ncast)!!

        val screen = Robolectric.buildActivity(CurrentWeatherFeedbackActivity::class.java,
            CurrentWeatherFeedbackActivity.getIntent(app, params)).setup().get()
        val model = screen.getViewModel<CurrentWeatherFeedbackViewModel>()
        // The screen loads its data when it is composed, on a frame: let the frames come.
        for (i in 0 until 500) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); if (model.feedbackStateFlow.value.page1Options.isNotEmpty()) break; Thread.sleep(5) }
        val state = model.feedbackStateFlow.value
        assertEquals(CurrentWeatherFeedbackPage1Option.DATA_CORRECT, state.page1Options.first())
        // The reported condition itself is not offered as a correction.
        assertTrue(state.page1Options.none { it.trackingValue == params.stateOriginal?.codeAggregated })

        model.page1OptionSelected(CurrentWeatherFeedbackPage1Option.FOG)
        model.nextButtonClicked()
        assertEquals(1, model.feedbackStateFlow.value.selectedPageIndex)
        model.nextButtonClicked()
        for (i in 0 until 500) { shadowOf(Looper.getMainLooper()).idle(); if (screen.isFinishing) break; Thread.sleep(20) }

        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }
}
