package com.sysato.androidclient.content.locationoverview

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.IntentCompat
import androidx.test.core.app.ApplicationProvider
import com.sysato.androidclient.App
import com.sysato.androidclient.AppTestRunner
import com.sysato.androidclient.R
import com.sysato.androidclient.content.ContentConstants
import com.sysato.androidclient.content.Screen
import com.sysato.androidclient.content.await
import com.sysato.androidclient.content.click
import com.sysato.androidclient.content.find
import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.content.locationdetail.diagram.view.DiagramControllerView
import com.sysato.androidclient.content.locationdetail.diagram.view.LocationDetailDiagramLayout
import com.sysato.androidclient.content.locationdetail.list.LocationDetailViewModel
import com.sysato.androidclient.content.locationdetail.list.mapper.to7DayList
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailDayHeaderItemState
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailItem7DaysState
import com.sysato.androidclient.content.locationoverview.forecast.uvindex.UvIndexActivity
import com.sysato.androidclient.content.locationoverview.newscreen.LocationOverviewViewModel
import com.sysato.androidclient.content.weatherdisplay.WeatherDisplayManager
import com.sysato.androidclient.MainActivity
import com.sysato.androidclient.navigation.NavigationItem
import com.sysato.androidclient.navigation.NavigationItemBuilder
import com.sysato.androidclient.utils.IntentUtils
import com.sysato.data.uimodel.InfoItem
import com.sysato.data.uimodel.InfoItemExtraPrecipitation
import com.sysato.data.uimodel.InfoItemType
import com.sysato.data.uimodel.InfoitemRainExtra
import com.sysato.data.uimodel.daily.DailyForecasts
import com.sysato.data.uimodel.daily.DailyForecastsAstronomy
import com.sysato.data.uimodel.daily.DailyForecastsAstronomyMoonphase
import com.sysato.data.uimodel.daily.DailyForecastsAstronomyMoonzodiac
import com.sysato.data.uimodel.daily.DailyUwsForecasts
import com.sysato.data.uimodel.daily.DailyUwsForecastsAstronomy
import com.sysato.data.uimodel.daily.DailyUwsForecastsAstronomyMoonphase
import com.sysato.data.uimodel.daily.DailyUwsForecastsAstronomyMoonzodiac
import com.sysato.data.uimodel.forecast.ForecastCollection
import com.sysato.data.uimodel.forecast.ForecastSpace
import com.sysato.data.uimodel.forecast.ForecastSpacesType
import com.sysato.data.uimodel.forecast.ForecastSummaryPrec
import com.sysato.data.uimodel.weather.ncast.InfoitemTimesInner
import com.sysato.data.uimodel.weather.toPrecipitation
import com.sysato.shared.service.remoteconfig.FeatureToggle
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.time.Duration
import java.util.TimeZone

/** A saved place's forecast opened from the list, its details and its UV index opened from the forecast, Back and the drawer there. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "de-rDE")
class ForecastTest {

    private val app: App get() = ApplicationProvider.getApplicationContext()

    /**
     * The forecast's pollen button animates without end. Robolectric's running choreographer moves the clock on at each
     * frame asked for, so an idle main looper never comes; paused, frames come only as the tests move the clock on.
     */
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    /** The machine's zone, given back after the test. */
    private val zone = TimeZone.getDefault()

    /** A German device's clock: the server dates Berlin's days in Berlin, and the app counts today in the device's zone. */
    @Before
    fun berlinClock() = TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"))

    /** The activities started here; destroyed after the test, so that their compositions and animations end with it. */
    private val started = mutableListOf<ActivityController<out Activity>>()

    @After
    fun tearDown() {
        started.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        stopKoin()
        TimeZone.setDefault(zone)
    }

    @Test
    fun aTapOnAPlaceShowsItsForecastAndATapOnTheCurrentWeatherItsDetails() {
        // The current weather shows the server's temperature in °C, which it interpolates by the minute.
        val before = "${Screen.serverTemperature(52.52, 13.405)}°C"
        val forecast = openForecast()
        val temperature = awaitText(forecast, before, "${Screen.serverTemperature(52.52, 13.405)}°C")

        Screen.click(forecast, temperature)
        val details = start(MainActivity::class.java, Screen.awaitStarted(forecast))
        assertEquals(ContentConstants.Type.LOCATION_DETAIL, details.currentContentType)
        // The 48-hour rows from the server's forecast: a time and a temperature each.
        await("the details' rows") { laidOutTexts(details).takeIf { texts -> texts.count { it.endsWith("°") } > 3 } }
        // Each row's wind: the direction and the speed once, in the device's unit (km/h on a German device).
        val winds = laidOutTexts(details).filter { it.matches(Regex("[NESW]{1,2} .*")) }
        assertTrue("$winds", winds.isNotEmpty() && winds.all { it.matches(Regex("[NESW]{1,2} \\d+ km/h")) })
        // The 7-day page: seven days one after another from today, the nowcast's days and then the forecast's.
        val days = await("the 7-day page") { Screen.viewModel<LocationDetailViewModel>(details)?.uiState?.value?.detail7DayPage?.list?.filterIsInstance<LocationDetailDayHeaderItemState>()?.takeIf { it.isNotEmpty() } }
        assertEquals((0L..6).map { LocalDate.now().plusDays(it) }, days.map { it.timestamp?.toLocalDate() })
    }

    @Test
    fun theSevenDayRowsOfAForecastCollectionRateRainAndSnowAsTheOtherSevenDayRowsDo() {
        // 4 mm in a part of a day is medium rain or snow on the 7-day page, where an hour of it is little.
        val display = GlobalContext.get().get<WeatherDisplayManager>()
        val rain = ForecastSummaryPrec(sum = 4f, rain = 4, snow = 0, probability = 80)
        val snow = ForecastSummaryPrec(sum = 4f, rain = 0, snow = 4, probability = 80)
        val day = DailyForecasts(spaces = listOf(ForecastSpace(ForecastSpacesType.MORNING, prec = rain), ForecastSpace(ForecastSpacesType.AFTERNOON, prec = snow)))
        val rows = ForecastCollection(dailyForecasts = listOf(day), details = emptyList()).to7DayList(display).filterIsInstance<LocationDetailItem7DaysState>()
        assertEquals(display.getRainVolumeIndicator(80, 4f, LocationDetailType.TYPE_7_DAYS), rows[0].rainIndicator)
        assertEquals(display.getSnowVolumeIndicator(snow.toPrecipitation(), null, LocationDetailType.TYPE_7_DAYS), rows[1].snowIndicator)
    }

    @Test
    @Config(qualifiers = "de-rDE-h2000dp")
    fun theUvIndexCardOfTodayOpensThePortalsUvPageForThePlace() {
        GlobalContext.get().get<FeatureToggleService>().setState(FeatureToggle.UV_INDEX, true)
        val forecast = openForecast()
        val titles = listOf(R.string.uv_index_card_title_today, R.string.uv_index_card_title_tomorrow).map(app::getString)
        Screen.click(forecast, awaitText(forecast, *titles.toTypedArray()))

        val uvIndex = start(UvIndexActivity::class.java, Screen.awaitStarted(forecast, UvIndexActivity::class.java))
        val page = await("the UV page") { (find(uvIndex.window.decorView) { it is WebView } as WebView?)?.let { shadowOf(it).lastLoadedUrl } }
        assertTrue(page, page.startsWith(app.getString(R.string.uv_index_url)) && "city=DE0001020" in page && "#uv-" in page)
    }

    @Test
    fun backFromThePlacesForecastShowsTheListBeneath() {
        // The standard launch mode, and no CLEAR_TOP on the list's intent: Android starts the forecast on top of the list.
        assertEquals(ActivityInfo.LAUNCH_MULTIPLE, app.packageManager.getActivityInfo(ComponentName(app, MainActivity::class.java), 0).launchMode)
        val forecast = openForecast()
        assertEquals(0, forecast.intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)
        @Suppress("DEPRECATION")
        forecast.onBackPressed()
        assertTrue(forecast.isFinishing)
        assertFalse(list.isFinishing)
        // A forecast was seen: the list, opened again, shows its teasers, the places' videos under their header.
        awaitText(start(MainActivity::class.java, list.intent), app.getString(R.string.video_tips_group_header_forecast))
    }

    @Test
    fun onTheForecastTheDrawerOpensAnotherPlaceAndSupportOpensTheMail() {
        Screen.saveFavorites("AT0010001")
        val forecast = openForecast()
        forecast.click("Wien")
        // The list beneath stays resumed here and may open its search: only the screens asked for are taken.
        val wien = await("Wien's forecast") { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name } }
        assertEquals("AT0010001", IntentCompat.getParcelableExtra(wien, MainActivity.CONTENT_KEY, NavigationItem::class.java)?.favorite?.city?.code)
        forecast.click("Support")
        val chooser = await("the mail") { shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER } }
        val mail = IntentCompat.getParcelableExtra(chooser, Intent.EXTRA_INTENT, Intent::class.java)
        assertEquals(app.getString(R.string.support_email_address), mail?.getStringArrayExtra(Intent.EXTRA_EMAIL)?.single())
    }

    @Test
    fun aTabTwoAwayTappedOnTheTabbedForecastStaysSelectedWhileThePagerScrollsThere() {
        GlobalContext.get().get<FeatureToggleService>().setState(FeatureToggle.NEW_TABBED_FORECAST_SCREEN, true)
        val forecast = openForecast()
        val model = await("the tabs") { Screen.viewModel<LocationOverviewViewModel>(forecast)?.takeIf { it.uiState.value.tabs.size > 2 } }
        Screen.click(forecast, awaitText(forecast, model.uiState.value.tabs[2].title))

        // The pager scrolls past the tab between, frame by frame: only the tapped tab is selected on the way and at the end.
        val selected = (0 until 90).map { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); model.uiState.value.selectedTabIndex }
        assertEquals(listOf(2), selected.distinct())
    }

    @Test
    fun theDetailsDiagramDraggedBackPastItsStartStopsAtItsStart() {
        // Scrolled 30 px in, the diagram is dragged back by 200 px in one move: it ends at its first column.
        val diagram = LocationDetailDiagramLayout(app).apply { setUserVisibleHint(true); scrollTo(30, 0) }
        drag(diagram, 100f, 50f, 300f, 50f)
        assertEquals(0, diagram.scrollX)
    }

    @Test
    fun theDetailsDiagramDraggedUpPastItsTopStopsAtItsTop() {
        // Scrolled 30 px down, the diagram is dragged down by 200 px in one move: it ends at its first row.
        val diagram = LocationDetailDiagramLayout(app).apply { setUserVisibleHint(true); scrollTo(0, 30) }
        drag(diagram, 100f, 50f, 100f, 250f)
        assertEquals(0, diagram.scrollY)
    }

    @Test
    fun theDetailsDiagramDrawsTheRowsAfterARowWithoutAView() {
        // A diagram row may come without a view; measure and layout skip it, and so does the drawing.
        var drawn = false
        val row = object : View(app) {
            override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) = setMeasuredDimension(100, 40)
            override fun onDraw(canvas: Canvas) { drawn = true }
        }
        val diagram = LocationDetailDiagramLayout(app).apply {
            setControllerViews(listOf(DiagramControllerView(false, null, null), DiagramControllerView(false, row, null)))
            measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY))
            layout(0, 0, measuredWidth, measuredHeight)
        }
        diagram.draw(Canvas(Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888)))
        assertTrue(drawn)
    }

    @Test
    fun aRainInfoItemGoesThroughJavaSerializationWithItsExtraAndTimes() {
        val item = InfoItem("Regen ab {startTime}", InfoItemType.RAIN, "", deeplink = "", extra = InfoitemRainExtra(InfoItemExtraPrecipitation(true, "rain")),
            times = listOf(InfoitemTimesInner("startTime", OffsetDateTime.now())))
        assertEquals(item, serializedAndBack(item))
    }

    @Test
    fun aDayWithItsAstronomyGoesThroughJavaSerialization() {
        val astronomy = DailyForecastsAstronomy(sunrise = OffsetDateTime.now(), moonphase = DailyForecastsAstronomyMoonphase(3, "zunehmend"),
            moonzodiac = DailyForecastsAstronomyMoonzodiac(1, "Widder"))
        val day = DailyForecasts(astronomy = astronomy, spaces = emptyList())
        assertEquals(day, serializedAndBack(day))
        val uwsDay = DailyUwsForecasts(astronomy = DailyUwsForecastsAstronomy(sunrise = OffsetDateTime.now(),
            moonphase = DailyUwsForecastsAstronomyMoonphase(3, "zunehmend"), moonzodiac = DailyUwsForecastsAstronomyMoonzodiac(1, "Widder")), spaces = emptyList())
        assertEquals(uwsDay, serializedAndBack(uwsDay))
    }

    /** The list the last forecast was opened from. */
    private lateinit var list: MainActivity

    private fun openForecast(): MainActivity {
        Screen.saveFavorites("DE0001020")
        list = start(MainActivity::class.java, IntentUtils.buildNavigationItemIntent(app, NavigationItemBuilder().setRefType(ContentConstants.Type.FAVORITES).build()))
        awaitText(list, "Berlin")
        Screen.click(list, "Berlin")
        return start(MainActivity::class.java, Screen.awaitStarted(list)).also { assertEquals(ContentConstants.Type.LOCATION_FORECAST, it.currentContentType) }
    }

    /** Touches [view] at ([fromX], [fromY]) and moves the touch to ([toX], [toY]) in one step. */
    private fun drag(view: View, fromX: Float, fromY: Float, toX: Float, toY: Float) {
        val time = SystemClock.uptimeMillis()
        view.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, fromY, 0))
        view.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, toX, toY, 0))
    }

    /** [value] written with Java serialization and read back. */
    private fun serializedAndBack(value: Serializable): Any =
        ObjectInputStream(ByteArrayOutputStream().also { ObjectOutputStream(it).writeObject(value) }.toByteArray().inputStream()).readObject()

    private fun <T : Activity> start(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).also { started += it }.setup().get()

    /** The first of [wanted] that the screen shows, scrolled to if need be. */
    private fun awaitText(activity: Activity, vararg wanted: String): String = runCatching {
        await(wanted.first()) {
            laidOutTexts(activity).firstOrNull { it in wanted }
                ?: null.also { Screen.roots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }
                    .firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) }?.action?.invoke(0f, 300f) }
        }
    }.getOrElse { error("none of ${wanted.toList()} among ${laidOutTexts(activity)}") }

    /** Robolectric draws no frame, and Compose measures in its draw: the roots are measured and laid out here first. */
    private fun laidOutTexts(activity: Activity): List<String> {
        Screen.roots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
        return Screen.texts(activity)
    }
}
