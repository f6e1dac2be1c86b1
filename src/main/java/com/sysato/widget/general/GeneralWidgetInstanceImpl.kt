/*
 * Keeps one home-screen weather widget in sync with its stored WidgetSettings. Each update
 * request, whether from a click, a unit change, a resize or a location switch, goes through
 * onWidgetUpdate. That method either redraws from the cached JSON or shows cached or loading data,
 * loads fresh weather, and optionally starts a location search. Loaded results pass through
 * handleLoadedData and onData, which record success or failure in updateStorage, keep or clear the
 * cached response, persist the settings and hand the chosen WidgetData to the type-specific
 * builder. The mutable widgetSettings object is shared state: most paths change it in memory and
 * then persist it with storeInDb.
 */
package com.sysato.widget.general

import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.text.format.DateFormat
import android.text.format.DateUtils

import com.sysato.data.api.corelegacy.WeatherGson
import com.sysato.data.database.common.WidgetAppearance
import com.sysato.data.database.common.WidgetIdentifier
import com.sysato.data.database.common.WidgetType
import com.sysato.data.database.updateentry.model.UpdateType
import com.sysato.data.database.updateentry.model.WidgetUpdateSource
import com.sysato.data.database.updateentry.model.WidgetUpdateSource.DEVICE_ACTIVE
import com.sysato.data.database.updateentry.model.WidgetUpdateSource.DEVICE_ACTIVE_SERVICE
import com.sysato.data.database.updateentry.model.WidgetUpdateSource.MANUAL_UPDATE
import com.sysato.data.database.updateentry.model.WidgetUpdateSource.PREV_NEXT_CLICKED
import com.sysato.data.database.updateentry.model.WidgetUpdateSource.UPDATE_WORKER
import com.sysato.data.database.updateentry.model.WidgetUpdateSource.USER_PRESENT
import com.sysato.data.database.updateentry.model.WidgetUpdateSource.USER_PRESENT_SERVICE
import com.sysato.data.datasource.updateentry.UpdateEntryDataSource
import com.sysato.data.datasource.widgetSettings.WidgetSettingsDataSource
import com.sysato.data.legacy.WidgetRWDSResponse
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.weather.ncast.NcastInfoItemsCollection
import com.sysato.data.uimodel.widget.WidgetSettings
import com.sysato.location.exception.LocationPermissionException
import com.sysato.location.legacy.exception.LocationPermissionMissingException
import com.sysato.location.legacy.exception.LocationServicesDisabledException
import com.sysato.location.manager.LocationPermissionChecker
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.location.LocationQuerySource
import com.sysato.shared.session.AppOpenType
import com.sysato.shared.system.AndroidEnvironment
import com.sysato.shared.system.GeoState
import com.sysato.shared.url.DeeplinkRoutes
import com.sysato.shared.util.showToast
import com.sysato.tracking.UtmParams.Companion.appendUtm
import com.sysato.widget.R
import com.sysato.widget.WidgetPreferencesImpl
import com.sysato.widget.base.WidgetInstanceBaseImpl
import com.sysato.widget.error.WidgetException
import com.sysato.widget.general.builder.WidgetBuilderAbstract
import com.sysato.widget.general.builder.WidgetBuilderFactory
import com.sysato.widget.general.builder.util.WidgetSizeProvider
import com.sysato.widget.general.error.WidgetError
import com.sysato.widget.general.error.toWidgetError
import com.sysato.widget.general.error.WidgetErrorStateProvider
import com.sysato.widget.locationaware.LocationAwareWidgetInstance
import com.sysato.widget.resizeable.ResizeableWidgetInstance
import com.sysato.widget.switchable.SwitchableWidgetInstance
import com.sysato.widget.switchable.WidgetNextLocationHelper
import com.sysato.widget.switchable.WidgetSwitchDirection
import com.sysato.widget.switchable.WidgetSwitchLocationBroadcastReceiver
import com.sysato.widget.update.history.WidgetUpdateStorage
import com.sysato.widget.update.history.WidgetUpdateStorageBase
import com.sysato.widget.utils.toPendingIntent

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

import timber.log.Timber

/**
 * Instance for one widget, built around one WidgetSettings object; the appearance and identifier
 * properties return that same object.
 */
class GeneralWidgetInstanceImpl internal constructor(
    internal val widgetSettings: WidgetSettings,
    private val widgetSettingsDataSource: WidgetSettingsDataSource,
    updateEntryDataSource: UpdateEntryDataSource,
    private val widgetDataLoader: GeneralWidgetDataLoader,
    private val locationHelper: WidgetNextLocationHelper,
    private val locationPermissionChecker: LocationPermissionChecker,
    private val context: Context,
    private val weatherGson: WeatherGson,
    private val preferences: WidgetPreferencesImpl,
    private val widgetErrorStateProvider: WidgetErrorStateProvider,
    widgetBuilderFactory: WidgetBuilderFactory,
    private val widgetNavigator: GeneralWidgetNavigator,
    private val generalWidgetRepair: GeneralWidgetRepair,
    private val widgetSizeProvider: WidgetSizeProvider,
    private val dispatcherMain: CoroutineDispatcher,
) : WidgetInstanceBaseImpl(preferences),
    GeneralWidgetInstance {

    /**
     * The builder is chosen once from widgetSettings.type, and every redraw in this class goes
     * through it.
     */
    private val builder: WidgetBuilderAbstract
    /**
     * Records update successes and failures per source. The 5-minute freshness check and the
     * 6-hour location-age check read from it.
     */
    override val updateStorage: WidgetUpdateStorage

    init {
        Timber.v("init: $widgetSettings")
        builder = widgetBuilderFactory.createWidgetBuilder(widgetSettings.type)
        if (widgetSettings.hasError()) {
            // Blocks the constructing thread until repair, and any resulting database write, has
            // finished. checkAndRepair uses only generalWidgetRepair and widgetSettingsDataSource,
            // not updateStorage, which is assigned after it.
            runBlocking { checkAndRepair() }
        }
        updateStorage = WidgetUpdateStorageBase(
            updateEntryDataSource,
            context,
            widgetSettings,
            preferences
        )
    }

    override val appearance: WidgetAppearance
        get() = widgetSettings

    override val favoriteCityCode: String?
        get() = widgetSettings.favoriteCityCode

    /**
     * Opens the forecast screen for the widget's favorite. It is null when there is no favorite
     * city code.
     */
    override val onClickPendingIntent: PendingIntent?
        get() {
            val intent = buildLocationOverviewIntentFromWidget(false)
            return intent?.toPendingIntent(context, identifier.widgetId, AppOpenType.WIDGET_WEATHER)
        }

    /**
     * Radar or info-item click target; the current-location flag decides which overview the
     * navigator builds.
     */
    override fun getOnClickPendingIntent(infoItem: NcastInfoItemsCollection): PendingIntent? {
        val intent = buildRadarOverviewIntentFromWidget(infoItem, isUseCurrentLocation)
        return intent?.toPendingIntent(context, identifier.widgetId, AppOpenType.WIDGET_WEATHER)
    }

    override val weatherLocation: String?
        get() = widgetSettings.weatherLocation

    override val isUseCurrentLocation: Boolean
        get() = widgetSettings.useCurrentLocation

    /**
     * isClock only changes the UTM source tag, "clock" versus "forecast". The auto-location route
     * is used when the widget follows the device location, and a fixed-city route otherwise.
     */
    private fun buildLocationOverviewIntentFromWidget(isClock: Boolean): Intent? {
        if (favoriteCityCode.isNullOrEmpty()) {
            Timber.w("buildLocationOverviewIntentFromWidget() - pending intent is NULL for %s", this)
            return null
        }

        val sourceMethod = if (isClock) "clock" else "forecast"
        val newDeepLinkUrl = if (isUseCurrentLocation) {
            DeeplinkRoutes.forecastAuto()
        } else {
            // The non-null assertion relies on the isNullOrEmpty check above.
            DeeplinkRoutes.forecast(favoriteCityCode!!)
        }
        val website =
            newDeepLinkUrl.appendUtm(identifier.type.identifier, "widget", sourceMethod)

        return widgetNavigator.buildLocationOverviewIntent(
            favoriteCityCode!!,
            isUseCurrentLocation,
            website
        )
    }

    private fun buildRadarOverviewIntentFromWidget(
        infoItem: NcastInfoItemsCollection,
        isUserLocation: Boolean
    ): Intent? {
        if (favoriteCityCode.isNullOrEmpty()) {
            Timber.w("buildRadarOverviewIntentFromWidget() - pending intent is NULL for %s", this)
            return null
        }
        // The UTM source is "dynamic_" plus the item type. A missing deeplink leaves
        // websiteParameter null rather than failing.
        val websiteParameter = infoItem.deeplink?.appendUtm(
            identifier.type.identifier,
            "widget",
            "dynamic_" + infoItem.type
        )
        return widgetNavigator.buildWidgetItemOverviewIntent(
            favoriteCityCode!!,
            websiteParameter,
            infoItem,
            isUserLocation
        )
    }

    private suspend fun checkAndRepair() {
        // Writes to the database only when the repair reports that it changed the settings.
        if (generalWidgetRepair.checkAndRepair(widgetSettings)) {
            storeInDb()
        }
    }

    /**
     * Copies the four color and gradient fields from another widget, persists them, then redraws.
     * APPEARANCE_CHANGED is not a forced source, so a recent success with cache present redraws
     * from cache without loading.
     */
    override suspend fun copyStylesFrom(
        source: GeneralWidgetInstance
    ) {
        widgetSettings.apply {
            backgroundColorTop = source.appearance.backgroundColorTop
            backgroundColorBottom = source.appearance.backgroundColorBottom
            isGradient = source.appearance.isGradient
            textColor = source.appearance.textColor
        }
        storeInDb()
        onWidgetUpdate(WidgetUpdateSource.APPEARANCE_CHANGED)
    }

    override suspend fun persistAppearanceChanges() {
        storeInDb()
        onWidgetUpdate(WidgetUpdateSource.APPEARANCE_CHANGED)
    }

    /**
     * Central sink for loaded or synthetic results. It chooses what to display, updates history
     * and cache, and then always calls the builder exactly once.
     */
    override suspend fun onData(data: WidgetData, updateSource: WidgetUpdateSource) {
        Timber.i("onData(), updateSource=%s, identifier=%s, data=%s", updateSource, identifier, data)

        val dataToDeliver = when {
            // An exception result: the failure is logged to history as a Data update before
            // deciding whether to show the error or fall back to cache.
            data.throwable != null -> {
                updateStorage.onFailure(updateSource, data.throwable, UpdateType.Data)
                if (isLocationErrorThatShouldBeDisplayed(data.throwable)) {
                    // For a displayed location error the cached response is dropped, so the widget
                    // shows the error instead of weather for a stale position.
                    clearCachedWidgetData()
                    // A current-location widget also loses its stored location, which is replaced
                    // by the "my location" label.
                    if (widgetSettings.useCurrentLocation) {
                        widgetSettings.clearLocationData(
                            context.getString(R.string.widget_my_location)
                        )
                    }
                    storeInDb()
                    data
                } else {
                    // Any other exception shows the cached response if one parses. The toast
                    // appears only on manual updates, and without a cache the error data itself is
                    // shown.
                    getCachedWidgetData()?.also {
                        if (updateSource == MANUAL_UPDATE) {
                            showManualUpdateFailedToast(data)
                        }
                    } ?: data
                }
            }

            data.error != null -> {
                // A non-exception error follows the same cache-first fallback, without any
                // location handling.
                updateStorage.onFailure(updateSource, data.error!!, UpdateType.Data)
                getCachedWidgetData()?.also {
                    if (updateSource == MANUAL_UPDATE) {
                        showManualUpdateFailedToast(data)
                    }
                } ?: data
            }

            else -> {
                // On success the response is serialized into widgetDataJson and persisted, so
                // later redraws and failures can fall back to it.
                updateStorage.onSuccess(updateSource)
                setWidgetRwdsResponse(data.rwdsData!!)
                storeInDb()
                data
            }
        }

        builder.buildWidget(this, dataToDeliver.copy(isFromCache = false), updateInfo)

        // Remember the current widget size
        widgetSizeProvider.getWidgetSizeDp(identifier)?.let {
            // Only stored when the size provider returns a value for this widget.
            preferences.widgetSize = it.widgetSize
        }
    }

    /**
     * Unknown errors get a generic message. Other errors use the first component of the error
     * state built for this widget. The toast is posted on dispatcherMain.
     */
    private suspend fun showManualUpdateFailedToast(widgetData: WidgetData) {
        val error = widgetData.toWidgetError(favoriteCityCode, isUseCurrentLocation)
        val errorMessage: CharSequence = if (error is WidgetError.UnknownError) {
            context.getString(R.string.widget_update_manual_failed_toast)
        } else {
            val (message) = widgetErrorStateProvider.getErrorState(error, true, identifier)
            message
        }

        withContext(dispatcherMain) {
            context.showToast(errorMessage, false)
        }
    }

    /**
     * Missing permission is always shown. Disabled location services are shown only if the last
     * successful Location update is missing or older than 6 h (21,600,000 ms). For example, one 7
     * h ago gives 25,200,000 > 21,600,000, so the error is shown; one 2 h ago gives false, and
     * cached weather is shown instead.
     */
    private suspend fun isLocationErrorThatShouldBeDisplayed(throwable: Throwable?): Boolean {
        if (throwable is LocationPermissionMissingException || throwable is LocationPermissionException) {
            return true
        }
        if (throwable is LocationServicesDisabledException) {
            return isLastSuccessfulLocationUpdateOlderThan(6 * DateUtils.HOUR_IN_MILLIS)
        }
        return false
    }

    /**
     * Reads the cached response back from widgetSettings. It returns null, and tracks that, when
     * nothing usable is stored.
     */
    private fun getCachedWidgetData(): WidgetData? {
        val cachedResponse = getWidgetResponse(widgetSettings)
        return if (cachedResponse != null) {
            WidgetData.forSuccess(cachedResponse)
        } else {
            WeatherExceptionHandler.trackException("No cached data is available")
            null
        }
    }

    /**
     * Changes only the in-memory settings; storeInDb must follow for the change to persist.
     */
    private fun clearCachedWidgetData() {
        widgetSettings.widgetDataJson = null
    }

    override suspend fun onTemperatureUnitChanged() {
        update(WidgetUpdateSource.TEMPERATURE_UNIT_CHANGED)
    }

    override suspend fun onWindUnitChanged() {
        update(WidgetUpdateSource.WIND_UNIT_CHANGED)
    }

    /**
     * Shared by setLocation and executeSwitch. PREV_NEXT_CLICKED is a forced source, so a switch
     * always reloads instead of reusing the previous city's cache.
     */
    private suspend fun switchLocation(favorite: Favorite) {
        widgetSettings.update(favorite)
        storeInDb()
        onWidgetUpdate(PREV_NEXT_CLICKED)
    }

    override suspend fun alarmClockLinkedChanged() {
        onWidgetUpdate(WidgetUpdateSource.CLOCK_LINK_CHANGED)
    }

    override val clockOnClickIntent: PendingIntent? get() {
        var intent = buildLocationOverviewIntentFromWidget(true)
        // When clock linking is enabled, the navigator wraps or replaces the forecast intent, and
        // the result may still be null.
        if (widgetPreferences.isLinkToClockEnabled()) {
            intent = widgetNavigator.buildClockIntent(intent)
        }
        if (intent == null) {
            return null
        }
        return intent.toPendingIntent(context, widgetSettings.widgetId, AppOpenType.WIDGET_WEATHER)
    }

    /**
     * Always non-null: the settings screen does not depend on a favorite, and a fixed tracking URI
     * with settings UTM tags is attached.
     */
    override val onSettingsClickIntent: PendingIntent? get() {
        val intent = widgetNavigator
            .buildWidgetSettingsIntent(
                identifier,
                widgetSettings.isNewWidgetSettingsEnabled
            )
            .setData(
                "exampleapp://entrance-tracking".appendUtm(
                    identifier.type.identifier,
                    "widget",
                    "settings"
                )
            )

        return intent.toPendingIntent(context, widgetSettings.widgetId, AppOpenType.WIDGET_WEATHER)
    }

    /**
     * Returns null only when the navigator cannot build an intent. A missing deeplink still yields
     * an intent whose data is set to null.
     */
    override fun getPendingIntentFor(infoItem: NcastInfoItemsCollection): PendingIntent? {
        val intent = widgetNavigator.buildDeeplinkIntent(infoItem)
        if (intent == null) {
            return null
        }
        val modifiedDeeplink = infoItem.deeplink?.appendUtm(
            identifier.type.identifier,
            "widget",
            "dynamic_${infoItem.type}"
        )
        intent.setData(modifiedDeeplink)
        return intent.toPendingIntent(context, widgetSettings.widgetId, AppOpenType.WIDGET_WEATHER)
    }

    override val identifier: WidgetIdentifier
        get() = widgetSettings

    /**
     * Decides between a cache-only redraw and a full reload, then routes the reload by location
     * mode and permission state.
     */
    private suspend fun onWidgetUpdate(source: WidgetUpdateSource) {
        Timber.v("onWidgetUpdate() | %s %s", widgetSettings.weatherLocation, source)
        val cachedData = getCachedWidgetData()

        // Forced sources skip the freshness check. Otherwise a success within the last 5 minutes
        // plus a readable cache redraws from cache and stops here.
        when {
            source in EVENTS_TO_FORCE_UPDATE -> Unit
            recentlyUpdated() && cachedData != null -> {
                builder.buildWidget(this, cachedData, updateInfo)
                return
            }
        }

        // Shows cached data, or a loading state, immediately so the widget has content while the
        // load runs.
        builder.buildWidget(this, cachedData ?: WidgetData.forLoading(), updateInfo)
        if (widgetSettings.useCurrentLocation) {
            when {
                // Both foreground and background location permission are required. Lacking either
                // feeds a permission exception through onData, which clears the cache as shown
                // above.
                !locationPermissionChecker.hasGrantedLocationPermission() ||
                    !locationPermissionChecker.hasGrantedBackgroundLocationPermission() -> {
                    Timber.v("onWidgetUpdate() | location permission is not granted")
                    val widgetData = WidgetData.forException(LocationPermissionMissingException(LocationQuerySource.WIDGET))
                    onData(widgetData, source)
                }

                // Weather loading and location search run concurrently in one scope, which does
                // not return until both jobs finish.
                AndroidEnvironment.getCurrentGeoState(context) != GeoState.OFF -> coroutineScope {
                    val weatherUpdateJob = launch { loadWeatherData(source) }
                    val locationUpdateJob = launch {
                        // Only sources in EVENTS_TO_TRIGGER_LOCATION_SEARCH start a search. For
                        // example, TEMPERATURE_UNIT_CHANGED reloads weather for the stored
                        // location only.
                        if (source in EVENTS_TO_TRIGGER_LOCATION_SEARCH) {
                            locationAwareInstance?.startLocationSearch(source)
                        }
                    }
                    weatherUpdateJob.join()
                    locationUpdateJob.join()
                }

                else -> {
                    // Geo state OFF is reported as disabled location services, which onData shows
                    // or hides depending on the 6-hour rule.
                    val widgetData = WidgetData.forException(LocationServicesDisabledException(LocationQuerySource.WIDGET))
                    onData(widgetData, source)
                }
            }
        } else {
            Timber.v("onWidgetUpdate() | no location aware widget | source = %s", source)
            loadWeatherData(source)
        }
    }

    /**
     * For example, a last success 3 minutes ago gives 180,000 < 300,000, so it counts as recent;
     * one 6 minutes ago gives 360,000, so it does not.
     */
    private suspend fun recentlyUpdated(): Boolean {
        val currentTime = System.currentTimeMillis()
        val lastUpdateTimeStamp = updateStorage.getLastSuccessfulUpdateTimestamp()
        return (currentTime - lastUpdateTimeStamp) < 5 * DateUtils.MINUTE_IN_MILLIS
    }

    private suspend fun isLastSuccessfulLocationUpdateOlderThan(periodMs: Long): Boolean {
        val lastLocationUpdate = updateStorage.getLastSuccessfulEntry(
            widgetSettings,
            UpdateType.Location
        )

        return lastLocationUpdate == null ||
            (System.currentTimeMillis() - lastLocationUpdate.timestampMs) > periodMs
    }

    internal suspend fun loadWeatherData(source: WidgetUpdateSource) {
        // Favorite and location mode are captured before the suspending load so that
        // handleLoadedData can compare them with the stored settings afterwards.
        val currentFavoriteCityCode = this.favoriteCityCode
        val currentUseCurrentLocation = isUseCurrentLocation
        val format24Hours = DateFormat.is24HourFormat(context)

        val data = widgetDataLoader.loadWeatherData(
            context,
            currentFavoriteCityCode,
            currentUseCurrentLocation,
            format24Hours
        )

        handleLoadedData(
            currentFavoriteCityCode,
            currentUseCurrentLocation,
            data,
            source
        )
    }

    /**
     * Re-reads settings from the database rather than trusting the in-memory copy, to detect
     * changes made while the request was running.
     */
    private suspend fun handleLoadedData(
        favoriteCityCode: String?,
        useCurrentLocation: Boolean,
        widgetData: WidgetData,
        source: WidgetUpdateSource
    ) {
        val settings = widgetSettingsDataSource.loadByWidgetId(identifier.widgetId).getOrNull()

        if (settings == null) {
            WeatherExceptionHandler.trackException("WidgetSettings is null when handling weather update")
            return
        }

        // For example, a load started for city A while the user switched to city B finds B stored,
        // and its result is dropped without touching history or the view.
        if (favoriteCityCode != settings.favoriteCityCode ||
            useCurrentLocation != settings.useCurrentLocation
        ) {
            // Note: ignore result if widget config was changed while api call was in progress
            return
        }

        // Invalid settings are repaired, and persisted if changed, before the error is delivered.
        if (widgetData.throwable is WidgetException.InvalidWidgetSettingsException) {
            checkAndRepair()
        }

        onData(widgetData, source)
    }

    /**
     * If serialization throws, the exception is tracked and widgetDataJson keeps its previous
     * value.
     */
    private fun setWidgetRwdsResponse(
        response: WidgetRWDSResponse
    ) = try {
        widgetSettings.widgetDataJson = weatherGson.toJson(response)
    } catch (e: Exception) {
        WeatherExceptionHandler.trackException(e)
    }

    /**
     * Empty or null JSON yields null. Unparseable JSON is also cleared in memory, so later reads
     * skip it until new data is stored.
     */
    private fun getWidgetResponse(widgetSettings: WidgetSettings): WidgetRWDSResponse? {
        val widgetDataJson = widgetSettings.widgetDataJson
        return try {
            if (widgetDataJson.isNullOrEmpty()) {
                null
            } else {
                weatherGson.fromJson(widgetDataJson, WidgetRWDSResponse::class.java)
            }
        } catch (e: Exception) {
            Timber.w("Error creating response from JSON, returning NULL. Likely JSON format change: $widgetDataJson")
            widgetSettings.widgetDataJson = null
            null
        }
    }

    /**
     * Removes the settings row first, then the instance's update history.
     */
    override suspend fun delete() {
        Timber.i("delete()")
        widgetSettingsDataSource.delete(arrayOf(widgetSettings))
        updateStorage.onDelete()
    }

    /**
     * Writes the whole settings object, so every pending in-memory change is persisted together.
     */
    private suspend fun storeInDb() {
        Timber.v("storeInDb: $widgetSettings")
        widgetSettingsDataSource.update(widgetSettings)
    }

    /**
     * For widgetId 12 and database id 3 this yields "<type>_12_DB_3".
     */
    override fun toString(): String = "${widgetSettings.type}_${widgetSettings.widgetId}_DB_${widgetSettings.id}"

    /**
     * Repairs the settings before updating, because the favorite they point to may have changed.
     */
    override suspend fun onFavoriteChanged() {
        checkAndRepair()
        update(WidgetUpdateSource.FAVORITE_CHANGED)
    }

    /**
     * The start toast is posted on dispatcherMain before the forced MANUAL_UPDATE reload begins.
     */
    override suspend fun onManualUpdate() {
        withContext(dispatcherMain) {
            context.showToast(R.string.widget_update_manual_started_toast, false)
        }
        update(WidgetUpdateSource.MANUAL_UPDATE)
    }

    override suspend fun onProviderUpdate() {
        update(WidgetUpdateSource.PROVIDER_ON_UPDATE)
    }

    override suspend fun update(updateSource: WidgetUpdateSource) {
        onWidgetUpdate(updateSource)
    }

    override suspend fun setLocation(favorite: Favorite) {
        switchLocation(favorite)
    }

    /**
     * A null next favorite only logs a warning; the settings and the view stay unchanged.
     */
    override suspend fun executeSwitch(direction: WidgetSwitchDirection) {
        Timber.v("executeSwitch() : %s", direction)
        val favorite = locationHelper.getNextWidgetFavorite(this, direction)
        if (favorite == null) {
            Timber.w("Error switching widget")
            return
        }
        switchLocation(favorite)
    }

    /**
     * Both switch intents target the same receiver and differ only in direction.
     */
    override val nextPendingIntent: PendingIntent get() =
        WidgetSwitchLocationBroadcastReceiver.createPendingIntent(
            context,
            identifier,
            WidgetSwitchDirection.NEXT
        )

    override val prevPendingIntent: PendingIntent get() =
        WidgetSwitchLocationBroadcastReceiver.createPendingIntent(
            context,
            identifier,
            WidgetSwitchDirection.PREVIOUS
        )

    override suspend fun getResizeableInstance(): ResizeableWidgetInstance? {
        // Only RESIZABLE widgets get a handler, and each call returns a new object that triggers a
        // WIDGET_RESIZED update.
        return if (identifier.type === WidgetType.RESIZABLE) {
            object : ResizeableWidgetInstance {
                override suspend fun onResized() {
                    update(WidgetUpdateSource.WIDGET_RESIZED)
                }
            }
        } else {
            null
        }
    }

    /**
     * Resolved from Koin on every access and only for current-location widgets. The context must
     * be the Application, or the cast throws.
     */
    override val locationAwareInstance: LocationAwareWidgetInstance? get() =
        if (widgetSettings.useCurrentLocation) {
            (context as Application).getKoin().get<GeneralWidgetInstanceLocationAware> {
                parametersOf(this, widgetSettings, updateStorage)
            }
        } else {
            null
        }

    override val switchableInstance: SwitchableWidgetInstance
        get() = this

    companion object {
        /**
         * Sources that also start a location search for current-location widgets. MANUAL_UPDATE
         * and PREV_NEXT_CLICKED also appear in the forced list.
         */
        internal val EVENTS_TO_TRIGGER_LOCATION_SEARCH = listOf(
            MANUAL_UPDATE,
            UPDATE_WORKER,
            USER_PRESENT,
            USER_PRESENT_SERVICE,
            DEVICE_ACTIVE,
            DEVICE_ACTIVE_SERVICE,
            PREV_NEXT_CLICKED,
            WidgetUpdateSource.ON_UPGRADE_RECEIVER
        )
        /**
         * Sources that always reload, even within 5 minutes of a success. LOCATION_CHANGED forces
         * a reload without starting a new location search.
         */
        internal val EVENTS_TO_FORCE_UPDATE = listOf(
            PREV_NEXT_CLICKED,
            MANUAL_UPDATE,
            WidgetUpdateSource.LOCATION_CHANGED
        )
    }
}
