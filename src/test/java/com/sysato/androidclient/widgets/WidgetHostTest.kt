package com.sysato.androidclient.widgets

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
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
import com.sysato.data.database.common.WidgetType
import com.sysato.data.database.livecamwidgetselection.model.SelectableLivecam
import com.sysato.data.datasource.updateentry.UpdateEntryDataSource
import com.sysato.data.repository.favorite.FavoriteRepository
import com.sysato.data.service.location.LocationApiService
import com.sysato.widget.general.configuration.WidgetConfigurationActivity
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import com.sysato.widget.livecam.LivecamWidgetInstance
import com.sysato.widget.livecam.LivecamWidgetResolver
import com.sysato.widget.update.WidgetUpdatePeriodicJob
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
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
 * AppWidgetManager, their updates fill the views from the local weather API for the place the
 * widget is set to, and the arrow, the refresh button and the periodic worker update them.
 */
@RunWith(AppTestRunner::class)
class WidgetHostTest {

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
    fun configurationScreenListsThePlaces() {
        addFavorite("DE0001020")
        addFavorite("DE0004130")
        val id = addWidget(WidgetType.SMALL)
        val configure = Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClass(app, WidgetConfigurationActivity::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
        val screen = Robolectric.buildActivity(WidgetConfigurationActivity::class.java, configure).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.favoriteLocationsRecyclerView)!!
        await { list.adapter?.itemCount == 2 }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.noLocationsLabelView)!!.visibility)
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
    fun livecamWidgetShowsTheChosenCam() {
        val id = addWidget(WidgetType.LIVECAM)
        awaitView(id) { text(it, R.id.txt_current_location).isNotEmpty() && !visible(it, R.id.txt_error) }

        // The cam list of the livecam settings: choose one. A choice made before the widget's
        // settings are stored is dropped, and an update still running from the widget's start
        // stores its own pick over it: then the user chooses again.
        val hamburg = SelectableLivecam("Hamburg harbour", "lc-hamburg-port", false)
        fun choose() = runBlocking {
            val instance = koin.get<LivecamWidgetResolver>().resolveInstance(WidgetType.LIVECAM.createWidgetIdentifier(id))
            (instance as LivecamWidgetInstance).removeFromSelected(hamburg) {}
            instance.addToSelected(hamburg) {}
        }
        repeat(3) {
            choose()
            if (runCatching { awaitView(id) { text(it, R.id.txt_current_location) == hamburg.name } }.isSuccess) return
        }
        choose()
        awaitView(id) { text(it, R.id.txt_current_location) == hamburg.name }
    }

    // ---------------------------------------------------------------- host side

    /**
     * Places a widget of the manifest's provider for [type] as a launcher does: binds an id with
     * the size of its appwidget-provider XML, then sends the provider its update broadcast.
     */
    private fun addWidget(type: WidgetType): Int {
        val query = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.packageName)
        val receiver = app.packageManager.queryBroadcastReceivers(query, PackageManager.GET_META_DATA)
            .map { it.activityInfo }.single { it.name == type.providerClass().name }
        val xml = app.resources.getXml(receiver.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER))
        while (xml.next() != XmlPullParser.START_TAG) Unit
        fun dp(name: String) = Regex("^[0-9.]+").find(xml.getAttributeValue(ANDROID, name))!!.value.toFloat().toInt()
        val size = Bundle().apply {
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, dp("minWidth"))
            putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, dp("minWidth"))
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, dp("minHeight"))
            putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, dp("minHeight"))
        }
        val provider = ComponentName(app, receiver.name)
        val id = nextId++
        host.setAllowedToBindAppWidgets(true)
        assertTrue(AppWidgetManager.getInstance(app).bindAppWidgetIdIfAllowed(id, provider, size))
        // The system hands the update broadcast to a new instance of the provider.
        val update = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id))
        (Class.forName(receiver.name).getConstructor().newInstance() as AppWidgetProvider).onReceive(app, update)
        return id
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
    private fun updates(id: Int): Int = runBlocking {
        koin.get<UpdateEntryDataSource>().getEntriesForUi(WidgetType.SMALL.createWidgetIdentifier(id)).getOrThrow().size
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

    /** The place's name and a temperature from the server, no error. */
    private fun showsWeatherOf(view: View, place: String?): Boolean =
        (place == null || text(view, R.id.txt_current_location) == place) && !visible(view, R.id.txt_error) &&
            (text(view, R.id.txt_temperature) + text(view, R.id.txt_current_temperature)).any { it.isDigit() }

    private fun text(view: View, id: Int): String = view.findViewById<TextView>(id)?.text?.toString().orEmpty()

    private fun visible(view: View, id: Int): Boolean = view.findViewById<View>(id)?.visibility == View.VISIBLE

    private fun awaitView(id: Int, check: (View) -> Boolean): View {
        try { await { host.getViewFor(id)?.let(check) == true } } catch (e: IllegalStateException) {
            throw AssertionError(e.message + ": " + dump(host.getViewFor(id)))
        }
        return host.getViewFor(id)!!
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
