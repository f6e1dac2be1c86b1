package com.sysato.androidclient.content.locationoverview.forecast.newscreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysato.androidclient.app.ErrorDetails
import com.sysato.shared.location.utils.LocationDetailTimestamp
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.CurrentWeatherClicked
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.DailyItemClicked
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastDataIssueReportItemClicked
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastDataIssueReportItemLongClicked
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastDetailScreenOpen
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastEvent
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastFeedbackScreenOpen
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastInfoItemScreenOpen
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastItemVisible
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastPollenButtonClicked
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastPollenCardClicked
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastPollenScreenOpen
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastPollenVideoClicked
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastPollenVideoOpen
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastQuickLinkButtonClicked
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastQuickScreenOpen
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastRefreshInitiated
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastScreenAction
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastScrollStateChanged
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastSkiAreaAllItemsClicked
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastSkiAreaCardClicked
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastSkiAreaItemClicked
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastSkiAreaOpen
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastSunPositionScreenOpen
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastTemperatureUnitButtonClicked
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastTemperatureUnitButtonResizingClicked
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastUVIndexScreenOpen
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastUserAction
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastWidgetPromotionClicked
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastWidgetPromotionOpen
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.HourlyItemClicked
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.HourlySunsetSunriseItemClicked
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.InfoItemClicked
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.Next7DaysClicked
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.OpenPollenDetails
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.OpenPollenVideo
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.OpenSkiArea
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.RefreshButtonClicked
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ShowForecastDetailsClicked
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.UVIndexClicked
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.UserFeedbackClicked
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.UserFeedbackSubmitted
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.tracking.ForecastTrackingManager
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.SkiAreaItemUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.util.buildCurrentWeatherFeedbackParameters
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.util.buildCurrentWeatherItemNcastFcast
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.util.buildForecastListNcastFcast
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.util.getForecastWidgetPromotion
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.util.getTemperatureUnitButtonText
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.util.updateCurrentItemButtonVisibility
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.util.updateUVIndexItemVisibility
import com.sysato.androidclient.content.weatherdisplay.TemperatureDisplayManager
import com.sysato.androidclient.content.weatherdisplay.WeatherDisplayManager
import com.sysato.billing.repository.premium.PremiumRepository
import com.sysato.data.preferences.AppSessionPreferences
import com.sysato.data.preferences.PollenPersistence
import com.sysato.data.repository.pollen.PollenRepository
import com.sysato.data.repository.ski.SkiAreasRepository
import com.sysato.data.service.remoteconfig.metaUrl.MetaUrlConfigService
import com.sysato.data.service.remoteconfig.skiareas.SkiAreasConfigService
import com.sysato.data.service.weather.WeatherService
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.getCityCode
import com.sysato.data.uimodel.pollen.Pollen
import com.sysato.data.uimodel.skiarea.SkiArea
import com.sysato.data.uimodel.weather.MixCast
import com.sysato.data.uimodel.weather.fcast.Fcast
import com.sysato.data.uimodel.weather.forecast
import com.sysato.data.uimodel.weather.ncast.Ncast
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.service.remoteconfig.FeatureToggle
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import com.sysato.shared.util.locale.AppLocaleManager
import com.sysato.widget.WidgetPreferencesImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.threeten.bp.OffsetDateTime

/**
 * Forecast of one place: loads now-, near- and forecast of the favorite together with its pollen
 * and nearby ski areas, builds the list of the forecast screen and turns the user's actions into
 * screen actions. The constructor takes what the generated factory hands in; the display, config
 * and tracking collaborators come from Koin.
 */
class ForecastViewModelNew(
    private val weatherService: WeatherService,
    private val pollenRepository: PollenRepository,
    private val appSessionPreferences: AppSessionPreferences,
    private val featureToggleService: FeatureToggleService,
) : ViewModel(), KoinComponent {

    private val skiAreasRepository: SkiAreasRepository by inject()
    private val skiAreasConfigService: SkiAreasConfigService by inject()
    private val weatherDisplayManager: WeatherDisplayManager by inject()
    private val temperatureDisplayManager: TemperatureDisplayManager by inject()
    private val premiumRepository: PremiumRepository by inject()
    private val widgetPreferences: WidgetPreferencesImpl by inject()
    private val metaUrlConfigService: MetaUrlConfigService by inject()
    private val appLocaleManager: AppLocaleManager by inject()
    private val pollenPersistence: PollenPersistence by inject()
    private val trackingManager: ForecastTrackingManager by inject()

    private val _forecastStateFlow = MutableStateFlow(ForecastUiState())
    val forecastStateFlow: StateFlow<ForecastUiState> = _forecastStateFlow.asStateFlow()

    private val _actionSharedFlow = MutableSharedFlow<ForecastScreenAction>()
    internal val actionSharedFlow: SharedFlow<ForecastScreenAction> = _actionSharedFlow.asSharedFlow()

    private val _events = MutableSharedFlow<ForecastEvent>()
    val events: SharedFlow<ForecastEvent> = _events.asSharedFlow()

    private var favorite: Favorite? = null
    private var isTablet: Boolean = false
    private var ncast: Ncast? = null
    private var fcast: Fcast? = null
    private var pollen: Pollen? = null
    private var skiAreas: List<SkiArea>? = null
    private var userFeedbackSubmitted: Boolean = false
    private var loadJob: Job? = null

    fun getFavorite(): Favorite? = favorite

    /**
     * Loads the favorite's forecast; called again when the place changes.
     */
    fun initialize(favorite: Favorite?, isTablet: Boolean) {
        this.favorite = favorite
        this.isTablet = isTablet
        ncast = null
        fcast = null
        userFeedbackSubmitted = false
        load(refreshing = false)
    }

    /**
     * A place chosen elsewhere (the onboarding sheet) opens its own forecast.
     */
    fun switchFavorite(newFavorite: Favorite) {
        viewModelScope.launch {
            _events.emit(ForecastEvent.NavigateToLocationOverview(newFavorite.getCityCode(), newFavorite.isUserLocation))
        }
    }

    /**
     * Units or the premium state may have changed on another screen.
     */
    fun onScreenResume() {
        if (ncast != null && fcast != null) updateList()
    }

    fun onScreenStart() {
        trackingManager.trackForecastView(favorite)
        // A seen forecast lets the location list show its video and livecam teasers.
        appSessionPreferences.incrementForecastFragmentViews()
    }

    internal fun onAction(action: ForecastUserAction) {
        when (action) {
            ForecastRefreshInitiated -> load(refreshing = true)
            is RefreshButtonClicked -> {
                action.favorite?.let { favorite = it }
                load(refreshing = false)
            }
            is ForecastScrollStateChanged -> Unit
            is ForecastItemVisible -> trackingManager.trackModuleVisible(action.item.key)
            CurrentWeatherClicked -> {
                trackingManager.trackHeaderClicked()
                openDetails(null, "current_weather")
            }
            is DailyItemClicked -> openDetails(action.time, "daily")
            is HourlyItemClicked -> openDetails(action.time, "hourly")
            Next7DaysClicked -> trackingManager.trackDetailsNavigation("next_7_days")
            ShowForecastDetailsClicked -> openDetails(null, "show_details")
            HourlySunsetSunriseItemClicked -> emit(ForecastSunPositionScreenOpen(favorite?.getCityCode()))
            is InfoItemClicked -> {
                trackingManager.trackInfoItemClicked(action.infoItem.title)
                emit(ForecastInfoItemScreenOpen(action.infoItem))
            }
            is UVIndexClicked -> emit(
                ForecastUVIndexScreenOpen(
                    adFree = premiumRepository.isPremium(),
                    language = appLocaleManager.language,
                    cityCode = favorite?.getCityCode(),
                    uvParameter = if (action.afterSunset) UV_DAY_TOMORROW else UV_DAY_TODAY,
                    uvIndexUrl = null,
                )
            )
            UserFeedbackClicked, ForecastDataIssueReportItemClicked -> openUserFeedback()
            // The long press has no screen of its own in this version.
            ForecastDataIssueReportItemLongClicked -> Unit
            UserFeedbackSubmitted -> {
                userFeedbackSubmitted = true
                updateList()
            }
            ForecastPollenButtonClicked -> {
                trackingManager.trackPollenButtonClick()
                pollenPersistence.hasSeenPollenButton = true
                openPollen(favorite)
            }
            ForecastPollenCardClicked -> openPollen(favorite)
            is OpenPollenDetails -> openPollen(action.favorite)
            ForecastPollenVideoClicked -> pollen?.videos?.firstOrNull()?.let { emit(ForecastPollenVideoOpen(it)) }
            is OpenPollenVideo -> emit(ForecastPollenVideoOpen(action.video))
            is OpenSkiArea -> {
                trackingManager.trackSkiAreaButtonClick()
                emit(ForecastSkiAreaOpen(action.path))
            }
            ForecastSkiAreaAllItemsClicked -> openSkiArea(null)
            is ForecastSkiAreaItemClicked -> openSkiArea(action.skiArea)
            is ForecastSkiAreaCardClicked -> openSkiArea(if (action.allRegions) null else action.skiArea)
            ForecastTemperatureUnitButtonClicked -> {
                temperatureDisplayManager.switchBetweenMetricAndImperialUnits()
                updateList()
            }
            ForecastTemperatureUnitButtonResizingClicked -> {
                appSessionPreferences.setInt(KEY_TEMPERATURE_UNIT_BUTTON_SEEN, temperatureUnitButtonSeenCount() + 1)
                updateList()
            }
            ForecastWidgetPromotionClicked -> {
                trackingManager.trackWidgetPromotionTap()
                emit(ForecastWidgetPromotionOpen)
            }
            is ForecastQuickLinkButtonClicked -> {
                trackingManager.trackQuickLinkClick(action.type.name.lowercase())
                emit(ForecastQuickScreenOpen(action.type, action.item.outlookVideo, favorite))
            }
        }
    }

    private fun load(refreshing: Boolean) {
        val favorite = favorite
        val latitude = favorite?.getLatitude()
        val longitude = favorite?.getLongitude()
        if (favorite == null || latitude == null || longitude == null) {
            _forecastStateFlow.update {
                it.copy(loading = false, refreshing = false, errorDetails = ErrorDetails(error = Throwable("Coordinates not found")))
            }
            return
        }
        _forecastStateFlow.update {
            if (refreshing) it.copy(refreshing = true) else it.copy(loading = true, errorDetails = null)
        }
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val isPremium = premiumRepository.isPremium()
            val cityCode = favorite.getCityCode()
            coroutineScope {
                val ncastJob = async { weatherService.getNcastWeatherByCoordinates(latitude, longitude, isPremium = isPremium) }
                val fcastJob = async { weatherService.getFcastWeatherByCoordinates(latitude, longitude) }
                val pollenJob = async { pollenRepository.getPollenByCoordinates(latitude, longitude, cityCode) }
                val skiJob = async { skiAreasRepository.getSkiAreasNearby(latitude, longitude, isTablet) }
                val ncastResult = ncastJob.await()
                val fcastResult = fcastJob.await()
                pollen = pollenJob.await().getOrNull()
                skiAreas = skiJob.await().getOrNull()
                val error = ncastResult.exceptionOrNull() ?: fcastResult.exceptionOrNull()
                if (error != null) {
                    _forecastStateFlow.update {
                        it.copy(loading = false, refreshing = false, errorDetails = ErrorDetails(error = error))
                    }
                } else {
                    ncast = ncastResult.getOrNull()
                    fcast = fcastResult.getOrNull()
                    updateList()
                }
            }
        }
    }

    private fun updateList() {
        val ncast = ncast ?: return
        val fcast = fcast ?: return
        val savedPollenTypes = pollenRepository.savedPollenTypes
        val currentWeatherItem = buildCurrentWeatherItemNcastFcast(
            weatherDisplayManager = weatherDisplayManager,
            pollen = pollen,
            skiAreas = skiAreas,
            hasPollenSubscription = savedPollenTypes.isNotEmpty(),
            hasSeenPollenButton = pollenPersistence.hasSeenPollenButton,
            pollenButtonSessionCount = appSessionPreferences.pollenButtonSessionCount,
            savedPollenTypes = savedPollenTypes,
            currentWeatherV2 = ncast,
            userLocation = favorite?.isUserLocation == true,
            userFeedbackSubmitted = userFeedbackSubmitted,
            featureToggleService = featureToggleService,
            skiAreasConfigService = skiAreasConfigService,
            temperatureUnitButton = getTemperatureUnitButtonText(
                userUS = favorite?.country?.code.equals(COUNTRY_US, ignoreCase = true),
                localeUS = appLocaleManager.isCountryUs,
                seenCount = temperatureUnitButtonSeenCount(),
                celsius = temperatureDisplayManager.temperatureCelsius,
            ),
        )
        val list = buildForecastListNcastFcast(
            weatherDisplayManager = weatherDisplayManager,
            currentWeatherItemState = currentWeatherItem,
            favorite = favorite,
            fcast = fcast,
            ncast = ncast,
            pollen = pollen,
            skiAreas = skiAreas,
            savedPollenTypes = savedPollenTypes,
            widgetPromotion = getForecastWidgetPromotion(
                premiumRepository,
                appSessionPreferences,
                featureToggleService,
                widgetPreferences,
                metaUrlConfigService.getConfig(),
            ),
            appLocaleManager = appLocaleManager,
            error = { WeatherExceptionHandler.trackException(it) },
        )
            .updateCurrentItemButtonVisibility()
            .updateUVIndexItemVisibility(
                uvIndexFeatureEnabled = featureToggleService.getState(FeatureToggle.UV_INDEX),
                dailyForecasts = MixCast(ncast, fcast).forecast.forecast?.dailyForecasts.orEmpty(),
                ncastDailyForecasts = ncast.dailyForecasts,
            )
        _forecastStateFlow.update {
            it.copy(loading = false, refreshing = false, errorDetails = null, list = list)
        }
    }

    private fun openDetails(time: OffsetDateTime?, label: String) {
        trackingManager.trackDetailsNavigation(label)
        val timestamp = time?.let { LocationDetailTimestamp.create(it.toEpochSecond().toInt()) }
        emit(ForecastDetailScreenOpen(favorite, timestamp))
    }

    private fun openPollen(favorite: Favorite?) {
        favorite?.let { emit(ForecastPollenScreenOpen(it)) }
    }

    private fun openSkiArea(skiArea: SkiAreaItemUiState?) {
        if (skiArea == null) {
            trackingManager.trackSkiViewAllClick()
            emit(ForecastSkiAreaOpen(null))
        } else {
            trackingManager.trackSkiViewItemClick()
            emit(ForecastSkiAreaOpen(skiArea.path))
        }
    }

    private fun openUserFeedback() {
        buildCurrentWeatherFeedbackParameters(favorite, ncast)?.let { emit(ForecastFeedbackScreenOpen(it)) }
    }

    private fun temperatureUnitButtonSeenCount(): Int =
        appSessionPreferences.getInt(KEY_TEMPERATURE_UNIT_BUTTON_SEEN).coerceAtLeast(0)

    private fun emit(action: ForecastScreenAction) {
        viewModelScope.launch { _actionSharedFlow.emit(action) }
    }

    private companion object {
        const val KEY_TEMPERATURE_UNIT_BUTTON_SEEN = "temperature_unit_button_seen_count"
        const val COUNTRY_US = "US"
        const val UV_DAY_TODAY = "1"
        const val UV_DAY_TOMORROW = "2"
    }
}
