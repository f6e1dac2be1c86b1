/*
 * Keeps the location list screen's state. It turns the repository's favorites flow into row
 * states, puts the automatic-location row first, and keeps three rows until the user asks for
 * more. It then appends a buttons row, ads and the video and livecam teaser rows. Four collectors
 * started in init write into one shared row list and two teaser-state fields, and each one
 * rebuilds the full item list into uiStateFlow. User actions come in through onUserAction and
 * either change the repository or preferences and then call updateLocations, or emit one-shot
 * actions on screenActionSharedFlow.
 */
package com.sysato.androidclient.content.locationlist

import com.sysato.androidclient.permission.LocationPermissionsChangedAction
import com.sysato.androidclient.content.locationlist.uistate.LocationsRefresh
import com.sysato.androidclient.content.locationlist.uistate.LocationsRequestGeoLocationUpdate
import com.sysato.shared.location.LocationQuerySource
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.sysato.analytics.data.LocationTrackingData
import com.sysato.analytics.tracking.TrackingManager
import com.sysato.analytics.tracking.data.FunctionEventTrackingData
import com.sysato.androidclient.content.favorites.FavoritesViewTracking
import com.sysato.androidclient.content.locationlist.livecam.LivecamTeaserListManager
import com.sysato.androidclient.content.locationlist.livecam.LocationLivecamTeaserListState
import com.sysato.androidclient.content.locationlist.mapper.getSpecialSubtitleType
import com.sysato.androidclient.content.locationlist.mapper.getSpecialTitleType
import com.sysato.androidclient.content.locationlist.mapper.toLocationItemUiState
import com.sysato.androidclient.content.locationlist.uistate.FeedbackItemState
import com.sysato.androidclient.content.locationlist.uistate.LocationAdItemUiState
import com.sysato.androidclient.content.locationlist.uistate.LocationAddAction
import com.sysato.androidclient.content.locationlist.uistate.LocationButtonsItemUiState
import com.sysato.androidclient.content.locationlist.uistate.LocationFeedbackData
import com.sysato.androidclient.content.locationlist.uistate.LocationFeedbackSubmit
import com.sysato.androidclient.content.locationlist.uistate.LocationItemAction
import com.sysato.androidclient.content.locationlist.uistate.LocationItemActionType
import com.sysato.androidclient.content.locationlist.uistate.LocationItemMoveAction
import com.sysato.androidclient.content.locationlist.uistate.LocationItemUiState
import com.sysato.androidclient.content.locationlist.uistate.LocationListItemUiState
import com.sysato.androidclient.content.locationlist.uistate.LocationListUiState
import com.sysato.androidclient.content.locationlist.uistate.LocationListUserAction
import com.sysato.androidclient.content.locationlist.uistate.LocationLivecamOpenAction
import com.sysato.androidclient.content.locationlist.uistate.LocationLivecamTeasersItemUiState
import com.sysato.androidclient.content.locationlist.uistate.LocationLoadingItemUiState
import com.sysato.androidclient.content.locationlist.uistate.LocationShowMoreAction
import com.sysato.androidclient.content.locationlist.uistate.LocationVideoOpenAction
import com.sysato.androidclient.content.locationlist.uistate.LocationVideoTeasersItemUiState
import com.sysato.androidclient.content.locationlist.uistate.LocationsExpandSearch
import com.sysato.androidclient.content.locationlist.uistate.LocationsLivecamOpen
import com.sysato.androidclient.content.locationlist.uistate.LocationsOpenLocation
import com.sysato.androidclient.content.locationlist.uistate.LocationsOrderClicked
import com.sysato.androidclient.content.locationlist.uistate.LocationsScreenAction
import com.sysato.androidclient.content.locationlist.uistate.LocationsVideoOpen
import com.sysato.androidclient.content.locationlist.video.LocationVideoTeaserListState
import com.sysato.androidclient.content.locationlist.video.VideoTeaserListManager
import com.sysato.androidclient.content.weatherdisplay.WeatherDisplayManager
import com.sysato.androidclient.navigation.NavigationEventTrackingData
import com.sysato.billing.repository.premium.PremiumRepository
import com.sysato.data.preferences.AppSessionPreferences
import com.sysato.data.repository.favorite.FavoriteWeatherListRepository
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.FavoriteWeather
import com.sysato.data.uimodel.Livecam
import com.sysato.data.uimodel.Video
import com.sysato.data.uimodel.getCityCode
import com.sysato.data.uimodel.regionName
import com.sysato.location.manager.LocationManager
import com.sysato.location.model.LocationState
import com.sysato.location.preferences.LocationPreferences
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.service.remoteconfig.FeatureToggle
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import com.sysato.tracking.GenericEventTrackingData
import com.sysato.tracking.consents.FirebaseConsent
import com.sysato.androidclient.tracking.FavoriteViewTrackingData

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * LocationListViewModel is responsible for managing the state of the location list and handling user interactions.
 */
class LocationListViewModel(
    private val autoLocationManager: AutoLocationManager,
    private val favoriteWeatherListRepository: FavoriteWeatherListRepository,
    private val locationManager: LocationManager,
    private val locationPreferences: LocationPreferences,
    private val appSessionPreferences: AppSessionPreferences,
    private val trackingManager: TrackingManager,
    private val videosManager: VideoTeaserListManager,
    private val livecamsManager: LivecamTeaserListManager,
    private val weatherDisplayManager: WeatherDisplayManager,
    private val feedbackManager: LocationFeedbackManager,
    private val featureToggleService: FeatureToggleService,
    private val firebaseConsent: FirebaseConsent,
    private val premiumRepository: PremiumRepository,
) : ViewModel() {

    companion object {
        /**
         * Id given to the placeholder auto row that processAutoLocation builds when the favorites
         * hold no user-location entry.
         */
        private const val EMPTY_AUTO_LOCATION_ID = -100L
        /**
         * Number of rows kept and requested while limitedList is true. It is also the number of
         * loading placeholders created at construction.
         */
        private const val LOAD_ITEMS_LIMITED = 3
        /**
         * Passed as count to updateAll once showMoreClicked has cleared limitedList.
         */
        private const val LOAD_ITEMS_ALL = -1

        /**
         * Milliseconds the submitted-feedback state stays on the rows before
         * scheduleFeedbackStateReset clears it.
         */
        internal const val FEEDBACK_SUBMITTED_DELAY = 2000L
    }

    /**
     * Holds the location rows only; buttons, ads and teasers are added by buildLocationList. It
     * starts as three loading rows with ids 0, 1 and 2, and the favorites collector later replaces
     * its whole content.
     */
    private val locationStateList = ArrayList<LocationListItemUiState>(LOAD_ITEMS_LIMITED)
        .apply {
            repeat(LOAD_ITEMS_LIMITED) {
                add(getLoadingItem(it))
            }
        }

    /**
     * Latest teaser states from the two managers, kept so that any rebuild can include them. Only
     * the collectors in init replace them.
     */
    private var videoTeaserListState: LocationVideoTeaserListState = LocationVideoTeaserListState()
    private var livecamTeaserListState: LocationLivecamTeaserListState = LocationLivecamTeaserListState()

    /**
     * Created with no replay and no buffer, so an action emitted while the screen is not
     * collecting is lost. While it is collecting, emit suspends until the action is taken.
     */
    private val _screenActionSharedFlow = MutableSharedFlow<LocationsScreenAction>()
    val screenActionSharedFlow: SharedFlow<LocationsScreenAction> = _screenActionSharedFlow.asSharedFlow()

    /**
     * Starts with only the three loading rows; the buttons, ad and teaser rows first appear on the
     * first buildLocationList call.
     */
    private val _uiStateFlow = MutableStateFlow(LocationListUiState().copy(items = locationStateList.toList()))
    val uiStateFlow: StateFlow<LocationListUiState> = _uiStateFlow.asStateFlow()

    /**
     * While true, updateLocations requests only three entries and the favorites collector cuts the
     * rows to three. Only showMoreClicked sets it, to false, and nothing in this class sets it
     * back to true.
     */
    private var limitedList = true
    /**
     * Set by the favorites collector and copied into the buttons row.
     */
    private var loadMoreVisible = false
    /**
     * When true, suppresses the view event on resume and the automatic-location show event.
     */
    private var ignoreTracking = false
    /**
     * Makes the automatic-location show event fire at most once until initialize resets it.
     */
    private var autoItemShowTracked = false

    /**
     * Both toggles are read once, at construction. The Boolean field isFeedbackFeatureEnabled has
     * the same name as the private function below. Calls written with parentheses go to the
     * function, which also checks consent.
     */
    private val rectangleAd2Enabled = featureToggleService.getState(FeatureToggle.LOCATION_RECTANGLE_2_AD_ENABLED)
    private val isFeedbackFeatureEnabled = featureToggleService.getState(FeatureToggle.LOCATION_FEEDBACK)

    init {
        // Main pipeline: favorites, then filtered rows, then the auto row first, then cut to
        // three, then locationStateList, then uiStateFlow. Emissions that arrive while the
        // repository reports listLoading are dropped completely, so neither the rows nor the
        // teaser managers see them.
        favoriteWeatherListRepository.favoriteWeatherListFlow.onEach { favorites ->
            if (favoriteWeatherListRepository.listLoading) {
                // ignore values while list is still loading
                return@onEach
            }

            // Removes user-location favorites while the user location is set invisible. For
            // example, five favorites including one user location give four candidate rows.
            val filteredList = favorites.filter {
                locationPreferences.isUserLocationVisible() || !it.favorite.isUserLocation
            }
            // mapNotNull drops favorites the mapper returns no row for. Each remaining row gets
            // the background toggle. It gets a feedback state that needs the toggle, consent and
            // isFeedbackApplicable all to be true.
            val locationList = filteredList.mapNotNull {
                toLocationItemUiState(it, weatherDisplayManager)?.copy(
                    hasBackground = featureToggleService.getState(FeatureToggle.NEW_LOCATION_LIST_ITEM_BACKGROUND),
                    locationFeedbackState = feedbackManager.locationFeedbackState(
                        isFeedbackEnabled = isFeedbackFeatureEnabled() &&
                                isFeedbackApplicable(it.favorite),
                    ),
                    isFeedbackEnabled = isFeedbackFeatureEnabled(),
                )
            }.let { list -> processAutoLocation(list) }.let { list ->
                if (limitedList) {
                    // The auto row is already at index 0 here, so it counts toward the limit and
                    // always survives the cut. For example, the auto row plus four favorites gives
                    // five rows: loadMoreVisible becomes true and three rows are kept. Exactly
                    // three rows give false.
                    loadMoreVisible = list.size > LOAD_ITEMS_LIMITED
                    list.take(LOAD_ITEMS_LIMITED)
                } else {
                    // With the full list requested, the show-more button is hidden and every row
                    // is kept.
                    loadMoreVisible = false
                    list
                }
            }
            // The list is changed in place so that buildLocationList and trackLocationClick see
            // the new rows.
            locationStateList.clear()
            locationStateList.addAll(locationList)
            // Receives the filtered but uncut favorites, so a user location is found even when the
            // rows are cut.
            trackAutoLocationShow(filteredList)

            // The teaser managers get the unfiltered favorites, including a hidden user location.
            livecamsManager.updateFavoriteWeathers(favorites)
            videosManager.updateFavoriteWeathers(favorites)

            // Only this collector clears isLoading; the teaser collectors below replace only the
            // items.
            _uiStateFlow.update {
                // show locations list as soon as it is initially loaded
                // while teasers update in background
                it.copy(
                    isLoading = false,
                    items = buildLocationList(),
                )
            }
        }.launchIn(viewModelScope)

        // Forwards the auto-location manager's actions through send, so the screen gets them on
        // the same flow as this class's own actions.
        autoLocationManager.screenActionSharedFlow.onEach {
            send(it)
        }.launchIn(viewModelScope)

        // Each new video state causes a full rebuild; the location rows stay as the favorites
        // collector last set them.
        videosManager.videoTeaserListState.onEach {
            videoTeaserListState = it
            _uiStateFlow.update { state ->
                state.copy(items = buildLocationList())
            }
        }.launchIn(viewModelScope)

        // Same as the video collector, for the livecam teasers.
        livecamsManager.livecamTeaserListState.onEach {
            livecamTeaserListState = it
            _uiStateFlow.update { state ->
                state.copy(items = buildLocationList())
            }
        }.launchIn(viewModelScope)

        // Location fixes go only to autoLocationManager; rows change only when the favorites flow
        // emits again.
        locationManager.locationSharedFlow.onEach {
            autoLocationManager.processLocationUpdate(it)
        }.launchIn(viewModelScope)
    }

    /**
     * Clears the once-only show flag and sets isLoading to true. It keeps whatever rows
     * locationStateList already holds, then requests both locations and teasers.
     */
    fun initialize() {
        autoItemShowTracked = false

        _uiStateFlow.update {
            it.copy(
                isLoading = true,
                items = buildLocationList(),
            )
        }

        updateLocations()
        updateTeasers()
    }

    /**
     * Unlike initialize, this refreshes only the locations and leaves the teasers alone.
     */
    fun screenResumed() {
        if (!ignoreTracking) {
            trackingManager.trackView(FavoritesViewTracking())
        }

        updateLocations()
    }

    /**
     * Leaving the screen marks feedback as seen, except during the first app session.
     */
    fun screenPaused() {
        markFeedbackAsSeen()
    }

    /**
     * Nothing is returned; the results arrive through favoriteWeatherListFlow and its collector in
     * init. The premium state is read inside the coroutine each time.
     */
    fun updateLocations() {
        viewModelScope.launch {
            // limit the number of loaded items in case we're not displaying the whole list
            favoriteWeatherListRepository.updateAll(
                count = if (limitedList) LOAD_ITEMS_LIMITED else LOAD_ITEMS_ALL,
                fromBackground = premiumRepository.isPremium(),
            )
        }
    }

    /**
     * The two loads run as separate child coroutines, so they proceed in parallel and a slow video
     * load does not delay the livecams. Their results arrive through the teaser state flows.
     */
    private fun updateTeasers() {
        viewModelScope.launch {
            launch {
                videosManager.updateVideos()
            }
            launch {
                livecamsManager.updateLivecams()
            }
        }
    }

    /**
     * Routes each kind of user action to its handler; feedback submission goes to
     * updateLocationFeedback.
     */
    fun onUserAction(action: LocationListUserAction) {
        when (action) {
            is LocationItemAction -> {
                locationItemAction(action)
            }

            is LocationItemMoveAction -> {
                locationItemMoved(action.from, action.to)
            }

            is LocationShowMoreAction -> {
                showMoreClicked()
            }

            is LocationAddAction -> {
                addLocationClicked()
            }

            is LocationLivecamOpenAction -> {
                livecamItemClicked(action.livecam)
            }

            is LocationVideoOpenAction -> {
                videoItemClicked(action.video)
            }

            is LocationFeedbackSubmit -> updateLocationFeedback(action)
        }
    }

    /**
     * Only clears the flag and refetches. The cut stops on the next favorites emission, and
     * loadMoreVisible becomes false there.
     */
    private fun showMoreClicked() {
        limitedList = false

        updateLocations()
    }

    /**
     * The from and to positions refer to the displayed items. Those include the auto row first and
     * leave out hidden or cut favorites, so they are moved into the full favorites list by the
     * offset between the displayed and stored positions.
     */
    private fun locationItemMoved(from: Int, to: Int) {
        viewModelScope.launch {
            // Reads the current displayed items when the coroutine runs; an out-of-range from
            // index ends the move with no effect.
            val item = uiStateFlow.value.items.getOrNull(from) ?: kotlin.run {
                // item at given index does not exist
                return@launch
            }

            // map the list position to the index in the full favorites list
            val favoriteId = item.key
            // Takes one snapshot of the full favorites list to look up the stored index.
            val favoriteWeatherList = favoriteWeatherListRepository.favoriteWeatherListFlow.first()

            val fromIndex = favoriteWeatherList.indexOfFirst { it.favorite.id == favoriteId }
            // For example, say the auto row is shown at position 0 but stored at index 2, and a
            // favorite is shown at position 1 but stored at index 0. Then maxIndexDiff is 1, and a
            // drop at displayed position 2 moves it to stored index 1.
            val maxIndexDiff = from - fromIndex

            // A row whose key matches no favorite id, such as the placeholder auto row, is
            // reported with its indices and sizes and is not moved.
            if (fromIndex < 0) {
                // item not in all favorites
                WeatherExceptionHandler.trackException(
                    "LocationListViewModel - locationItemMoved: fromIndex=${fromIndex},listItem=${item::class.java.simpleName}, favId=$favoriteId, from=$from, to=$to, items=${uiStateFlow.value.items.size}, favoriteWeathers=${favoriteWeatherList.size}",
                )
                return@launch
            } else {
                favoriteWeatherListRepository.moveItem(
                    fromIndex,
                    to - maxIndexDiff,
                )
            }
        }
    }

    /**
     * Opening the search is left to the screen, through the action flow.
     */
    private fun addLocationClicked() {
        send(LocationsExpandSearch)
    }

    @VisibleForTesting
    fun permissionStateChanged(action: LocationPermissionsChangedAction) {
        // A granted permission asks for a fresh location, which opens the forecast when a tap on
        // the auto row is pending; otherwise the list is only refreshed.
        send(
            if (action.isLocationPermissionAllowed == true) {
                LocationsRequestGeoLocationUpdate(LocationQuerySource.CLICK_AUTO_LOCATION)
            } else {
                // The check is written as == true, so a null isLocationPermissionAllowed counts as
                // not allowed and leads to a plain refresh.
                LocationsRefresh
            }
        )
    }

    /**
     * PIN, HIDE, ACTIVATE and DELETE pass the row's key to their handlers as the favorite id.
     */
    fun locationItemAction(action: LocationItemAction) {
        when (action.actionType) {
            LocationItemActionType.OPEN -> locationItemClicked(action.itemState)
            LocationItemActionType.PIN -> pinLocationClicked(action.itemState.key)
            LocationItemActionType.HIDE -> hideAutoLocation(action.itemState.key)
            LocationItemActionType.ACTIVATE -> activateAutoLocation(action.itemState.key)
            LocationItemActionType.DELETE -> deleteLocation(action.itemState.key)
            LocationItemActionType.ORDER -> send(LocationsOrderClicked)
            LocationItemActionType.FEEDBACK_CLICK -> handleFeedbackAction(action)
        }
    }

    /**
     * Opens the feedback sheet only for the auto row while its feedback state is SHOW; a tap on
     * any other row is ignored.
     */
    fun handleFeedbackAction(action: LocationItemAction) {
        if (action.itemState.type == LocationItemType.AUTO &&
            action.itemState.locationFeedbackState == FeedbackItemState.SHOW
        ) {
            _uiStateFlow.update { uiState ->
                uiState.copy(
                    locationFeedbackData = LocationFeedbackData(
                        isFeedbackBottomSheetVisible = true,
                        locationTitle = action.itemState.title,
                        favorite = action.itemState.favorite,
                    ),
                )
            }
        }
    }

    /**
     * Rows that are not LocationItemUiState are ignored, and the auto row is handed to
     * autoLocationManager. Any other row needs a stored favorite that is valid and has a city
     * before it is opened and tracked.
     */
    private fun locationItemClicked(itemState: LocationListItemUiState) {
        viewModelScope.launch {
            val itemUiState = itemState as? LocationItemUiState ?: return@launch

            if (itemUiState.type == LocationItemType.AUTO) {
                autoLocationManager.autoLocationClicked(itemUiState)
                return@launch
            }

            val favoriteId = itemUiState.id
            val favorite = favoriteWeatherListRepository.getFavoriteFromId(favoriteId)

            if (favorite == null || !favorite.isValid || favorite.city == null) {
                return@launch
            }

            send(LocationsOpenLocation(favorite))
            trackLocationClick(favorite)
        }
    }

    /**
     * Returns the rows unchanged while the user location is invisible. Otherwise it moves the
     * first auto row to the front, or puts a placeholder there, and sets its special title and
     * subtitle. For example, [A, Auto, B] becomes [Auto, A, B], and [A, B] becomes [placeholder,
     * A, B].
     */
    private fun processAutoLocation(items: List<LocationListItemUiState>): List<LocationListItemUiState> {
        if (!locationPreferences.isUserLocationVisible()) {
            return items
        }

        val mutableList = items.toMutableList()
        val autoItem = items.firstOrNull {
            it is LocationItemUiState && it.type == LocationItemType.AUTO
        } as? LocationItemUiState

        val autoLocationItem = if (autoItem == null) {
            // if favorites does not contain auto location item, we create a new one (with invalid id)
            LocationItemUiState(
                id = EMPTY_AUTO_LOCATION_ID,
                favorite = null,
                type = LocationItemType.AUTO,
            )
        } else {
            // remove existing item from list --> will be re-added in first position
            mutableList.remove(autoItem)
            autoItem
        }

        // The title type depends on whether the automatic location is active, whether a location
        // query is running, and the row's current title.
        val autoLocationInfo = autoLocationItem.copy(
            specialTitleType = getSpecialTitleType(
                automaticLocationActive = locationPreferences.isUserLocationActive(),
                queryRunning = locationManager.isQueryRunning,
                location = autoLocationItem.title,
            ),
            specialSubtitleType = getSpecialSubtitleType(
                gpsAllowed = locationPreferences.isUserLocationActive(),
                gpsPermissionEnabled = locationPreferences.isUserLocationActive(),
            ),
        )

        mutableList.add(0, autoLocationInfo)

        return mutableList.toList()
    }

    /**
     * Each entry in the returned map is tracked as stick when its value is true and unstick when
     * false. The refresh is requested before tracking, and a null id does nothing.
     */
    private fun pinLocationClicked(favoriteId: Long?) {
        if (favoriteId != null) {
            viewModelScope.launch {
                val result = favoriteWeatherListRepository.toggleLocationPinState(favoriteId)

                updateLocations()

                result.forEach { entry ->
                    trackAction(
                        if (entry.value) "function_stick_favorites" else "function_unstick_favorites",
                        entry.key,
                    )
                }
            }
        }
    }

    /**
     * The delete event is tracked only when deleteLocation returns the removed favorite; a null id
     * does nothing.
     */
    private fun deleteLocation(favoriteId: Long?) {
        if (favoriteId != null) {
            viewModelScope.launch {
                val favorite = favoriteWeatherListRepository.deleteLocation(favoriteId)

                updateLocations()

                // track action each time if succeeded
                if (favorite != null) {
                    trackAction("function_delete_favorites", favorite)
                }
            }
        }
    }

    /**
     * The preferences change first, so the collector's next emission, which checks
     * isUserLocationVisible, no longer adds an auto row. The stored entry is deleted if there is
     * one, and removeAutoLocationAction runs last.
     */
    private fun hideAutoLocation(favoriteId: Long?) {
        viewModelScope.launch {
            // mark automatic location as invisible and inactive
            locationPreferences.setUserLocationInvisible()
            locationPreferences.setUserLocationInactive()

            if (favoriteId != null) {
                favoriteWeatherListRepository.deleteLocation(favoriteId)
            }

            // refresh location list
            updateLocations()
            autoLocationManager.removeAutoLocationAction()
        }
    }

    /**
     * Toggles the automatic location, deletes any stored auto entry, then requests fresh rows.
     */
    private fun activateAutoLocation(favoriteId: Long?) {
        viewModelScope.launch {
            autoLocationManager.toggleAutoLocationActive()

            if (favoriteId != null) {
                favoriteWeatherListRepository.deleteLocation(favoriteId)
            }

            // refresh location list
            updateLocations()
        }
    }

    /**
     * The position counts only non-user-location favorite rows currently in locationStateList, so
     * it reflects the cut list and is -1 when the favorite is not there. For example, with rows
     * [Auto, A, B], tapping B sends "1".
     */
    internal fun trackLocationClick(favorite: Favorite) {
        val locationPosition = locationStateList
            .filter { it is LocationItemUiState && it.favorite?.isUserLocation == false }
            .indexOfFirst { it.key == favorite.id }

        trackingManager.trackEvent(
            NavigationEventTrackingData(
                sourceScreenViewName = "navigation_tap_favorites",
                trackingIdentifier = locationPosition.toString(),
                locationInfo = LocationTrackingData(favorite),
            ),
        )
    }

    /**
     * Uses the first user-location entry and only tracks it when it is valid. It is skipped
     * entirely while ignoreTracking is set.
     */
    private fun trackAutoLocationShow(favoriteWeathers: List<FavoriteWeather>) {
        if (ignoreTracking) return

        val autoLocationFavoriteWeather = favoriteWeathers.firstOrNull { it.favorite.isUserLocation }
        val autoLocationFavorite = autoLocationFavoriteWeather?.favorite ?: return

        if (autoLocationFavorite.isValid && !autoItemShowTracked) {
            trackingManager.trackEvent(
                GenericEventTrackingData(
                    category = "function",
                    action = "location_automatic_show",
                    label = FavoriteViewTrackingData.buildTrackingIdentifier(autoLocationFavorite),
                ),
            )

            autoItemShowTracked = true
        }
    }

    /**
     * The label is the region name, then the country name if the region is empty, then an empty
     * string. For example, a null region with a country gives the country name.
     */
    private fun trackAction(trackingAction: String, favorite: Favorite) {
        val trackingLabel =
            (favorite.regionName ?: "").ifEmpty { favorite.country?.name ?: "" }

        trackingManager.trackEvent(
            FunctionEventTrackingData(
                action = trackingAction,
                label = trackingLabel,
            ),
        )
    }

    /**
     * An empty submittedLocation only closes the sheet. Otherwise the rows show the submitted
     * state for FEEDBACK_SUBMITTED_DELAY before it is reset. The delay runs in viewModelScope, so
     * clearing the view model cancels the reset.
     */
    private fun updateLocationFeedback(action: LocationFeedbackSubmit) = when {
        action.submittedLocation.isEmpty() -> {
            hideFeedbackBottomSheet()
        }

        else -> viewModelScope.launch {
            updateFeedbackState(action)
            delay(FEEDBACK_SUBMITTED_DELAY)
            scheduleFeedbackStateReset()
        }
    }

    /**
     * Keeps the rows and swaps only the feedback data for feedbackManager's hidden-sheet version.
     */
    private fun hideFeedbackBottomSheet() = _uiStateFlow.update {
        it.copy(locationFeedbackData = feedbackManager.hideBottomSheet(it))
    }

    /**
     * Replaces the rows and hides the sheet in one update. It then stores the auto row's city
     * code, which makes isFeedbackApplicable false for that city afterwards. Tracking happens only
     * when the auto row has a favorite.
     */
    private fun updateFeedbackState(action: LocationFeedbackSubmit) {
        val items = feedbackManager.getUpdatedLocationList(_uiStateFlow.value.items)
        _uiStateFlow.update {
            it.copy(
                items = items,
                locationFeedbackData = feedbackManager.hideBottomSheet(it),
            )
        }

        val autoLocation = _uiStateFlow.value.items.firstOrNull {
            it is LocationItemUiState &&
                    it.type == LocationItemType.AUTO
        }

        (autoLocation as? LocationItemUiState)?.favorite?.let {
            locationPreferences.setFeedbackCurrentLocation(it.getCityCode())
            feedbackManager.trackFeedbackAction(
                action = action,
                isGeoCodingEnabled = featureToggleService.getState(FeatureToggle.REVERSE_GEOCODING),
            )
        }
    }

    /**
     * Runs after the delay and lets feedbackManager clear the submitted state on whatever rows are
     * current at that moment.
     */
    private fun scheduleFeedbackStateReset() = _uiStateFlow.update {
        it.copy(items = feedbackManager.resetFeedbackState(it.items))
    }

    /**
     * The caller never suspends; the emission runs in its own coroutine in viewModelScope.
     */
    internal fun send(action: LocationsScreenAction) {
        viewModelScope.launch {
            _screenActionSharedFlow.emit(action)
        }
    }

    /**
     * Loading rows use their index as id, giving 0, 1 and 2.
     */
    private fun getLoadingItem(index: Int) = LocationLoadingItemUiState(
        id = index.toLong(),
    )

    /**
     * Order: location rows, buttons, top ad, video teasers, livecam teasers, then an optional
     * bottom ad. Both teaser rows are added even when their lists are empty.
     */
    private fun buildLocationList(): List<LocationListItemUiState> {
        val finalList = mutableListOf<LocationListItemUiState>()
        finalList.addAll(locationStateList)

        finalList.add(
            LocationButtonsItemUiState(
                loadMoreVisible = loadMoreVisible,
            ),
        )

        finalList.add(
            LocationAdItemUiState(top = true),
        )

        finalList.add(
            LocationVideoTeasersItemUiState(
                listState = videoTeaserListState,
            ),
        )

        finalList.add(
            LocationLivecamTeasersItemUiState(
                listState = livecamTeaserListState,
            ),
        )

        val videoAndLivecamCount = videoTeaserListState.videos.size + livecamTeaserListState.livecams.size
        // For example, with the toggle on, two videos and no livecams add the bottom ad, while
        // zero of both add none.
        val rectangleAdAllowed = rectangleAd2Enabled && videoAndLivecamCount > 0
        if (rectangleAdAllowed) {
            // if teasers are not shown at all, no ad must be shown at the end of the list
            finalList.add(
                LocationAdItemUiState(top = false),
            )
        }

        return finalList.toList()
    }

    /**
     * Lets the manager handle the tap first, then emits the open action directly on the action
     * flow.
     */
    private fun videoItemClicked(video: Video) {
        videosManager.videoItemClicked(video)

        viewModelScope.launch {
            _screenActionSharedFlow.emit(LocationsVideoOpen(video = video))
        }
    }

    /**
     * Lets the manager handle the tap first, then emits the open action directly on the action
     * flow.
     */
    private fun livecamItemClicked(livecam: Livecam) {
        livecamsManager.livecamItemClicked(livecam)

        viewModelScope.launch {
            _screenActionSharedFlow.emit(LocationsLivecamOpen(livecam = livecam))
        }
    }

    /**
     * Returns SHOW only when the feature is on with consent and the favorite qualifies under
     * isFeedbackApplicable.
     */
    @VisibleForTesting
    fun locationFeedbackState(favorite: Favorite) = when {
        isFeedbackFeatureEnabled() && isFeedbackApplicable(favorite) -> {
            FeedbackItemState.SHOW
        }

        else -> FeedbackItemState.HIDE
    }

    /**
     * The toggle was read at construction, but consent is read on each call, so withdrawing
     * consent hides feedback on the next favorites emission.
     */
    private fun isFeedbackFeatureEnabled() = isFeedbackFeatureEnabled && firebaseConsent.accepted

    /**
     * Applies only to a user-location favorite, only before feedback is marked as seen, and only
     * when its city code differs from the one stored at the last submission.
     */
    fun isFeedbackApplicable(favorite: Favorite): Boolean =
        favorite.isUserLocation &&
                !locationPreferences.isFeedbackSeen() &&
                favorite.getCityCode() != locationPreferences.getFeedbackCurrentLocation()

    private fun markFeedbackAsSeen() {
        if (!appSessionPreferences.isFirstSession()) {
            locationPreferences.setFeedbackSeen(true)
        }
    }

    /**
     * Set from outside; it is read on resume and when the automatic location is shown.
     */
    fun ignoreTracking(ignoreTracking: Boolean) {
        this.ignoreTracking = ignoreTracking
    }

    fun isTrackingIgnored() = ignoreTracking
}
