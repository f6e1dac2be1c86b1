/*
 * Drives a location search screen by turning typed queries, nearby-location requests and user
 * actions into one result state flow and a stream of one-off screen events. A query goes through
 * setQuery, which updates the state at once and then starts a cancellable, debounced job. That job
 * asks the chosen search service for plain locations or for combined locations and ski areas, then
 * writes items with country flags and match highlights back into the state. A selected result is
 * emitted as a submit or ski area event. Search journey metrics and per-screen view tracking are
 * recorded along the way, using the shared fields selectedLocation, selectedLocationPosition,
 * searchResults and recentSearchQuery.
 */
package com.sysato.androidclient.content.search.widget

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.sysato.analytics.tracking.TrackingManager
import com.sysato.androidclient.content.metrics.SearchJourneyManager
import com.sysato.androidclient.content.metrics.SearchType
import com.sysato.androidclient.content.search.findOccurrences
import com.sysato.androidclient.content.search.widget.action.LocationSearchScreenAction
import com.sysato.androidclient.content.search.widget.action.LocationSearchUserAction
import com.sysato.androidclient.content.search.widget.model.LocationSearchParams
import com.sysato.androidclient.content.search.widget.model.NearbySearchLocationTrackingRequest
import com.sysato.data.mapper.metrics.AutosuggestBodyWcomdb
import com.sysato.data.mapper.metrics.MetricsAutosuggestSelection
import com.sysato.data.mapper.toPlaceIdNamePair
import com.sysato.data.service.location.LocationApiService
import com.sysato.data.service.remoteconfig.skiareas.SkiAreasConfigService
import com.sysato.data.service.search.SearchService
import com.sysato.data.service.search.googleplace.GooglePlaceService
import com.sysato.data.uimodel.Country
import com.sysato.data.uimodel.Location
import com.sysato.data.uimodel.skiarea.SearchSkiareaCountry
import com.sysato.location.repository.LocationRepository
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.service.remoteconfig.FeatureToggle
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import com.sysato.tracking.db.ViewTrackingDataBase
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LocationSearchViewModel(
    searchService: SearchService,
    private val locationRepository: LocationRepository,
    private val locationsApiService: LocationApiService,
    private val googleSearchService: GooglePlaceService,
    internal val searchJourneyManager: SearchJourneyManager,
    featureToggleService: FeatureToggleService,
    private val skiAreasConfigService: SkiAreasConfigService,
    private val tracking: TrackingManager,
) : ViewModel() {

    /**
     * Set by initialize; while true, isSkiAreaFeatureActive returns false, so searches use only
     * the plain location endpoint.
     */
    private var isOnboarding = false
    /**
     * Given by initialize and replaced by findNearbyLocations when a device location is found; it
     * is sent along with every autosuggest request and with the journey metrics.
     */
    private var currentLocation: LatLng? = null
    /**
     * Holds the latest query's lookup so setQuery can cancel it when a newer query arrives.
     */
    private var searchJob: Job? = null
    /**
     * selectedLocationPosition is the index of the selection in searchResults, or -1 when nothing
     * was selected or no match was found, as indexOfFirst returns.
     */
    internal var selectedLocation: Location? = null
    internal var searchResults: List<Location> = emptyList()
    internal var selectedLocationPosition: Int = -1
    private var recentSearchQuery: String = ""
    /**
     * replay = 1 lets a collector that subscribes late still get the last requested keyboard
     * state.
     */
    private val _keyboardState = MutableSharedFlow<Boolean>(replay = 1)
    val keyboardState: SharedFlow<Boolean> = _keyboardState.asSharedFlow()

    /**
     * The toggle is read only once, at construction, so the service choice below stays fixed for
     * the life of the view model.
     */
    internal val googleApiActive: Boolean = featureToggleService.getState(FeatureToggle.GOOGLE_API_IN_NEW_SEARCH)
    private val service = if (googleApiActive) googleSearchService else searchService

    /**
     * Without replay or buffer, an event emitted while nothing collects is dropped rather than
     * queued.
     */
    private val _screenActionSharedFlow = MutableSharedFlow<LocationSearchScreenAction>()
    val eventSharedFlow: SharedFlow<LocationSearchScreenAction> = _screenActionSharedFlow.asSharedFlow()

    private val _resultStateFlow = MutableStateFlow(
        LocationSearchResultState(
            googleApiActive = googleApiActive,
            uiState = LocationSearchUiState.INITIAL,
            isNearbyLocation = false,
        ),
    )

    val resultStateFlow: StateFlow<LocationSearchResultState> = _resultStateFlow.asStateFlow()

    init {
        searchJourneyManager.onSearchStart()
        // Records the "search" view the first time the state shows text search results or an empty
        // result. Nearby-location results are left out. The starting INITIAL state never matches.
        _resultStateFlow.onEach {
            if (!it.isNearbyLocation &&
                (
                    it.uiState == LocationSearchUiState.LOCATIONS ||
                        it.uiState == LocationSearchUiState.NO_LOCATIONS
                    )
            ) {
                trackView("search")
            }
        }.launchIn(viewModelScope)
    }

    // Each screen view is tracked only once per view model
    private val screenViewTracking = mutableMapOf(
        "search" to false,
        "search-locate" to false,
        "search-permissions" to false,
    )

    /**
     * Initialize LocationSearchViewModel with the current location and the onboarding flag.
     */
    fun initialize(params: LocationSearchParams) {
        // Call this before the first query, because each autosuggest request reads currentLocation
        // and isSkiAreaFeatureActive reads isOnboarding.
        currentLocation = params.currentLocation
        isOnboarding = params.isOnboardingFlow
    }

    private fun changeKeyboardState(showKeyboard: Boolean) {
        viewModelScope.launch {
            _keyboardState.emit(showKeyboard)
        }
    }

    /**
     * The search key ["queryString"] that is provided while the user is searching.
     *
     * @param queryString: the search key that user is entered.
     */
    fun setQuery(queryString: String) {
        viewModelScope.launch {
            // Clearing the text resets to the initial screen without counting a query entry or
            // starting a lookup.
            if (queryString.isEmpty()) {
                _resultStateFlow.update {
                    it.copy(
                        searchQuery = queryString,
                        items = emptyList(),
                        uiState = LocationSearchUiState.INITIAL,
                        isNearbyLocation = false,
                    )
                }
            } else {
                searchJourneyManager.onSearchQueryEntry(queryString, System.currentTimeMillis())
                _resultStateFlow.update {
                    // With shortQueryRange of 1..2, "ab" clears the list and shows
                    // SEARCH_QUERY_SHORT. "abc" keeps the previous items on screen, under
                    // LOCATIONS, until the new results replace them.
                    if (queryString.length in shortQueryRange) {
                        it.copy(
                            searchQuery = queryString,
                            items = emptyList(),
                            uiState = LocationSearchUiState.SEARCH_QUERY_SHORT,
                            isNearbyLocation = false,
                        )
                    } else {
                        it.copy(
                            searchQuery = queryString,
                            uiState = LocationSearchUiState.LOCATIONS,
                            isNearbyLocation = false,
                        )
                    }
                }
                // Kept for the journey metrics. Short queries are stored too, because this runs
                // for any non-empty text.
                recentSearchQuery = queryString
                // Cancelling the older job stops a superseded query from overwriting the state
                // with stale results, as long as it is still waiting in the debounce delay or in a
                // cancellable call.
                searchJob?.let { job ->
                    if (job.isActive) {
                        job.cancel()
                    }
                }
                // Launched from inside the setQuery coroutine, so the job is a child of that
                // coroutine within viewModelScope.
                searchJob =
                    launch { getAutoSuggestSearchKeyWithDebounce(queryString) }
            }
        }
    }

    /**
     * Short queries stop here. The delay runs only when results are already shown, so the first
     * query after an empty list is sent at once. Later keystrokes wait 500 ms and are cancelled if
     * the user types again.
     */
    private suspend fun getAutoSuggestSearchKeyWithDebounce(searchQuery: String) {
        if (searchQuery.length in shortQueryRange) return

        if (_resultStateFlow.value.items.isNotEmpty()) {
            delay(DEBOUNCE_DELAY_MILLIS)
        }

        // Picks the combined endpoint only when the ski area config is active, outside onboarding
        // and outside nearby mode.
        if (isSkiAreaFeatureActive()) {
            getAutoSuggestCombinedSearchKey(searchQuery, currentLocation)
        } else {
            getAutoSuggestSearchKey(searchQuery, currentLocation)
        }
    }

    private suspend fun getAutoSuggestSearchKey(
        searchQuery: String,
        currentLocation: LatLng?,
    ) {
        val result = service.getAutoSuggestSearchKey(
            searchKey = searchQuery,
            currentLocation = currentLocation,
        )

        // A null list leaves the state and searchResults as they were. searchResults keeps the raw
        // locations without flags, which itemSelected relies on when it works out the position.
        result.onSuccess { locations ->
            locations?.let { list ->
                searchResults = list

                // Highlights are found with the trimmed query, so "ber " and "ber" mark the same
                // ranges in title and subtitle.
                val items = list.map { apiItem ->
                    LocationSearchItemState(
                        title = apiItem.city.name ?: "",
                        subtitle = apiItem.details ?: "",
                        location = apiItem.copy(
                            country = apiItem.country.appendCountryFlag(),
                        ),
                        titleHighlights = searchQuery.trim().findOccurrences(apiItem.city.name ?: ""),
                        subTitleHighlights = searchQuery.trim().findOccurrences(apiItem.details ?: ""),
                    )
                }

                _resultStateFlow.update {
                    if (list.isNotEmpty()) {
                        it.copy(
                            items = items,
                            uiState = LocationSearchUiState.LOCATIONS,
                            isNearbyLocation = false,
                        )
                    } else {
                        it.copy(
                            items = emptyList(),
                            uiState = LocationSearchUiState.NO_LOCATIONS,
                            isNearbyLocation = false,
                        )
                    }
                }
            }
        }
        // A failure clears the list and shows NO_LOCATIONS, then reports the exception.
        result.onFailure { exception ->
            _resultStateFlow.update {
                it.copy(
                    items = emptyList(),
                    uiState = LocationSearchUiState.NO_LOCATIONS,
                    isNearbyLocation = false,
                )
            }
            WeatherExceptionHandler.trackException(exception)
        }
    }

    private suspend fun getAutoSuggestCombinedSearchKey(
        searchQuery: String,
        currentLocation: LatLng?,
    ) {
        val result = service.getAutoSuggestCombinedSearchKey(
            searchKey = searchQuery,
            currentLocation = currentLocation,
        )

        result.onSuccess { data ->
            val locations = data?.locations.orEmpty()
            searchResults = locations
            val skiAreas = data?.skiAreas.orEmpty()
            // The state depends only on locations. Ski area items are still written, so
            // NO_LOCATIONS can come with a non-empty ski area list.
            val uiState = if (locations.isNotEmpty()) {
                LocationSearchUiState.LOCATIONS
            } else {
                LocationSearchUiState.NO_LOCATIONS
            }

            _resultStateFlow.update {
                it.copy(
                    items = locations.map {
                        it.copy(country = it.country.appendCountryFlag())
                            .toLocationSearchResultModel(searchQuery)
                    },
                    skiAreaItems = skiAreas.map {
                        it.copy(country = it.country.appendCountryFlag())
                            .toSkiAreaSearchItemModel(searchQuery)
                    },
                    uiState = uiState,
                    isNearbyLocation = false,
                )
            }
        }
        // Unlike the plain path, a failure here also clears the ski area items.
        result.onFailure { exception ->
            _resultStateFlow.update {
                it.copy(
                    items = emptyList(),
                    skiAreaItems = emptyList(),
                    uiState = LocationSearchUiState.NO_LOCATIONS,
                    isNearbyLocation = false,
                )
            }
            WeatherExceptionHandler.trackException(exception)
        }
    }

    private fun findNearbyLocations() {
        viewModelScope.launch {
            // Setting isNearbyLocation before the lookup turns off the ski area path and keeps the
            // "search" view from being tracked for these results. The query text is cleared and a
            // loading state is shown.
            _resultStateFlow.update {
                it.copy(
                    searchQuery = "",
                    items = emptyList(),
                    isLoading = true,
                    uiState = LocationSearchUiState.INITIAL,
                    isNearbyLocation = true,
                )
            }

            // The device location is not persisted. If it is unavailable or has no coordinates,
            // the location from initialize is still used.
            locationRepository.getLocation(
                persist = false,
                requestMode = LocationRepository.RequestMode.LAST_LOCATION_FALLBACK_TO_CURRENT,
            ).getOrNull()?.favorite?.coordinates?.let {
                currentLocation = LatLng(it.latitude, it.longitude)
            }

            // With no location from either source, the empty nearby state is shown and a message
            // is reported instead of an exception.
            currentLocation?.let {
                locationsApiService.getLocationsByLatitudeLongitude(
                    latitude = it.latitude,
                    longitude = it.longitude,
                ).onSuccess { openApiItems ->
                    searchResults = openApiItems.locations
                    // No highlights are built, since nearby results have no query to match
                    // against.
                    val items = openApiItems.locations.map { apiItem ->
                        LocationSearchItemState(
                            title = apiItem.city.name ?: "",
                            subtitle = apiItem.details ?: "",
                            location = apiItem.copy(country = apiItem.country.appendCountryFlag()),
                        )
                    }

                    if (items.isNotEmpty()) {
                        _resultStateFlow.update {
                            it.copy(
                                items = items,
                                isLoading = false,
                                uiState = LocationSearchUiState.LOCATIONS,
                                isNearbyLocation = true,
                            )
                        }
                    } else {
                        emitNoNearbyLocations(_resultStateFlow)
                    }
                }.onFailure { exception ->
                    emitNoNearbyLocations(_resultStateFlow)
                    WeatherExceptionHandler.trackException(exception)
                }
            } ?: run {
                emitNoNearbyLocations(_resultStateFlow)
                WeatherExceptionHandler.trackException("LocationSearchViewModel: not able to search for nearby location due to current location not available")
            }
        }
    }

    /**
     * Keeps isNearbyLocation true, so the empty state is still shown as a nearby result and the
     * loading indicator is turned off.
     */
    private fun emitNoNearbyLocations(flow: MutableStateFlow<LocationSearchResultState>) {
        flow.update {
            it.copy(
                items = emptyList(),
                isLoading = false,
                uiState = LocationSearchUiState.NO_LOCATIONS,
                isNearbyLocation = true,
            )
        }
    }

    /**
     * Function to process the user action in the search page.
     *
     * @param action: user action taken in the search page
     */
    fun userAction(action: LocationSearchUserAction) {
        // Maps each user action to a handler. The back button and a tap on the empty area both
        // cancel the search.
        when (action) {
            LocationSearchUserAction.SearchEmptyAreaClicked,
            is LocationSearchUserAction.SearchBackClicked,
            -> processCancel()

            is LocationSearchUserAction.SearchItemSelected -> itemSelected(
                action.item,
            )

            LocationSearchUserAction.NearbyLocationsSearchClicked -> nearbyLocationsSearchClicked()

            LocationSearchUserAction.FindNearbyLocations -> findNearbyLocations()

            // The keyboard is hidden while a snackbar is shown and requested again once the
            // snackbar is dismissed.
            LocationSearchUserAction.SnackbarShown -> changeKeyboardState(false)

            LocationSearchUserAction.SnackbarDismissed -> changeKeyboardState(true)

            is LocationSearchUserAction.TrackingPageChanged -> {
                // trackView records each screen name only once, so repeated page changes do not
                // send duplicate views.
                when (action.nearbySearchLocationTrackingRequest) {
                    NearbySearchLocationTrackingRequest.VIEW_SEARCH_LOCATE -> trackView("search-locate")
                    NearbySearchLocationTrackingRequest.VIEW_SEARCH_PERMISSIONS -> trackView(
                        "search-permissions",
                    )
                }
            }

            // When permission is granted, the locate screen view is recorded before the nearby
            // lookup starts.
            LocationSearchUserAction.LocationPermissionGranted -> {
                trackView("search-locate")
                findNearbyLocations()
            }

            LocationSearchUserAction.LocationPermissionNotGranted -> {
                trackView("search-permissions")
                viewModelScope.launch {
                    _screenActionSharedFlow.emit(LocationSearchScreenAction.OpenNearbyLocations)
                }
            }
        }
    }

    /**
     * Returns true only when all three hold: the remote config is active, the view model is not in
     * onboarding, and the current state is not a nearby result.
     */
    fun isSkiAreaFeatureActive(): Boolean {
        return skiAreasConfigService.config.active && !isOnboarding && !_resultStateFlow.value.isNearbyLocation
    }

    private fun processCancel() {
        viewModelScope.launch {
            _screenActionSharedFlow.emit(LocationSearchScreenAction.CancelSearch)
            // A cancel sends no selection, but the query and any results shown so far are still
            // reported to the journey manager.
            trackSearchJourney(null, true)
        }
    }

    private fun nearbyLocationsSearchClicked() {
        viewModelScope.launch {
            _screenActionSharedFlow.emit(LocationSearchScreenAction.OpenNearbyLocations)
        }
    }

    private fun itemSelected(itemToSelect: CombinedSearchResultState) {
        // A ski area selection only emits an event, with no journey tracking. Nothing happens if
        // the item has no ski area.
        if (itemToSelect.type == ListType.SKI_AREA) {
            itemToSelect.skiAreaState?.skiArea?.let { skiArea ->
                viewModelScope.launch {
                    _screenActionSharedFlow.emit(
                        LocationSearchScreenAction.SelectSearchSkiArea(skiArea),
                    )
                }
            }
        } else {
            // A location item without a location is ignored.
            itemToSelect.location?.location?.let {
                selectedLocation = it
                // The selected item carries a flagged country, so each raw result gets the same
                // flag before comparison. Without that, no result would match and the position
                // would be -1.
                selectedLocationPosition = searchResults.indexOfFirst { result ->
                    result.copy(country = result.country.appendCountryFlag()) == it
                }
                // With the Google service, submitting waits for the place details lookup. If that
                // lookup fails, no event is emitted and no journey is tracked.
                if (googleApiActive) {
                    viewModelScope.launch { getSearchedLocation(it.city.code) }
                } else {
                    viewModelScope.launch {
                        _screenActionSharedFlow.emit(LocationSearchScreenAction.SubmitSearch(it))
                    }
                    trackSearchJourney(null, false)
                }
            }
        }
    }

    /**
     * The place id and city name both come from the city code. Both must be present, otherwise
     * nothing is emitted.
     */
    private suspend fun getSearchedLocation(placeIdToSearch: String?) {
        val placeDetails = placeIdToSearch?.toPlaceIdNamePair()
        placeDetails?.let {
            val placeId = it.first
            val cityName = it.second
            if (placeId != null && cityName != null) {
                // The fetched location keeps its own coordinates but takes the city name from the
                // code, replacing the name the details lookup returned.
                googleSearchService.getLocationByPlaceId(placeId).onSuccess { location ->
                    val locationModel = location.copy(
                        city = location.city.copy(name = cityName),
                        coordinates = location.coordinates,
                    )
                    _screenActionSharedFlow.emit(LocationSearchScreenAction.SubmitSearch(locationModel))
                    // Passes the fetched coordinates, so the metrics use them instead of the
                    // selected suggestion's coordinates.
                    trackSearchJourney(locationModel.coordinates, false)
                }
            }
        }
    }

    private fun trackView(screen: String) {
        // Only names present in the map are tracked. An unknown name gives null, which is not
        // false, so it is never sent.
        if (screenViewTracking[screen] == false) {
            tracking.trackView(ViewTrackingDataBase(screen))
            screenViewTracking[screen] = true
        }
    }

    private fun trackSearchJourney(
        locationCoordinate: android.location.Location?,
        isSearchCancelledTracking: Boolean,
    ) {
        viewModelScope.launch {
            // A cancel gives a null selection. Otherwise the selection combines the selected
            // location's name, coordinates (the argument takes priority over the stored ones) and
            // the elapsed time since searchStartTimestamp. For example, 1700 ms after the journey
            // started gives an offset of 1700.
            val locationSearchSelection = if (isSearchCancelledTracking) {
                null
            } else {
                MetricsAutosuggestSelection(
                    city = selectedLocation?.city?.name,
                    latitude = locationCoordinate?.latitude?.toFloat()
                        ?: selectedLocation?.coordinates?.latitude?.toFloat(),
                    longitude = locationCoordinate?.longitude?.toFloat()
                        ?: selectedLocation?.coordinates?.longitude?.toFloat(),
                    offset = System.currentTimeMillis() - searchJourneyManager.searchStartTimestamp,
                    position = selectedLocationPosition.toLong(),
                )
            }

            // Raw suggestion results are reported only for the non-Google service. The Google path
            // sends an empty list.
            val autoSuggestResults = if (!googleApiActive) {
                searchResults.map {
                    AutosuggestBodyWcomdb(
                        cityName = it.city.name,
                        latitude = it.coordinates?.latitude?.toFloat(),
                        longitude = it.coordinates?.longitude?.toFloat(),
                    )
                }
            } else {
                listOf()
            }
            searchJourneyManager.onLocationSearchCompleted(
                searchSelection = locationSearchSelection,
                searchWcomdb = autoSuggestResults,
                searchType = if (googleApiActive) SearchType.GOOGLE else SearchType.SEARCH,
                recentSearchQuery = recentSearchQuery,
                currentLocation = currentLocation,
            )
        }
    }

    /**
     * Returns a copy with the flag filled in from the country code. The original country is left
     * unchanged.
     */
    private fun Country.appendCountryFlag(): Country {
        return copy(
            flag = fromCountryCodeToEmojiFlag(code),
        )
    }

    /**
     * A ski area country with a null code gets a null flag.
     */
    private fun SearchSkiareaCountry.appendCountryFlag(): SearchSkiareaCountry {
        return copy(
            flag = code?.let { fromCountryCodeToEmojiFlag(it) },
        )
    }

    private fun fromCountryCodeToEmojiFlag(countryCode: String): String {
        // Each letter of the upper-cased code is moved into the Unicode regional indicator block:
        // 'D' (0x44) becomes 0x44 - 0x41 + 0x1F1E6 = 0x1F1E9, so "de" gives the two indicators
        // that render as one flag. Only letters A–Z land in that block.
        return countryCode.uppercase(Locale.ROOT).map { char -> Character.codePointAt(char.toString(), 0) - 0x41 + 0x1F1E6 }
            .map { codePoint -> Character.toChars(codePoint) }
            .joinToString(separator = "") { charArray -> String(charArray) }
    }

    companion object {
        /**
         * The wait applied before a follow-up query when results are already on screen.
         */
        private const val DEBOUNCE_DELAY_MILLIS = 500L
        /**
         * Queries of one or two characters are treated as too short to search.
         */
        private val shortQueryRange = IntRange(1, 2)
    }
}
