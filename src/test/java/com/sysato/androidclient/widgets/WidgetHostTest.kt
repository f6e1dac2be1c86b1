package com.sysato.androidclient.widgets

import android.Manifest
import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.XmlResourceParser
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.MotionEvent
import android.widget.CheckBox
import android.widget.RadioButton
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import com.sysato.location.ShadowLocationServices
import com.sysato.location.manager.LocationManager as AppLocationManager
import com.sysato.location.preferences.LocationPreferences
import com.sysato.location.repository.LocationRepository
import com.sysato.shared.service.remoteconfig.FeatureToggle
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import com.sysato.shared.location.LocationQuerySource
import com.sysato.widget.WidgetInventory
import com.sysato.widget.general.GeneralWidgetResolver
import com.sysato.widget.general.action.WidgetUserAction
import com.sysato.widget.general.configuration.WidgetConfigurationViewModel
import com.sysato.widget.general.configuration.WidgetStyle
import com.sysato.widget.general.settings.ColorPickerDialogFragment
import com.sysato.widget.general.settings.ColorPickerView
import com.sysato.widget.general.settings.WidgetAppLocationSettingsStartActivity
import com.sysato.widget.general.settings.WidgetSettingsActivity
import com.sysato.widget.general.settings.WidgetSettingsColorActivity
import com.sysato.widget.livecam.selection.WidgetSettingsChooseLivecamActivity
import com.sysato.widget.livecam.selection.WidgetSettingsChooseRegionActivity
import com.sysato.widget.livecam.selection.WidgetSettingsChosenLivecamsActivity
import com.sysato.widget.switchable.WidgetSwitchDirection
import com.sysato.widget.switchable.WidgetSwitchLocationBroadcastReceiver
import com.sysato.widget.update.history.WidgetUpdateHistoryActivity
import com.sysato.widget.utils.WidgetUtils
import org.junit.Assert.assertFalse
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAppWidgetManager
import android.os.Handler
import android.widget.RemoteViews
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkerParameters
import androidx.work.Data
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.sysato.androidclient.App
import com.sysato.androidclient.AppTestRunner
import com.sysato.androidclient.R
import com.sysato.androidclient.content.find
import com.sysato.androidclient.leavesNoTrace
import com.sysato.data.database.common.WidgetType
import com.sysato.data.datasource.livecamwidgetsettings.LivecamWidgetSettingsDataSource
import com.sysato.data.datasource.updateentry.UpdateEntryDataSource
import com.sysato.data.repository.favorite.FavoriteRepository
import com.sysato.data.service.location.LocationApiService
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import com.sysato.widget.update.WidgetUpdatePeriodicJob
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.xmlpull.v1.XmlPullParser

/**
 * The home-screen widgets as a launcher drives them: the manifest's providers are added through the
 * AppWidgetManager and configured through the activity their provider XML names, their updates fill
 * the views from the local weather API for the place the widget is set to, and the arrow, the
 * refresh button, the settings screens and the periodic worker update them.
 */
@RunWith(AppTestRunner::class)
@Config(shadows = [WidgetHostTest.ShadowHostOnMainThread::class])
class WidgetHostTest {

    /**
     * A launcher applies the views that the app sends, from any thread, on its own main thread;
     * Robolectric's host applies them on the sender's thread, where they would race the test's reads.
     */
    @Implements(AppWidgetManager::class)
    class ShadowHostOnMainThread : ShadowAppWidgetManager() {
        @Implementation
        override fun updateAppWidget(appWidgetId: Int, views: RemoteViews) {
            if (Looper.myLooper() == Looper.getMainLooper()) super.updateAppWidget(appWidgetId, views)
            else Handler(Looper.getMainLooper()).post { super.updateAppWidget(appWidgetId, views) }
        }
    }

    private val app: App get() = ApplicationProvider.getApplicationContext()
    private val host get() = shadowOf(AppWidgetManager.getInstance(app))
    private val koin get() = GlobalContext.get()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun eachWeatherWidgetSizeShowsTheWeatherOfItsPlace() {
        addFavorite("DE0001020")
        for (type in listOf(WidgetType.SMALL, WidgetType.MEDIUM, WidgetType.LARGE, WidgetType.RESIZABLE)) {
            val id = addWidget(type)
            awaitView(id) { showsWeatherOf(it, "Berlin") }
        }
        // The redesigned widget: now, today and tomorrow with their temperatures, and the info items.
        koin.get<FeatureToggleService>().setState(FeatureToggle.WIDGET_UI_REDESIGN, true)
        val modular = addWidget(WidgetType.RESIZABLE, sizeDp = 300 to 300)
        awaitView(modular) { v -> listOf(R.id.widget_component_1_rootview, R.id.widget_component_2_rootview, R.id.widget_component_3_rootview)
            .all { v.findViewById<View>(it)?.let { c -> text(c, R.id.widget_forecast_temperature_max) }.orEmpty().any(Char::isDigit) } && "Berlin TV tower" in dump(v) }
    }

    @Test
    fun widgetWithoutPlaceShowsTheNoLocationError() {
        val id = addWidget(WidgetType.SMALL)
        val view = awaitView(id) { visible(it, R.id.txt_error) && text(it, R.id.txt_error).isNotEmpty() }
        assertEquals(app.getString(R.string.err_widget_no_location_short), text(view, R.id.txt_error))
    }

    @Test
    fun arrowSwitchesToTheNextPlace() {
        addFavorite("DE0001020")
        addFavorite("DE0004130")
        val id = addWidget(WidgetType.MEDIUM)
        val first = text(awaitView(id) { showsWeatherOf(it, null) }, R.id.txt_current_location)

        host.getViewFor(id)!!.findViewById<View>(R.id.btn_next)!!.performClick()
        awaitView(id) { showsWeatherOf(it, if (first == "Berlin") "Hamburg" else "Berlin") }
    }

    @Test
    fun anArrowOfAnEarlierProcessKeepsItsWidgetAndDirection() {
        val counter = WidgetSwitchLocationBroadcastReceiver::class.java.getDeclaredField("requestCode").apply { isAccessible = true }
        val start = counter.getInt(null)
        val next = WidgetSwitchLocationBroadcastReceiver.createPendingIntent(app, WidgetType.SMALL.createWidgetIdentifier(1), WidgetSwitchDirection.NEXT)
        // A new process counts its request codes from the start again.
        counter.setInt(null, start)
        WidgetSwitchLocationBroadcastReceiver.createPendingIntent(app, WidgetType.MEDIUM.createWidgetIdentifier(2), WidgetSwitchDirection.PREVIOUS)

        val sent = shadowOf(next).savedIntent
        assertEquals(1, WidgetUtils.fromIntent(sent).widgetId)
        assertEquals(WidgetSwitchDirection.NEXT, WidgetSwitchDirection.fromIntent(sent))
    }

    @Test
    fun configurationScreenPicksThePlaceTheWidgetShows() {
        addFavorite("DE0001020")
        addFavorite("DE0004130")
        val id = addWidget(WidgetType.RESIZABLE)
        val first = text(awaitView(id) { showsWeatherOf(it, null) }, R.id.txt_current_location)
        val other = if (first == "Berlin") "Hamburg" else "Berlin"

        pickAndCreate(configure(id, WidgetType.RESIZABLE), other)
        awaitView(id) { showsWeatherOf(it, other) }
    }

    @Test
    fun aPlacedWidgetKeepsItsPickedPlaceAfterTheNextStart() {
        addFavorite("DE0001020")
        addFavorite("DE0004130")
        for (type in listOf(WidgetType.SMALL, WidgetType.MEDIUM, WidgetType.LARGE)) {
            val id = place(type)
            val first = text(awaitView(id) { showsWeatherOf(it, null) }, R.id.txt_current_location)
            val picked = if (first == "Berlin") "Hamburg" else "Berlin"
            host.getViewFor(id)!!.findViewById<View>(R.id.btn_next)!!.performClick()
            awaitView(id) { showsWeatherOf(it, picked) }

            // The next app start's widget work, then the widget's next update.
            offMain { koin.get<WidgetInventory>().onAppStart() }
            val before = updates(id, type)
            host.getViewFor(id)!!.findViewById<View>(R.id.widget_refresh_btn)!!.performClick()
            await { updates(id, type) > before }
            awaitView(id) { showsWeatherOf(it, picked) }
        }
    }

    @Test
    fun settingsAndColorScreensChangeTheWidget() {
        addFavorite("DE0001020")
        val id = addWidget(WidgetType.MEDIUM)
        awaitView(id) { showsWeatherOf(it, "Berlin") }

        // The widget's settings button opens the settings screen.
        val settings = start(WidgetSettingsActivity::class.java) { host.getViewFor(id)!!.findViewById<View>(R.id.btn_settings)!!.performClick() }
        val updateNow = settings.get().findViewById<View>(R.id.container_update_now)!!
        await { text(updateNow, R.id.txt_settings_title) == app.getString(R.string.prefs_widget_title_update_widget_now) }
        val colors = start(WidgetSettingsColorActivity::class.java) { settings.get().findViewById<View>(R.id.container_background_color)!!.performClick() }.get()

        // One colour instead of the gradient, then black text from the colour dialog.
        await { colors.findViewById<RadioButton>(R.id.btn_background_two)!!.isChecked }
        colors.findViewById<View>(R.id.btn_background_one)!!.performClick()
        colors.findViewById<View>(R.id.container_font)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = colors.supportFragmentManager.findFragmentByTag(ColorPickerDialogFragment.DEFAULT_TAG)!!.requireView()
        dialog.findViewById<ColorPickerView>(R.id.color_picker_view)!!.run {
            measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            layout(0, 0, measuredWidth, measuredHeight)
            // Down in the colour square, up below its left corner: no saturation, no value.
            dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 40f, 40f, 0))
            dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, measuredHeight.toFloat(), 0))
        }
        dialog.findViewById<View>(R.id.button_ok)!!.performClick()
        awaitView(id) { it.findViewById<TextView>(R.id.txt_current_location)!!.currentTextColor == Color.BLACK }
        assertFalse(runBlocking { koin.get<GeneralWidgetResolver>().resolveInstance(WidgetType.MEDIUM.createWidgetIdentifier(id)).appearance.isGradient })

        // Updating from the settings screen loads the widget again and closes the screen.
        val before = updates(id, WidgetType.MEDIUM)
        updateNow.performClick()
        await { updates(id, WidgetType.MEDIUM) > before && settings.get().isFinishing }
    }

    @Test
    fun aStyleAppliedToAllWidgetsReachesTheOtherWidgets() {
        addFavorite("DE0001020")
        val current = WidgetType.MEDIUM.createWidgetIdentifier(addWidget(WidgetType.MEDIUM))
        val other = WidgetType.SMALL.createWidgetIdentifier(addWidget(WidgetType.SMALL))
        val resolver = koin.get<GeneralWidgetResolver>()
        await { runBlocking { resolver.resolveInstance(other).appearance.isGradient } }

        // The one-colour preset for this widget, then the switch to copy it to all widgets.
        val model = koin.get<WidgetConfigurationViewModel>()
        model.onWidgetUserAction(WidgetUserAction.OnApplyStyleToCurrent(app, current, WidgetStyle.Preset.PresetBlue), app)
        model.onWidgetUserAction(WidgetUserAction.OnApplyStyleToAll(app, current, true), app)
        await { runBlocking { !resolver.resolveInstance(other).appearance.isGradient } }
    }

    @Test
    fun aScrollStartingOnAPlacesCheckMarkDoesNotPickIt() {
        addFavorite("DE0001020")
        addFavorite("DE0004130")
        val screen = configure(addWidget(WidgetType.RESIZABLE, sendUpdate = false), WidgetType.RESIZABLE)
        val list = screen.get().findViewById<RecyclerView>(R.id.favoriteLocationsRecyclerView)!!
        fun checkMark(place: String) = row(list, place)!!.findViewById<RadioButton>(R.id.checkMark)!!
        await { row(list, "Hamburg") != null && (checkMark("Berlin").isChecked || checkMark("Hamburg").isChecked) }
        val other = listOf("Berlin", "Hamburg").single { !checkMark(it).isChecked }

        // The finger goes down on the check mark, then the list takes the gesture over to scroll.
        checkMark(other).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        checkMark(other).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 1f, 60f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(checkMark(other).isChecked)
    }

    @Test
    fun olderWidgetsSettingsOpenedByItsProviderShowTheUpdateLayoutWhenLeft() {
        val id = addWidget(WidgetType.SMALL, sendUpdate = false)
        val provider = object : WetterWidgetProvider() { init { widgetType = WetterWidgetProvider.WidgetType.T2x1 } }
        provider.onAppWidgetOptionsChanged(app, AppWidgetManager.getInstance(app), id, Bundle())
        val settings = Robolectric.buildActivity(WetterWidgetSettingsActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        settings.pause()
        assertEquals(Activity.RESULT_OK, shadowOf(settings.get()).resultCode)
    }

    @Test
    fun refreshButtonLoadsAgain() {
        addFavorite("DE0001020")
        val id = addWidget(WidgetType.SMALL)
        awaitView(id) { showsWeatherOf(it, null) }
        val before = updates(id)

        host.getViewFor(id)!!.findViewById<View>(R.id.widget_refresh_btn)!!.performClick()
        await { updates(id) > before }
        awaitView(id) { showsWeatherOf(it, "Berlin") }
    }

    @Test
    fun historyScreenReopenedForAnotherWidgetSharesThatWidgetsHistory() {
        val (first, other) = List(2) { WidgetType.SMALL.createWidgetIdentifier(addWidget(WidgetType.SMALL, sendUpdate = false)) }
        val screen = Robolectric.buildActivity(WidgetUpdateHistoryActivity::class.java, WidgetUpdateHistoryActivity.buildIntent(app, first)).setup()

        // Opened again for the other widget while on top: Android pauses it and hands it the single-top intent.
        screen.pause().newIntent(WidgetUpdateHistoryActivity.buildIntent(app, other).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)).resume()
        shadowOf(app).clearNextStartedActivities()
        shadowOf(screen.get()).clickMenuItem(R.id.share)
        val mail = awaitValue { shadowOf(app).nextStartedActivity }.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("widget-${other.uniqueId}.txt", mail.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.lastPathSegment)
    }

    @Test
    fun periodicWorkerIsScheduledAndUpdatesTheWidgets() {
        addFavorite("DE0006515")
        val id = addWidget(WidgetType.LARGE)
        awaitView(id) { showsWeatherOf(it, "München") }
        // Scheduled once the provider's update has counted the widgets.
        val work = WorkManager.getInstance(app)
        await { work.getWorkInfosForUniqueWork("WidgetUpdatePeriodicJob").get().singleOrNull()?.state == WorkInfo.State.ENQUEUED }

        // WorkManager creates the worker through the App's configuration.
        val worker = app.workManagerConfiguration.workerFactory
            .createWorkerWithDefaultFallback(app, WidgetUpdatePeriodicJob::class.java.name, workerParameters())
        assertEquals(ListenableWorker.Result.success(), runBlocking { (worker as CoroutineWorker).doWork() })
        awaitView(id) { showsWeatherOf(it, "München") }
    }

    @Test
    fun livecamWidgetIsConfirmedWithAChosenCamAndShowsIt() {
        val id = addWidget(WidgetType.LIVECAM)
        awaitView(id) { text(it, R.id.txt_current_location).isNotEmpty() && !visible(it, R.id.txt_error) }

        val (settings, regions) = openLivecamRegions(id)
        val cams = start(WidgetSettingsChooseLivecamActivity::class.java) {
            awaitValue { row(regions.findViewById(R.id.list_livecams)!!, "Hamburg") }.performClick()
        }.get()
        val cam = awaitValue { row(cams.findViewById(R.id.list_livecams)!!, "Hamburg harbour") }
        cam.performClick()
        assertTrue(cam.findViewById<CheckBox>(R.id.checkbox_livecam)!!.isChecked)
        awaitView(id) { text(it, R.id.txt_current_location) == "Hamburg harbour" }

        // Back on the configure screen, closing it keeps the widget.
        settings.get().findViewById<View>(R.id.btn_close)!!.performClick()
        assertEquals(Activity.RESULT_OK, finished(settings))
    }

    @Test
    fun deletingOneLivecamWidgetKeepsTheOtherWidgetsChosenCam() {
        val (gone, kept) = List(2) { addWidget(WidgetType.LIVECAM) }
        for (id in listOf(gone, kept)) {
            awaitView(id) { text(it, R.id.txt_current_location).isNotEmpty() && !visible(it, R.id.txt_error) }
            val (settings, regions) = openLivecamRegions(id)
            val cams = start(WidgetSettingsChooseLivecamActivity::class.java) {
                awaitValue { row(regions.findViewById(R.id.list_livecams)!!, "Hamburg") }.performClick()
            }.get()
            awaitValue { row(cams.findViewById(R.id.list_livecams)!!, "Hamburg harbour") }.performClick()
            awaitView(id) { text(it, R.id.txt_current_location) == "Hamburg harbour" }
            settings.get().findViewById<View>(R.id.btn_close)!!.performClick()
            assertEquals(Activity.RESULT_OK, finished(settings))
        }

        // The launcher removes the first widget: the system hands its provider the deleted broadcast.
        val receiver = receiverOf(WidgetType.LIVECAM)
        deliverToProvider(receiver, Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).setComponent(ComponentName(app, receiver.name))
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, gone))
        await { runBlocking { koin.get<LivecamWidgetSettingsDataSource>().loadAll().getOrThrow().none { it.widgetId == gone } } }

        // The other widget's chosen livecams still list its cam.
        val chosen = start(WidgetSettingsChosenLivecamsActivity::class.java) {
            openLivecamRegions(kept).second.findViewById<View>(R.id.txt_chosen_livecams)!!.performClick()
        }.get()
        awaitValue { row(chosen.findViewById(R.id.list_livecams)!!, "Hamburg harbour") }
    }

    @Test
    @Config(shadows = [ShadowLocationServices::class])
    fun currentLocationWidgetShowsTheDevicesPlaceAndLogsIt() {
        deviceAt(47.27, 11.40)
        koin.get<FeatureToggleService>().setState(FeatureToggle.LOG_LOCATION, true)
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("IABTCF_TCString", "CQ-WIDGET-TC").commit()
        foundTheDevicesPlace()
        val before = AppTestRunner.server.received.size

        currentLocationWidget("Innsbruck")
        await { AppTestRunner.server.received.drop(before).any { "\"code\":\"AT0070025\"" in it && "CQ-WIDGET-TC" in it } }
    }

    @Test
    @Config(shadows = [ShadowLocationServices::class])
    fun currentLocationWidgetShowsTheNewPlaceAfterAMove() {
        deviceAt(47.27, 11.40)
        foundTheDevicesPlace()
        val id = currentLocationWidget("Innsbruck")

        // The device moves; the app asks for its place as it does when it comes to the foreground.
        deviceAt(47.3769, 8.5417)
        offMain { koin.get<AppLocationManager>().requestLocationUpdate(LocationQuerySource.APP_FOREGROUND) }
        awaitView(id) { showsWeatherOf(it, "Zürich") }

        // It moves on; the widget's refresh asks for the place itself.
        deviceAt(48.2082, 16.3738)
        host.getViewFor(id)!!.findViewById<View>(R.id.widget_refresh_btn)!!.performClick()
        awaitView(id) { showsWeatherOf(it, "Wien") }
    }

    @Test
    @Config(shadows = [ShadowLocationServices::class])
    fun currentLocationWidgetWithoutBackgroundLocationAsksForItAndShowsThePlaceOnceAllowed() {
        deviceAt(47.27, 11.40)
        foundTheDevicesPlace()
        val id = currentLocationWidget("Innsbruck")

        // Location allowed only while the app is in use: the widget's error leads to the app's page in the settings.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        host.getViewFor(id)!!.findViewById<View>(R.id.widget_refresh_btn)!!.performClick()
        val asked = app.getString(R.string.err_widget_no_location_permission, app.packageManager.backgroundPermissionOptionLabel)
        val error = awaitView(id) { visible(it, R.id.widget_error) && text(it, R.id.widget_error) == asked }.findViewById<View>(R.id.widget_error)!!
        val start = start(WidgetAppLocationSettingsStartActivity::class.java) { error.performClick() }.get()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(start).nextStartedActivity.action)
        // It finishes there, so Back from the settings shows no empty screen.
        assertTrue(start.isFinishing)

        // With a rationale due, Android's own request (a full page from Android 11): the screen stays for its result
        // and, location allowed all the time, refreshes the widget at once.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_BACKGROUND_LOCATION, true)
        val asking = start(WidgetAppLocationSettingsStartActivity::class.java) { host.getViewFor(id)!!.findViewById<View>(R.id.widget_error)!!.performClick() }.get()
        val request = shadowOf(asking).lastRequestedPermission
        assertFalse(leavesNoTrace(asking))
        grantAsAndroid(*request.requestedPermissions)
        asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        awaitView(id) { showsWeatherOf(it, "Innsbruck") }
    }

    // ---------------------------------------------------------------- host side

    /**
     * Places a widget of the manifest's provider for [type] as a launcher does: binds an id with
     * the size of its appwidget-provider XML (or [sizeDp]), then (unless [sendUpdate] is false) sends
     * the provider its update broadcast.
     */
    private fun addWidget(type: WidgetType, sendUpdate: Boolean = true, sizeDp: Pair<Int, Int>? = null): Int {
        val receiver = receiverOf(type)
        val xml = providerXml(receiver)
        fun dp(name: String) = Regex("^[0-9.]+").find(xml.getAttributeValue(ANDROID, name))!!.value.toFloat().toInt()
        val (width, height) = sizeDp ?: (dp("minWidth") to dp("minHeight"))
        val size = Bundle().apply {
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, width)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, width)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, height)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, height)
        }
        val provider = ComponentName(app, receiver.name)
        val id = nextId++
        host.setAllowedToBindAppWidgets(true)
        assertTrue(AppWidgetManager.getInstance(app).bindAppWidgetIdIfAllowed(id, provider, size))
        if (!sendUpdate) return id
        deliverToProvider(receiver, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        return id
    }

    /** The system hands a broadcast to a new instance of the widget's provider. */
    private fun deliverToProvider(receiver: ActivityInfo, intent: Intent) =
        (Class.forName(receiver.name).getConstructor().newInstance() as AppWidgetProvider).onReceive(app, intent)

    /** The livecam widget's configure screen, and the region list its choose-livecam setting opens. */
    private fun openLivecamRegions(id: Int): Pair<ActivityController<out Activity>, FragmentActivity> {
        val settings = configure(id, WidgetType.LIVECAM)
        val choose = settings.get().findViewById<View>(R.id.container_choose_livecam)!!
        await { text(choose, R.id.txt_settings_title) == app.getString(R.string.prefs_widget_title_choose_livecam) }
        return settings to start(WidgetSettingsChooseRegionActivity::class.java) { choose.performClick() }.get()
    }

    /**
     * Places a widget as Android documents it: with a configure activity named in its provider XML, that
     * activity is started instead of the update broadcast, and left with Create on the place it offers.
     */
    private fun place(type: WidgetType): Int {
        val configure = providerXml(receiverOf(type)).getAttributeValue(ANDROID, "configure")
        val id = addWidget(type, sendUpdate = configure == null)
        if (configure != null) pickAndCreate(configure(id, type), "Berlin")
        return id
    }

    private fun receiverOf(type: WidgetType) = app.packageManager
        .queryBroadcastReceivers(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.packageName), PackageManager.GET_META_DATA)
        .map { it.activityInfo }.single { it.name == type.providerClass().name }

    /** The provider's appwidget-provider XML, at its element. */
    private fun providerXml(receiver: ActivityInfo): XmlResourceParser =
        app.resources.getXml(receiver.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER)).apply {
            while (next() != XmlPullParser.START_TAG) Unit
        }

    /** Starts the configure activity the provider XML names, with only the widget id, as a launcher does. */
    private fun configure(id: Int, type: WidgetType): ActivityController<out Activity> {
        val name = providerXml(receiverOf(type)).getAttributeValue(ANDROID, "configure")
        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClassName(app, name)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup()
    }

    /** Picks the place's row on the configuration screen and creates the widget; the launcher keeps it. */
    private fun pickAndCreate(screen: ActivityController<out Activity>, place: String) {
        val list = screen.get().findViewById<RecyclerView>(R.id.favoriteLocationsRecyclerView)!!
        awaitValue { row(list, place) }.performClick()
        await { row(list, place)?.findViewById<RadioButton>(R.id.checkMark)?.isChecked == true }
        screen.get().findViewById<View>(R.id.createWidgetTextView)!!.performClick()
        assertEquals(Activity.RESULT_OK, finished(screen))
    }

    /** Waits until the activity finishes, ends it as Android does, and answers its result code. */
    private fun finished(screen: ActivityController<out Activity>): Int {
        await { screen.get().isFinishing }
        screen.pause().stop().destroy()
        return shadowOf(screen.get()).resultCode
    }

    /** Runs the tap and starts the activity it asked for, from the intent Android was handed. */
    private fun <A : FragmentActivity> start(type: Class<A>, tap: () -> Unit): ActivityController<A> {
        shadowOf(app).clearNextStartedActivities()
        tap()
        val intent = awaitValue { shadowOf(app).nextStartedActivity }
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** The list's row that shows [title], the list laid out as the screen lays it out. */
    private fun row(list: RecyclerView, title: String): View? {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { title in dump(it) }
    }

    /** The device at a place, with location allowed all the time. */
    private fun deviceAt(latitude: Double, longitude: Double) {
        grantAsAndroid(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).run {
            setLocationEnabled(true)
            setProviderEnabled(LocationManager.FUSED_PROVIDER, true)
            simulateLocation(Location(LocationManager.FUSED_PROVIDER).also { it.latitude = latitude; it.longitude = longitude; it.accuracy = 12f; it.time = System.currentTimeMillis() })
        }
    }

    /** The app has found the device's place once, as its location flow does. */
    private fun foundTheDevicesPlace() {
        koin.get<LocationPreferences>().setUserLocationActive()
        assertTrue(offMain { koin.get<LocationRepository>().getLocation(persist = true) }.isSuccess)
    }

    /** Runs [block] off the main thread, as the app does, while the main looper runs on. */
    private fun <T> offMain(block: suspend () -> T): T {
        val job = CoroutineScope(Dispatchers.IO).async { block() }
        await { job.isCompleted }
        return runBlocking { job.await() }
    }

    /**
     * A resizable widget placed at 4x2 cells (with a refresh button) and set to follow the device on its
     * configure screen, where the device's place is [place].
     */
    private fun currentLocationWidget(place: String): Int {
        val id = addWidget(WidgetType.RESIZABLE, sizeDp = 250 to 110)
        pickAndCreate(configure(id, WidgetType.RESIZABLE), place)
        awaitView(id) { showsWeatherOf(it, place) }
        return id
    }

    /** Grants runtime permissions as Android does: only those the manifest requests. */
    private fun grantAsAndroid(vararg permissions: String) {
        val requested = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty()
        permissions.filter { it !in requested }.forEach { throw SecurityException("${app.packageName} has not requested permission $it") }
        shadowOf(app).grantPermissions(*permissions)
    }

    private fun WidgetType.providerClass() = when (this) {
        WidgetType.SMALL -> WetterWidgetProvider2x1::class.java
        WidgetType.MEDIUM -> WetterWidgetProvider4x1::class.java
        WidgetType.LARGE -> WetterWidgetProvider4x2::class.java
        WidgetType.RESIZABLE -> WetterWidgetProviderResizable::class.java
        else -> com.sysato.androidclient.widgets.livecam.LivecamWidgetProvider::class.java
    }

    private fun addFavorite(code: String) = runBlocking {
        val place = koin.get<LocationApiService>().getLocationByCityCode(code).getOrThrow()
        assertTrue(koin.get<FavoriteRepository>().persistOrUpdateFavorite(place))
    }

    /** The update history entries the widget's data loads have written. */
    private fun updates(id: Int, type: WidgetType = WidgetType.SMALL): Int = runBlocking {
        koin.get<UpdateEntryDataSource>().getEntriesForUi(type.createWidgetIdentifier(id)).getOrThrow().size
    }

    private fun workerParameters() = WorkerParameters(
        UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0,
        Executors.newSingleThreadExecutor(), Dispatchers.Default, WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()),
        app.workManagerConfiguration.workerFactory, { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() },
    )

    private fun dump(v: View?): String = when (v) {
        null -> "-"
        is android.view.ViewGroup -> (0 until v.childCount).joinToString(",", "[", "]") { dump(v.getChildAt(it)) }
        is TextView -> "${app.resources.getResourceEntryName(v.id.takeIf { it > 0 } ?: android.R.id.text1)}=${v.text}/${v.visibility}"
        else -> ""
    }

    /** The place's name and a temperature from the server in any of its cells (a modular widget's first cell may be a day's), no error. */
    private fun showsWeatherOf(view: View, place: String?): Boolean =
        (place == null || text(view, R.id.txt_current_location) == place) && !visible(view, R.id.txt_error) &&
            find(view) { it is TextView && it.id in setOf(R.id.txt_temperature, R.id.txt_current_temperature) && it.text.any(Char::isDigit) } != null

    private fun text(view: View, id: Int): String = view.findViewById<TextView>(id)?.text?.toString().orEmpty()

    private fun visible(view: View, id: Int): Boolean = view.findViewById<View>(id)?.visibility == View.VISIBLE

    private fun awaitView(id: Int, check: (View) -> Boolean): View {
        try { await { host.getViewFor(id)?.let(check) == true } } catch (e: IllegalStateException) {
            throw AssertionError(e.message + ": " + dump(host.getViewFor(id)))
        }
        return host.getViewFor(id)!!
    }

    private fun <T> awaitValue(get: () -> T?): T {
        var value: T? = null
        await { get().also { value = it } != null }
        return value!!
    }

    private fun await(check: () -> Boolean) {
        // Providers and receivers update on the IO dispatcher.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(25)
        }
        error("the widget did not reach the expected state")
    }

    private var nextId = 100

    private companion object {
        const val ANDROID = "http://schemas.android.com/apk/res/android"
    }
}
