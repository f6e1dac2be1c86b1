/*
 * Builds the state of the favorites location list screen and turns user input into repository
 * calls and screen events. The repository's favorite weather flow is filtered, mapped to item
 * states, given the auto location as its first row and capped at three rows until "show more" is
 * used. Video and livecam teaser states from their managers are merged in, and every emission
 * rebuilds the whole item list through buildLocationList. Actions arrive through locationAction;
 * most change the repository and then call updateLocations, which makes the repository emit again
 * and so refreshes the list. Navigation events go out through the single callback set by
 * onScreenAction.
 */
package com.sysato.androidclient.content.favorites.newlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysato.androidclient.content.favorites.FavoritesViewTracking
import com.sysato.androidclient.content.favorites.newlist.livecam.LivecamTeaserListManager
import com.sysato.androidclient.content.favorites.newlist.livecam.LocationLivecamTeaserListState
import com.sysato.androidclient.content.favorites.newlist.mapper.getSpecialSubtitleType
import com.sysato.androidclient.content.favorites.newlist.mapper.getSpecialTitleType
import com.sysato.androidclient.content.favorites.newlist.mapper.toLocationItemUiState
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationAddAction
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationAdItemUiState
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationButtonsItemUiState
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationItemAction
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationItemActionType
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationItemMoveAction
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationItemUiState
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationListAction
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationListItemUiState
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationListUiState
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationLivecamOpenAction
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationLivecamTeasersItemUiState
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationLoadingItemUiState
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationShowMoreAction
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationVideoOpenAction
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationVideoTeasersItemUiState
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationsExpandSearch
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationsLivecamOpen
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationsOpenLocation
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationsOrderClicked
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationsScreenAction
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationsVideoOpen
import com.sysato.androidclient.content.favorites.newlist.video.LocationVideoTeaserListState
import com.sysato.androidclient.content.favorites.newlist.video.VideoTeaserListManager
import com.sysato.androidclient.navigation.NavigationEventTrackingData
import com.sysato.androidclient.permission.LocationPermissionsChangedAction
import com.sysato.androidclient.persistence.LocationTrackingData
import com.sysato.androidclient.tracking.FavoriteViewTrackingData
import com.sysato.androidclient.tracking.GenericEventTrackingData
import com.sysato.data.repository.favorite.FavoriteWeatherListRepository
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.FavoriteWeather
import com.sysato.data.uimodel.Livecam
import com.sysato.data.uimodel.Video
import com.sysato.data.uimodel.regionName
import com.sysato.location.legacy.LocationFacade
import com.sysato.location.legacy.LocationPreferences
import com.sysato.location.legacy.LocationState
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.service.remoteconfig.FeatureToggle
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import com.sysato.tracking.TrackingInterface
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LocationListViewModel @Inject constructor(
    internal val autoLocationManager: AutoLocationManager,
    internal val favoriteWeatherListRepository: FavoriteWeatherListRepository,
    private val locationFacade: LocationFacade,
    private val locationPreferences: LocationPreferences,
    private val trackingInterface: TrackingInterface,
    internal val videosManager: VideoTeaserListManager,
    internal val livecamsManager: LivecamTeaserListManager,
    featureToggleService: FeatureToggleService
) : ViewModel() {

    /**
     * Makes sure the automatic-location show event is sent at most once until initialize resets
     * this flag.
     */
    private var autoItemShowTracked = false
    /**
     * Taken from the last repository emission and passed to the buttons row, which decides whether
     * "show more" is offered.
     */
    private var loadMoreVisible = false
    /**
     * Only showMoreClicked changes this, and only to false, so once the full list is requested the
     * list is never capped again.
     */
    private var limitedList = true

    /**
     * Starts as three loading placeholders with ids 0, 1 and 2, so placeholder rows show before
     * any data arrives; each repository emission replaces the whole content.
     */
    private val locationStateList = MutableList(LOAD_ITEMS_LIMITED) { getLoadingItem(it) }
    private var videoTeaserListState = LocationVideoTeaserListState()
    private var livecamTeaserListState = LocationLivecamTeaserListState()
    /**
     * The default does nothing, so any event sent before onScreenAction is called is lost.
     */
    private var screenAction: (LocationsScreenAction) -> Unit = {}

    private val _uiStateFlow = MutableStateFlow(LocationListUiState().copy(items = locationStateList))
    val uiStateFlow: StateFlow<LocationListUiState> = _uiStateFlow.asStateFlow()

    /**
     * Read once at construction, so a later change to this toggle has no effect until the view
     * model is created again.
     */
    private val rectangleAd2Enabled = featureToggleService.getState(FeatureToggle.LOCATION_RECTANGLE_2_AD_ENABLED)

    init {
        favoriteWeatherListRepository.favoriteWeatherListFlow
            .onEach { list ->

                if (favoriteWeatherListRepository.listLoading) {
                    // Emissions that arrive while the repository is loading are skipped, so the
                    // screen keeps its previous rows until loading has finished.
                    return@onEach
                }

                var moreAvailable = false

                // Drops the user location while it is hidden, drops favorites whose mapping
                // returns null, and reads the background toggle again on every emission.
                val items = list
                    .filter { !(!locationPreferences.isUserLocationVisible && it.favorite.isUserLocation) }
                    .mapNotNull { it.toLocationItemUiState()?.copy(newListItemBackground = featureToggleService.getState(FeatureToggle.NEW_LOCATION_LIST_ITEM_BACKGROUND)) }
                    .let { processAutoLocation(it) }
                    .let { if (limitedList) {
                        // The auto location row counts toward the cap: with five rows, three are
                        // kept and moreAvailable is true; with exactly three rows, it is false.
                        moreAvailable = LOAD_ITEMS_LIMITED < it.size
                        it.take(LOAD_ITEMS_LIMITED)
                    } else it }

                loadMoreVisible = moreAvailable
                locationStateList.clear()
                locationStateList.addAll(items)
                // Tracking is based on the filtered repository list, not on the capped rows, so an
                // auto location cut off by the cap can still be reported.
                trackAutoLocationShow(list.filter { !(!locationPreferences.isUserLocationVisible && it.favorite.isUserLocation) })
                // The teaser managers receive the unfiltered list, which includes a hidden user
                // location.
                livecamsManager.updateFavoriteWeathers(list)
                videosManager.updateFavoriteWeathers(list)

                // This is the only place where loading is set back to false.
                _uiStateFlow.update { it.copy(loading = false, items = buildLocationList()) }
            }
            .launchIn(viewModelScope)

        autoLocationManager.screenActionSharedFlow
            .onEach {
                // Screen events from the auto location manager use the same callback as this view
                // model's own events.
                send(it)
            }
            .launchIn(viewModelScope)

        videosManager.videoTeaserListState
            .onEach {
                // Only the teaser state is replaced; the location rows stay as they are and the
                // full list is rebuilt around them.
                videoTeaserListState = it
                _uiStateFlow.update { it.copy(items = buildLocationList()) }
            }
            .launchIn(viewModelScope)

        livecamsManager.livecamTeaserListState
            .onEach {
                // Same pattern as the video teasers: keep the latest livecam state and rebuild the
                // item list.
                livecamTeaserListState = it
                _uiStateFlow.update { it.copy(items = buildLocationList()) }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Resets the show-tracking flag so the automatic-location event can fire again, shows the
     * loading state with the current rows, and then starts the location and teaser loads.
     */
    fun initialize() {
        autoItemShowTracked = false
        _uiStateFlow.update { it.copy(loading = true, items = buildLocationList()) }
        updateLocations()
        updateTeasers()
    }

    fun screenResumed() {
        trackingInterface.trackView(FavoritesViewTracking())
    }

    fun updateLocations() {
        viewModelScope.launch {
            // Requests three items while the list is capped and LOAD_ITEMS_ALL after "show more";
            // the result arrives through the flow collected in init, not here.
            favoriteWeatherListRepository.updateAll(if (limitedList) LOAD_ITEMS_LIMITED else LOAD_ITEMS_ALL)
        }
    }

    /**
     * Each manager loads in its own child coroutine, so videos and livecams load at the same time
     * and a slow one does not hold up the other.
     */
    private fun updateTeasers() {
        viewModelScope.launch {
            launch { videosManager.updateVideos() }
            launch { livecamsManager.updateLivecams() }
        }
    }

    fun locationAction(action: LocationListAction) {
        when (action) {
            is LocationItemAction -> locationItemAction(action)
            is LocationItemMoveAction -> locationItemMoved(action.from, action.to)
            is LocationShowMoreAction -> showMoreClicked()
            is LocationAddAction -> addLocationClicked()
            is LocationVideoOpenAction -> videoItemClicked(action.video)
            is LocationLivecamOpenAction -> livecamItemClicked(action.livecam)
        }
    }

    private fun showMoreClicked() {
        // The flag must change before the refresh, so that the next emission is neither capped nor
        // fetched with the small limit.
        limitedList = false
        updateLocations()
    }

    /**
     * from and to are positions in the displayed rows, while moveItem takes repository indexes.
     * The offset between them comes from the moved row: for from = 1, to = 0 and a repository
     * index of 2, the call is moveItem(2, 1).
     */
    private fun locationItemMoved(from: Int, to: Int) {
        viewModelScope.launch {
            // A position outside the current rows ends the move silently.
            val moved = uiStateFlow.value.items.getOrNull(from) ?: return@launch
            val favoriteId = moved.key

            val favoriteWeathers = favoriteWeatherListRepository.favoriteWeatherListFlow.first()
            // The row key is compared with favorite ids, so a row that is not a favorite (a
            // placeholder, for example) gives -1 and is reported below instead of moved.
            val fromIndex = favoriteWeathers.indexOfFirst { it.favorite.id == favoriteId }

            if (fromIndex < 0) {
                WeatherExceptionHandler.trackException("LocationListViewModel - locationItemMoved: fromIndex=$fromIndex" +
                        ",listItem=${moved::class.java.simpleName}, favId=$favoriteId, from=$from, to=$to" +
                        ", items=${uiStateFlow.value.items.size}" +
                        ", favoriteWeathers=${favoriteWeathers.size}")
                return@launch
            }

            // shift the target by the offset between list position and repository position
            favoriteWeatherListRepository.moveItem(fromIndex, to - (from - fromIndex))
        }
    }

    private fun addLocationClicked() {
        send(LocationsExpandSearch)
    }

    /**
     * PIN, DELETE, ACTIVATE and HIDE pass the row key, which the handlers accept as null; ORDER
     * only sends a screen event.
     */
    fun locationItemAction(action: LocationItemAction) {
        when (action.actionType) {
            LocationItemActionType.OPEN -> locationItemClicked(action.itemState)
            LocationItemActionType.PIN -> toggleLocationPinState(action.itemState.key)
            LocationItemActionType.DELETE -> deleteLocation(action.itemState.key)
            LocationItemActionType.ACTIVATE -> toggleAutoLocationActive(action.itemState.key)
            LocationItemActionType.HIDE -> hideAutoLocation(action.itemState.key)
            LocationItemActionType.ORDER -> send(LocationsOrderClicked)
        }
    }

    /**
     * Only location rows react. The auto location is handed to its manager, and any other favorite
     * opens only if the repository returns it as valid with a city. The click is tracked after the
     * open event.
     */
    private fun locationItemClicked(itemState: LocationListItemUiState) {
        viewModelScope.launch {
            if (itemState !is LocationItemUiState) {
                return@launch
            }

            if (itemState.type == LocationItemType.AUTO) {
                autoLocationManager.autoLocationClicked(itemState)
                return@launch
            }

            val itemId = itemState.id
            val favorite = favoriteWeatherListRepository.getFavoriteFromId(itemId)
                ?.takeIf { it.isValid && it.city != null }

            if (favorite != null) {
                send(LocationsOpenLocation(favorite))
                trackLocationClick(favorite)
            }
        }
    }

    /**
     * Example: [A, AUTO, B] becomes [AUTO, A, B] with special title and subtitle types set. If no
     * AUTO row exists, a placeholder with EMPTY_AUTO_LOCATION_ID is put in front instead. While
     * the user location is hidden, the input comes back unchanged.
     */
    private fun processAutoLocation(items: List<LocationListItemUiState>): List<LocationListItemUiState> {
        if (!locationPreferences.isUserLocationVisible) {
            return items
        }

        // the auto location always comes first; a placeholder stands in while none exists
        val itemList = items.toMutableList()
        val autoLocation = items.firstOrNull {
            it is LocationItemUiState && it.type == LocationItemType.AUTO
        }?.also { itemList.remove(it) }
        ?.let { it as LocationItemUiState }
            ?: LocationItemUiState(EMPTY_AUTO_LOCATION_ID, null, LocationItemType.AUTO)

        // The title depends on the active preference, on whether a location query is running and
        // on the current title; the subtitle compares the preference with the facade's own active
        // state.
        itemList.add(0, autoLocation.copy(
            specialTitleType = getSpecialTitleType(locationPreferences.isUserLocationActive, locationFacade.isQueryRunning, autoLocation.title),
            specialSubtitleType = getSpecialSubtitleType(locationPreferences.isUserLocationActive, locationFacade.isUserLocationActive),
        ))

        return itemList.toList()
    }

    /**
     * A null id does nothing. Each entry in the returned map gives one event: stick when its value
     * is true, unstick otherwise.
     */
    private fun toggleLocationPinState(id: Long?) {
        if (id != null) {
            viewModelScope.launch {
                val toggled = favoriteWeatherListRepository.toggleLocationPinState(id)

                // updateLocations only starts a coroutine, so tracking runs without waiting for
                // the reload.
                updateLocations()

                toggled.forEach { toggle ->
                    trackAction(if (toggle.value) "function_stick_favorites" else "function_unstick_favorites", toggle.key)
                }
            }
        }
    }

    private fun deleteLocation(id: Long?) {
        if (id != null) {
            viewModelScope.launch {
                // Tracking happens only when the repository returns the deleted favorite.
                val deleted = favoriteWeatherListRepository.deleteLocation(id)

                updateLocations()

                deleted?.let {
                    trackAction("function_delete_favorites", it)
                }
            }
        }
    }

    /**
     * Hides and deactivates the user location first, so the next emission leaves it out. The
     * stored auto entry is deleted only when its id is known, then the list refreshes.
     */
    private fun hideAutoLocation(id: Long?) {
        viewModelScope.launch {
            locationPreferences.setUserLocationInvisible()
            locationPreferences.setUserLocationInactive()
            id?.let { autoId ->
                favoriteWeatherListRepository.deleteLocation(autoId)
            }

            updateLocations()
        }
    }

    fun processLocationUpdate(locationState: LocationState) {
        viewModelScope.launch {
            autoLocationManager.processLocationUpdate(locationState)
        }
    }

    fun permissionStateChanged(permissionsState: LocationPermissionsChangedAction) {
        autoLocationManager.permissionStateChanged(permissionsState)
    }

    /**
     * The activation toggle is done by the manager; the stored auto entry, when its id is known,
     * is deleted so it is rebuilt from the new state after the refresh.
     */
    private fun toggleAutoLocationActive(id: Long?) {
        viewModelScope.launch {
            autoLocationManager.toggleAutoLocationActive()
            id?.let { autoId ->
                favoriteWeatherListRepository.deleteLocation(autoId)
            }

            updateLocations()
        }
    }

    private fun trackLocationClick(favorite: Favorite) {
        // The position counts only rows that hold a non-user favorite, so the auto location and
        // other kinds of rows do not shift the index; a favorite that is not shown gives -1.
        val position = locationStateList
            .filter { (it as? LocationItemUiState)?.favorite?.isUserLocation == false }
            .indexOfFirst { it.key == favorite.id }

        trackingInterface.trackEvent(NavigationEventTrackingData(
            name = "navigation_tap_favorites",
            identifier = position.toString(),
            data = LocationTrackingData(favorite),
        ))
    }

    private fun trackAutoLocationShow(favoriteWeathers: List<FavoriteWeather>) {
        // Picks the first user-location favorite and keeps it only if it is valid and no show
        // event has been sent yet.
        val favoriteData = favoriteWeathers
            .firstOrNull { it.favorite.isUserLocation }?.favorite
                ?.takeIf { it.isValid }
                ?.takeIf { !autoItemShowTracked }

        if (favoriteData != null) {
            trackingInterface.trackEvent(GenericEventTrackingData(
                category = "function",
                name = "location_automatic_show",
                identifier = FavoriteViewTrackingData.buildTrackingIdentifier(favoriteData),
            ))
            // Set only after an event is actually sent, so an invalid auto location does not use
            // up the one event.
            autoItemShowTracked = true
        }
    }

    private fun trackAction(action: String, favorite: Favorite) {
        // Uses the region name, then the country name, and an empty identifier when neither is
        // present.
        val locationIdentifier = favorite.regionName.orEmpty()
            .ifEmpty { favorite.country?.name.orEmpty() }

        trackingInterface.trackEvent("function", action, locationIdentifier)
    }

    /**
     * Events go only to the most recently registered callback.
     */
    private fun send(action: LocationsScreenAction) = screenAction(action)

    private fun getLoadingItem(id: Int) = LocationLoadingItemUiState(id)

    /**
     * Order of rows: location rows, buttons, top ad, video teasers, livecam teasers, and a second
     * ad only when its toggle is on and at least one teaser list is non-empty. toList copies the
     * rows, so the emitted state does not share the mutable list.
     */
    private fun buildLocationList() = buildList {
        addAll(locationStateList)
        add(LocationButtonsItemUiState(loadMoreVisible = loadMoreVisible))
        add(LocationAdItemUiState(topAd = true))
        add(LocationVideoTeasersItemUiState(videoTeaserListState))
        add(LocationLivecamTeasersItemUiState(livecamTeaserListState))
        val teaserVisible = videoTeaserListState.videos.isNotEmpty() || livecamTeaserListState.livecams.isNotEmpty()
        if (rectangleAd2Enabled && teaserVisible) {
            add(LocationAdItemUiState(topAd = false))
        }
    }.toList()

    fun onLocationServiceUnavailable(exception: Exception) {
        // Handled by the auto location manager alone; screen events that come from it reach the UI
        // through the flow forwarded in init.
        autoLocationManager.onLocationServiceUnavailable(exception)
    }

    private fun videoItemClicked(video: Video) {
        // The manager is told about the click before the open event is sent.
        videosManager.videoItemClicked(video)
        send(LocationsVideoOpen(video))
    }

    private fun livecamItemClicked(livecam: Livecam) {
        // Same order as for videos: tell the manager first, then send the open event.
        livecamsManager.livecamItemClicked(livecam)
        send(LocationsLivecamOpen(livecam))
    }

    fun onScreenAction(screenAction: (LocationsScreenAction) -> Unit) {
        // Replaces any earlier callback, so only one receiver gets events.
        this.screenAction = screenAction
    }

    companion object {
        /**
         * Id of the placeholder auto location row used while no auto location exists.
         */
        private const val EMPTY_AUTO_LOCATION_ID = -100L
        private const val LOAD_ITEMS_LIMITED = 3
        /**
         * Passed to updateAll once the full list has been requested.
         */
        private const val LOAD_ITEMS_ALL = -1
    }
}
