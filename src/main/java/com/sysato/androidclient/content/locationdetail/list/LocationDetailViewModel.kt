/*
 * Loads nowcast and forecast weather for a selected favorite and exposes the result, along with
 * the view mode, the selected tab and the banner ad settings, as one StateFlow of screen state.
 * getWeather stores the favorite and hands it to updateWeather, which checks it and sets the
 * loading flag. getFcastNcastWeather then cancels any earlier fetch, runs both requests in
 * parallel and maps them into 48-hour, 7-day and 16-day lists plus diagram data, adding ad slots
 * when the feature toggle allows. The stored favorite is shared state that tracking, ad requests,
 * error reports and refresh all read. A collector on the state tracks a view each time the
 * list/diagram mode or the tab changes, and SharedPreferences keeps the list/diagram choice
 * between sessions.
 */
package com.sysato.androidclient.content.locationdetail.list

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysato.ads.AdRequestSource
import com.sysato.ads.uimodel.AppScreenContent
import com.sysato.analytics.data.LocationTrackingData
import com.sysato.analytics.tracking.TrackingManager
import com.sysato.androidclient.content.locationdetail.ListOrDiagram
import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.content.locationdetail.list.mapper.fillWithAds as fillListWithAds
import com.sysato.androidclient.content.locationdetail.list.mapper.to16DayList
import com.sysato.androidclient.content.locationdetail.list.mapper.to7DayList
import com.sysato.androidclient.content.locationdetail.list.mapper.toHourlyList
import com.sysato.androidclient.content.locationdetail.list.mapper.updateWithScrollToPosition
import com.sysato.androidclient.content.locationdetail.list.screen.action.LocationDetailError
import com.sysato.androidclient.content.locationdetail.list.screen.action.LocationDetailUserAction
import com.sysato.androidclient.content.locationdetail.list.screen.action.OnLocationDetailPageSwiped
import com.sysato.androidclient.content.locationdetail.list.screen.action.OnLocationDetailRefresh
import com.sysato.androidclient.content.locationdetail.list.screen.action.OnLocationDetailTabSelected
import com.sysato.androidclient.content.locationdetail.list.screen.action.OnLocationDetailViewChanged
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailPageUiState
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailScreenState
import com.sysato.androidclient.content.locationdetail.list.util.filterAndReportDuplicateIds
import com.sysato.androidclient.content.locationdetail.list.util.toDiagramScreenName
import com.sysato.androidclient.content.locationdetail.tracking.LocationDetailViewTrackingData
import com.sysato.androidclient.content.weatherdisplay.WeatherDisplayManager
import com.sysato.androidclient.navigation.NavigationEventTrackingData
import com.sysato.billing.repository.premium.PremiumRepository
import com.sysato.data.repository.favorite.WeatherRepository
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.cityCode
import com.sysato.data.uimodel.name
import com.sysato.data.uimodel.weather.fcast.Fcast
import com.sysato.data.uimodel.weather.ncast.Ncast
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.location.utils.LocationDetailTimestamp
import com.sysato.shared.service.remoteconfig.FeatureToggle
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class LocationDetailViewModel(
    private val weatherRepository: WeatherRepository,
    private val sharedPreferences: SharedPreferences,
    private val trackingManager: TrackingManager,
    featureToggleService: FeatureToggleService,
    premiumRepository: PremiumRepository,
    private val weatherDisplayManager: WeatherDisplayManager,
) : ViewModel() {

    /**
     * Read once at construction. It gates both the ad slots inside the lists and the diagram
     * banner's visibility.
     */
    private val loadingAdsEnabled =
        featureToggleService.getState(FeatureToggle.NEW_FORECAST_DETAIL_ADS)
    /**
     * Read once at construction. It hides the banner for premium users and is also sent with the
     * nowcast request.
     */
    private val isPremiumUser = premiumRepository.isPremium()

    /**
     * Every write goes through update, which applies each change atomically, so the init
     * coroutines, user actions and fetch results cannot lose one another's fields.
     */
    private val _uiState = MutableStateFlow(LocationDetailScreenState())
    val uiState: StateFlow<LocationDetailScreenState> = _uiState.asStateFlow()
    /**
     * Only the first getWeather call passes desiredTimestamp on, so later reloads do not move the
     * scroll position again.
     */
    private var initialLoadingDone = false

    /**
     * The favorite from the most recent getWeather call, which may be null. Tracking, ad requests,
     * refresh and reportError all read it.
     */
    private var favorite: Favorite? = null

    /**
     * The fetch currently in flight. It is cancelled before a new fetch starts, so a slow earlier
     * response cannot overwrite a newer one.
     */
    private var weatherJob: Job? = null

    init {
        // Restores the persisted view mode. A missing preference passes the default string to
        // fromString, and only a DIAGRAM result turns diagram view on. favorite is whatever
        // getWeather has stored by the time this runs, and null otherwise.
        viewModelScope.launch {
            // Persisted diagramView state initialization
            val initialDiagramView =
                ListOrDiagram.fromString(sharedPreferences.getString(PREF_LOCATION_DETAIL_VIEW_TYPE, ""))
                    .let { it == ListOrDiagram.DIAGRAM }
            // The banner shows only when the ads toggle is on, the user is not premium and diagram
            // view is active. For example, toggle on, not premium and a stored LIST gives false.
            _uiState.update {
                it.copy(
                    diagramView = initialDiagramView,
                    detailsBannerState =
                    it.detailsBannerState.copy(
                        bannerAdVisible = loadingAdsEnabled && !isPremiumUser && initialDiagramView,
                        bannerAdScreenName = it.detailsType?.toDiagramScreenName().orEmpty(),
                        bannerAdRequestSource = getAdRequest(favorite),
                    ),
                )
            }
        }
        viewModelScope.launch {
            // StateFlow emits its current value first, so this also runs once at start.
            // distinctUntilChanged limits the later runs to real changes of mode or tab. Nothing
            // is tracked while no tab is set.
            _uiState.map { uiState -> Pair(uiState.diagramView, uiState.detailsType) }
                .distinctUntilChanged()
                .collect { (diagramView, detailsType) ->
                    // Track every change of view mode or tab and keep the banner's screen name in sync
                    if (detailsType != null) {
                        // If no favorite has been stored yet, this reports an exception and does
                        // not track a view.
                        trackView(diagramView, detailsType)
                        if (diagramView) {
                            // Keeps the banner's screen name matched to the tab in diagram mode.
                            // This update leaves the (diagramView, detailsType) pair unchanged, so
                            // it does not start the collector again.
                            _uiState.update {
                                it.copy(
                                    diagramView = true,
                                    detailsBannerState =
                                    it.detailsBannerState.copy(
                                        bannerAdScreenName = detailsType.toDiagramScreenName(),
                                    ),
                                )
                            }
                        }
                    }
                }
        }
    }

    /**
     * @param favorite Selected favorite to load weather data for
     * @param desiredTimestamp Optional timestamp to scroll to
     */
    fun getWeather(favorite: Favorite?, desiredTimestamp: LocationDetailTimestamp? = null) {
        // Stored before validation, so tracking, ad requests and refresh use this favorite even if
        // it turns out to be invalid.
        this.favorite = favorite
        // For example, a first call with a timestamp scrolls to it. A second call with a timestamp
        // reloads the data but ignores the timestamp.
        if (initialLoadingDone) {
            updateWeather(favorite)
        } else {
            updateWeather(favorite, desiredTimestamp)
            initialLoadingDone = true
        }
    }

    /**
     * @param favorite Selected favorite to load weather data for
     * @param desiredTimestamp Optional timestamp to scroll to
     */
    private fun updateWeather(favorite: Favorite?, desiredTimestamp: LocationDetailTimestamp? = null) {
        // A null or invalid favorite sets an error, clears both loading flags and stops before any
        // request is made.
        if (favorite == null || !favorite.isValid) {
            _uiState.update {
                it.copy(
                    isLoading = false,
                    isRefreshing = false,
                    error = IllegalAccessException("Invalid favorite"),
                )
            }
            return
        } else {
            _uiState.update { it.copy(isLoading = true) }
        }
        // The non-null assertions throw if either coordinate getter returns null, even after
        // isValid has passed.
        val validLatitude = favorite.getLatitude()!!
        val validLongitude = favorite.getLongitude()!!

        viewModelScope.launch {
            getFcastNcastWeather(validLatitude, validLongitude, favorite.cityCode, desiredTimestamp)
        }
    }

    /**
     * @param latitude Selected favorite's latitude to load weather data for
     * @param longitude Selected favorite's longitude to load weather data for
     * @param cityCode Selected favorite's cityCode to load weather data for
     * @param desiredTimestamp Optional timestamp to scroll to
     */
    private fun getFcastNcastWeather(
        latitude: Double,
        longitude: Double,
        cityCode: String?,
        desiredTimestamp: LocationDetailTimestamp? = null,
    ) {
        // The handler sits on the root coroutine. A failure in either async child cancels its
        // sibling and the parent, and ends up here: it clears both loading flags and stores the
        // throwable as the error.
        val coroutineExceptionHandler =
            CoroutineExceptionHandler { _, throwable ->
                _uiState.update {
                    it.copy(isLoading = false, isRefreshing = false, error = throwable)
                }
                Timber.w("Error loading forecast details (v2; ncastFcast): $throwable")
            }
        // Cancelling first means only the newest request can write its result into the state.
        weatherJob?.cancel()
        weatherJob = viewModelScope.launch(coroutineExceptionHandler) {
            // The nowcast and forecast requests start together and run in parallel. awaitAll then
            // waits for both.
            val ncastDeferred = async {
                weatherRepository.getNcastWeatherByCoordinates(
                    latitude = latitude,
                    longitude = longitude,
                    cityCode = cityCode,
                    isPremium = isPremiumUser,
                )
            }
            val fcastDeferred = async {
                weatherRepository.getFcastWeatherByCoordinates(
                    latitude = latitude,
                    longitude = longitude,
                    cityCode = cityCode,
                )
            }

            // awaitAll returns results in argument order, so the first is the nowcast and the last
            // is the forecast. If either result is a failure, the chain yields null. For example,
            // a good nowcast with a failed forecast only resets the loading flags, keeps the old
            // pages and sets no error.
            awaitAll(ncastDeferred, fcastDeferred)
                // if any of the data fails to load, abort the whole operation
                .let { results -> if (results.all { it.isSuccess }) results else null }
                ?.map { it.getOrNull() }
                ?.let { results ->
                    val ncast = results.firstOrNull() as? Ncast
                    // A result of an unexpected type casts to null and takes the same fallback
                    // path as a failure.
                    val fcast = results.lastOrNull() as? Fcast
                    if (ncast != null && fcast != null) Pair(ncast, fcast) else null
                }
                ?.let { (ncast, fcast) ->
                    val data48hours = ncast
                        .toHourlyList(weatherDisplayManager)
                        .filterAndReportDuplicateIds()
                    // The 7-day and 16-day lists combine both sources, while the 48-hour list uses
                    // the nowcast alone. Each list passes through filterAndReportDuplicateIds.
                    val data7days = Pair(ncast, fcast)
                        .to7DayList(weatherDisplayManager)
                        .filterAndReportDuplicateIds()
                    val data16days = Pair(ncast, fcast)
                        .to16DayList(weatherDisplayManager)
                        .filterAndReportDuplicateIds()

                    // updateWithScrollToPosition must run before fillWithAds, because each page's
                    // fill passes that page's scrollToPosition to the list mapper. The diagram
                    // state takes the tab that is selected at that moment.
                    _uiState.update { uiState ->
                        uiState
                            .copy(
                                isLoading = false,
                                isRefreshing = false,
                                detail48HourPage = LocationDetailPageUiState(list = data48hours),
                                detail7DayPage = LocationDetailPageUiState(list = data7days),
                                detail16DayPage = LocationDetailPageUiState(list = data16days),
                                diagramState =
                                uiState.diagramState.copy(fcast = fcast, ncast = ncast, locationDetailType = uiState.detailsType),
                                detailsBannerState =
                                uiState.detailsBannerState.copy(
                                    bannerAdRequestSource = getAdRequest(favorite),
                                ),
                            )
                            .updateWithScrollToPosition(desiredTimestamp)
                            .fillWithAds()
                    }
                }
                // cover the case where data are null: notify
                ?: _uiState.update {
                    // Fallback for a failed or mistyped result: only the loading and refreshing
                    // indicators are cleared.
                    it.copy(isLoading = false, isRefreshing = false)
                }
        }
    }

    /**
     * Fills each of the three pages with its own LocationDetailType. When the toggle is off, the
     * state is returned unchanged.
     */
    private fun LocationDetailScreenState.fillWithAds() : LocationDetailScreenState {
        if (loadingAdsEnabled) {
            return copy(
                detail48HourPage = detail48HourPage.fillWithAds(LocationDetailType.TYPE_48_HOURS),
                detail7DayPage = detail7DayPage.fillWithAds(LocationDetailType.TYPE_7_DAYS),
                detail16DayPage = detail16DayPage.fillWithAds(LocationDetailType.TYPE_16_DAYS),
            )
        } else {
            return this
        }
    }

    /**
     * Hands the page's list, its scroll position, the spacing and cap constants, the screen type
     * and the current favorite to the list mapper.
     */
    private fun LocationDetailPageUiState.fillWithAds(screenType: LocationDetailType): LocationDetailPageUiState {
        if (loadingAdsEnabled) {
            return copy(
                list =
                list.fillListWithAds(
                    scrollToPosition,
                    ITEMS_BETWEEN_ADS,
                    MAXIMUM_AD_COUNT,
                    screenType,
                    favorite,
                ),
            )
        } else {
            return this
        }
    }

    /**
     * Single entry point for screen events, routing each action type to its handler.
     */
    fun onUserAction(userAction: LocationDetailUserAction) {
        when (userAction) {
            is OnLocationDetailPageSwiped -> onLocationDetailPageSwiped(userAction.locationDetailType)
            is OnLocationDetailRefresh -> refresh()
            is OnLocationDetailTabSelected -> tabSelected(userAction.locationDetailType)
            is OnLocationDetailViewChanged -> detailViewChanged(userAction.diagramView)
            is LocationDetailError -> reportError(userAction.message)
        }
    }

    /**
     * Adds the favorite's name, city code and coordinates to the message. Any of these that is
     * missing appears as "null" in the tracked exception.
     */
    private fun reportError(message: String) {
        val exceptionMessage =
            "$message, favorite=${favorite?.name}, cityCode=${favorite?.cityCode}" +
                ", latitude=${favorite?.getLatitude()}, longitude=${favorite?.getLongitude()}"
        WeatherExceptionHandler.trackException(
            "LocationDetailViewModel: $message",
            Throwable(exceptionMessage),
        )
    }

    /**
     * Persists the choice, then updates the state. The collector in init then tracks the new view,
     * and in diagram mode it also sets the banner's screen name.
     */
    private fun detailViewChanged(diagramView: Boolean) {
        Timber.tag("DIAGRAM").d("detailViewChanged: $diagramView")
        val user = if (diagramView) ListOrDiagram.DIAGRAM else ListOrDiagram.LIST
        // edit without commit = true applies the change asynchronously, so the write does not
        // block the caller.
        sharedPreferences.edit {
            putString(
                PREF_LOCATION_DETAIL_VIEW_TYPE,
                user.stringForPreference,
            )
        }
        _uiState.update {
            it.copy(
                diagramView = diagramView,
                detailsBannerState =
                it.detailsBannerState.copy(
                    bannerAdVisible = loadingAdsEnabled && !isPremiumUser && diagramView,
                ),
            )
        }
    }

    /**
     * Besides recording a navigation tap, setting detailsType here makes the init collector track
     * the view for the new tab.
     */
    private fun tabSelected(type: LocationDetailType) {
        _uiState.update {
            it.copy(
                detailsType = type,
                detailsBannerState =
                it.detailsBannerState.copy(
                    bannerAdScreenName = type.toDiagramScreenName(),
                    bannerAdRequestSource = getAdRequest(favorite),
                ),
            )
        }
        trackingManager.trackEvent(
            data =
            NavigationEventTrackingData(
                sourceScreenViewName = "navigation_tap_forecast_details",
                locationInfo = LocationTrackingData(favorite = favorite),
            ),
        )
    }

    /**
     * Tracks a swipe navigation event, then the view of the given type in the current list/diagram
     * mode.
     */
    private fun onLocationDetailPageSwiped(type: LocationDetailType) {
        trackingManager.trackEvent(
            data =
            NavigationEventTrackingData(
                sourceScreenViewName = "navigation_swipe_forecast_details",
                locationInfo = LocationTrackingData(favorite = favorite),
            ),
        )
        trackView(_uiState.value.diagramView, type)
    }

    private fun refresh() {
        // Without a loaded favorite this does nothing. A refresh never carries a scroll timestamp.
        // The pull-to-refresh indicator shows until updateWeather's load clears isRefreshing.
        favorite?.let {
            _uiState.update { state -> state.copy(isRefreshing = true) }
            updateWeather(it)
        }
    }

    /**
     * Tracks the currently shown detail view again when the screen is resumed.
     */
    fun onScreenResumed() {
        // Sends the view event again for the current mode and tab. If no tab is set, nothing is
        // tracked.
        _uiState.value.detailsType?.let { trackView(_uiState.value.diagramView, it) }
    }

    internal fun trackView(diagramView: Boolean, detailsType: LocationDetailType) {
        // The local copy lets the compiler smart-cast, which it cannot do on the mutable property.
        val favorite = favorite
        if (favorite != null) {
            LocationDetailViewTrackingData.resolveFor(diagramView, detailsType, favorite)
                .also { trackingManager.trackView(it) }
        } else {
            WeatherExceptionHandler.trackException("Favorite == null")
        }
    }

    /**
     * Builds the ad request source for the forecast screen content, including the favorite, which
     * may be null.
     */
    private fun getAdRequest(favorite: Favorite?) = AdRequestSource.build(
        AppScreenContent.FORECAST,
        favorite = favorite
    )

    companion object {
        // Passed to fillListWithAds as the spacing between ad slots.
        private const val ITEMS_BETWEEN_ADS = 4
        // Passed to fillListWithAds as the cap on ad slots per page.
        private const val MAXIMUM_AD_COUNT = 3
        // The same key is read in init and written in detailViewChanged, so changing it here
        // changes both.
        private const val PREF_LOCATION_DETAIL_VIEW_TYPE = "location_detail_view_type"
    }
}
