/*
 * Drives a location overview screen by finding which location to show, loading weather, pollen and
 * tab configuration for it, and publishing everything as one UI state flow. loadLocation sets the
 * loading flag, starts listening for tab-switch events and resolves a Favorite, then hands it to
 * fetchTabs, which fills in the tabs and the starting index or else error details. Tab changes
 * come both from user actions and from TabNavigationManager events, and both only change
 * selectedTabIndex in that state. One-off actions, such as opening the radar screen, go out
 * through a separate shared flow. loadLocation sets the favorite and initialTab fields, and
 * refresh, tab selection and radar launch read them later.
 */
package com.sysato.androidclient.content.locationoverview.newscreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysato.androidclient.app.ErrorDetails
import com.sysato.androidclient.content.locationoverview.model.TabType
import com.sysato.androidclient.content.locationoverview.newscreen.action.LocationOverviewScreenAction
import com.sysato.androidclient.content.locationoverview.newscreen.action.LocationOverviewUserAction
import com.sysato.androidclient.content.locationoverview.newscreen.mapper.toLocationOverviewTab
import com.sysato.androidclient.content.locationoverview.newscreen.mapper.toTabItems
import com.sysato.androidclient.content.locationoverview.newscreen.mapper.toTabType
import com.sysato.androidclient.content.locationoverview.newscreen.model.LocationParameters
import com.sysato.androidclient.content.locationoverview.newscreen.model.LocationTabItem
import com.sysato.androidclient.content.locationoverview.newscreen.uistate.LocationOverviewUiState
import com.sysato.billing.repository.premium.PremiumRepository
import com.sysato.data.repository.favorite.FavoriteRepository
import com.sysato.data.repository.favorite.WeatherRepository
import com.sysato.data.repository.pollen.PollenRepository
import com.sysato.data.service.configuration.ConfigurationService
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.getCityCode
import com.sysato.navigation.NavigationManager
import com.sysato.navigation.model.LocationOverviewTab
import com.sysato.navigation.tab.TabNavigationEvent
import com.sysato.navigation.tab.TabNavigationManager
import com.sysato.navigation.tab.TabbedScreenType
import com.sysato.shared.annotation.ExperimentalFeature
import com.sysato.shared.system.NetworkConnectionManager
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

class LocationOverviewViewModel(
    private val configurationService: ConfigurationService,
    private val pollenRepository: PollenRepository,
    private val favoriteRepository: FavoriteRepository,
    private val weatherRepository: WeatherRepository,
    private val navigationManager: NavigationManager,
    private val tabNavigationManager: TabNavigationManager,
    private val premiumRepository: PremiumRepository,
    private val networkConnectionManager: NetworkConnectionManager,
) : ViewModel() {

    /**
     * Stays null until loadLocation resolves a location, and also when no parameter source
     * matches; while it is null, selecting the maps tab opens nothing.
     */
    private var favorite: Favorite? = null

    /**
     * The tab the caller asked for. It picks the starting index and also makes a forecast-tab
     * selection navigate back when it is POLLEN.
     */
    private var initialTab: LocationOverviewTab? = null

    /**
     * Keeps the event collector so that repeated loadLocation calls do not start a second one
     * while the first is still active.
     */
    private var tabNavigationJob: Job? = null

    private val _uiState = MutableStateFlow(LocationOverviewUiState())
    val uiState: StateFlow<LocationOverviewUiState> = _uiState.asStateFlow()

    /**
     * Has no replay or buffer, so emit suspends until collectors take the action, and an action
     * emitted while nothing collects is lost.
     */
    private val _screenActionSharedFlow = MutableSharedFlow<LocationOverviewScreenAction>()
    val screenActionSharedFlow: SharedFlow<LocationOverviewScreenAction> = _screenActionSharedFlow.asSharedFlow()

    /**
     * The loading flag is set at once, before the coroutine starts. Because run is applied to
     * update's Unit result, the function returns the Job from launch.
     */
    fun loadLocation(parameters: LocationParameters) = _uiState.update { it.copy(isLoading = true) }.run {
        registerTabNavigation()
        initialTab = parameters.initialTab
        viewModelScope.launch {
            // Sources are tried in order: an explicit favorite, then the user's auto location,
            // then a city-code lookup that also needs isNearByLocation. For example, a city code
            // with a null isNearByLocation resolves to null, and fetchTabs then reports missing
            // coordinates.
            favorite = when {
                parameters.favorite != null -> parameters.favorite
                parameters.autoLocation == true -> favoriteRepository.getUserLocation()
                parameters.cityCode != null && parameters.isNearByLocation != null ->
                    favoriteRepository.getFavoriteByCityCode(
                        cityCode = parameters.cityCode,
                        isUserLocation = false,
                        isNearByLocation = parameters.isNearByLocation,
                    )
                else -> null
            }

            fetchTabs(favorite)
        }
    }

    private suspend fun fetchTabs(favorite: Favorite?) {
        val lat = favorite?.coordinates?.latitude
        val lon = favorite?.coordinates?.longitude

        // No request is made without both coordinates, and the favorite, even if null, is still
        // stored in the state.
        if (null == lat || null == lon) {
            _uiState.update {
                it.copy(
                    isLoading = false,
                    errorDetails = ErrorDetails(
                        error = Throwable("Coordinates not found"),
                    ),
                    favorite = favorite
                )
            }
            return
        }

        val cityCode = favorite?.let { getCityCode(it) }
        // The three requests run at the same time, and coroutineScope returns only after all of
        // them finish. Only the tabs result decides success; a failed weather or pollen result
        // just leaves that data null in the tab items.
        val (ncastFcastResult, pollenResult, tabsResult) = coroutineScope {
            // The premium check runs inside this async block, so it is part of the concurrent work
            // rather than done beforehand.
            val ncastFcastJob = async { weatherRepository.getMixCastByCoordinates(lat, lon, cityCode, isPremium = premiumRepository.isPremium()) }
            val plnJob = async { pollenRepository.getPollenByCoordinates(lat, lon, cityCode) }
            val tabsJob = async { configurationService.getTabs() }

            Triple(
                ncastFcastJob.await(),
                plnJob.await(),
                tabsJob.await()
            )
        }

        if (tabsResult.isSuccess) {
            val pollen = pollenResult.getOrNull()
            val tabItems = tabsResult.getOrThrow().toTabItems(pollen, ncastFcastResult.getOrNull()?.fcast, ncastFcastResult.getOrNull()?.livecams)
            val initialIndex = computeInitialTabIndex(tabItems, initialTab)
            _uiState.update {
                it.copy(
                    tabs = tabItems,
                    pollen = pollen,
                    selectedTabIndex = initialIndex,
                    isLoading = false,
                    favorite = favorite
                )
            }
        } else {
            // The first ErrorDetails argument is true only when the tab request failed while the
            // connection manager reports no connection.
            val shouldCheckOnline = !networkConnectionManager.connected
            _uiState.update {
                it.copy(
                    isLoading = false,
                    errorDetails = ErrorDetails(shouldCheckOnline, tabsResult.exceptionOrNull()),
                    favorite = favorite
                )
            }
        }
    }

    private fun registerTabNavigation() {
        // A collector that has finished or never started lets registration happen again.
        if (tabNavigationJob?.isActive == true) return
        // Registers the screen with FORECAST as its tab, before collecting events, so that the
        // manager knows the screen.
        tabNavigationManager.registerScreen(
            TabbedScreenType.LOCATION_OVERVIEW,
            LocationOverviewTab.FORECAST
        )

        tabNavigationJob = viewModelScope.launch {
            tabNavigationManager.tabNavigationEvent.collect { event ->
                if (event is TabNavigationEvent.SwitchTab) {
                    if (event.screen == TabbedScreenType.LOCATION_OVERVIEW) {
                        // Events for this screen must carry a LocationOverviewTab, because the
                        // cast here is unchecked.
                        val tabType = (event.tab as LocationOverviewTab).toTabType()
                        // Looks up the tabs currently in state, so an event that arrives before
                        // the tabs load finds index -1 and is ignored.
                        val index = _uiState.value.tabs.indexOfFirst { it.type == tabType }
                        if (index >= 0) {
                            _uiState.update { it.copy(selectedTabIndex = index) }
                        }
                    }
                }
            }
        }
    }

    /**
     * Example: for tabs of type MAPS then LOCATION_FORECAST and an initialTab that matches
     * neither, the result is 1. With no forecast tab it is 0, which is also returned for an empty
     * list.
     */
    private fun computeInitialTabIndex(tabs: List<LocationTabItem>, initialTab: LocationOverviewTab?): Int {
        if (initialTab == null) {
            return getDefaultTabIndex(tabs)
        }
        val index = tabs.indexOfFirst { it.type.toLocationOverviewTab() == initialTab }
        return if (index >= 0) index else getDefaultTabIndex(tabs)
    }

    private fun getDefaultTabIndex(tabs: List<LocationTabItem>): Int {
        val index = tabs.indexOfFirst { it.type == TabType.LOCATION_FORECAST }
        return if (index >= 0) index else 0
    }

    fun onUserAction(action: LocationOverviewUserAction) {
        when (action) {
            is LocationOverviewUserAction.RefreshButtonClicked -> {
                viewModelScope.launch {
                    // Clears any earlier error so that the screen shows loading, not the old
                    // failure, during the refetch.
                    _uiState.update { it.copy(isLoading = true, errorDetails = null) }
                    fetchTabs(favorite)
                    // After fetching with the stored favorite, this resolves the favorite again
                    // from the action's parameters and fetches a second time.
                    loadLocation(action.parameters)
                }
            }

            is LocationOverviewUserAction.TabSelected -> {
                // The tab history is reset on every selection, including one that leads to
                // navigating back.
                tabNavigationManager.resetTabHistory()

                // Opened on the pollen tab: selecting the forecast tab navigates back instead of switching tabs
                if (initialTab == LocationOverviewTab.POLLEN &&
                    action.tab.type == TabType.LOCATION_FORECAST
                ) {
                    viewModelScope.launch { navigationManager.navigateBack() }
                    return
                }

                // Selecting the maps tab also sends the radar action, and the selection below
                // still happens.
                checkAndLaunchRadarScreen(action.tab)

                // select the tab with the same id; -1 if it is not in the list
                _uiState.update {
                    val tabIndex = it.tabs.indexOfFirst { tab -> tab.id == action.tab.id }
                    it.copy(
                        selectedTabIndex = tabIndex
                    )
                }
            }
        }
    }

    private fun checkAndLaunchRadarScreen(tab: LocationTabItem) {
        if (tab.type == TabType.MAPS) {
            // The field is copied to a local value so that the launched coroutine emits the
            // favorite as it was at selection time.
            val favorite = favorite ?: return
            viewModelScope.launch {
                _screenActionSharedFlow.emit(LocationOverviewScreenAction.OpenRadarScreen(favorite = favorite))
            }
        }
    }


    override fun onCleared() {
        super.onCleared()
        // Unregisters the screen from the navigation manager. The event collector stops with
        // viewModelScope when the ViewModel is cleared.
        tabNavigationManager.unregisterScreen(TabbedScreenType.LOCATION_OVERVIEW)
    }

    companion object {
        @ExperimentalFeature(message = "Enables tab switch history within LocationOverview screen")
        private const val TAB_SWITCH_HISTORY_ENABLED = false
    }
}
