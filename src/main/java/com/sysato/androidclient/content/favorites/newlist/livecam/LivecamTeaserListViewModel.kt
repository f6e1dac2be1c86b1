/*
 * Builds the livecam teaser list for the favorites screen from two sources: livecams found in the
 * favorites' current weather and livecam playlists fetched from the playlist service. Each source
 * is kept in its own MutableStateFlow. livecamTeaserListState combines them, puts the location
 * group first and removes its livecams from the playlist groups. It then tags each item with a
 * category and a first-in-group flag. updateFavoriteWeathers feeds the first source,
 * updateLivecams fills the second through processSuccess or processError, and clicks are tracked
 * and then forwarded to the callback set with onScreenAction.
 */
package com.sysato.androidclient.content.favorites.newlist.livecam

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysato.androidclient.content.favorites.newlist.mapper.toLivecamGroupState
import com.sysato.androidclient.content.favorites.newlist.mapper.toLivecamItemUiState
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationsLivecamOpen
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationsScreenAction
import com.sysato.androidclient.content.favorites.newlist.video.LocationTeaserFixedCategory
import com.sysato.androidclient.content.favorites.newlist.video.LocationTeaserPlaylistCategory
import com.sysato.androidclient.content.media.MediaItemEventTrackingData
import com.sysato.data.api.matlocq.model.PlaylistLivecamType
import com.sysato.data.legacy.MediaTeaserLocation
import com.sysato.data.preferences.AppSessionPreferences
import com.sysato.data.service.playlist.PlaylistService
import com.sysato.data.uimodel.FavoriteWeather
import com.sysato.data.uimodel.Livecam
import com.sysato.data.uimodel.Playlist
import com.sysato.shared.content.settings.PreferenceUtils
import com.sysato.shared.service.remoteconfig.FeatureToggle
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import com.sysato.tracking.TrackingInterface
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Both sources start empty: the location group as null and the playlist state as a default
 * LivecamGroupListState, so the combined list reports loading until both have been filled.
 */
class LivecamTeaserListViewModel @Inject constructor(
    private val context: Context,
    internal val playlistService: PlaylistService,
    private val appSessionPreferences: AppSessionPreferences,
    private val trackingInterface: TrackingInterface,
    private val featureToggleService: FeatureToggleService,
) : ViewModel() {
    // livecam group built from the livecams of the favorites' current weather
    private val _locationLivecamGroupState = MutableStateFlow<LivecamGroupState?>(null)

    // livecam group data from the playlist service
    internal val _generalPlaylistGroupsState = MutableStateFlow(
        LivecamGroupListState(),
    )

    /**
     * Recomputed whenever either source flow emits; livecamsEnabled is read inside the lambda, so
     * a change to the preferences or the toggle only shows up on the next emission of either flow.
     * WhileSubscribed keeps the combination running only while something collects it.
     */
    val livecamTeaserListState: StateFlow<LocationLivecamTeaserListState> = _locationLivecamGroupState.combine(
        _generalPlaylistGroupsState,
    ) { locationsLivecamGroupState, generalState ->
        val livecamItems = if (livecamsEnabled) {
            // The location group, when present, comes first, so its livecams lead the list and the
            // copies in playlists are dropped.
            combineGroups(locationsLivecamGroupState, generalState.livecamGroups)
                .flatMap { livecamGroupState ->
                    setCategory(
                        livecamList = livecamGroupState.livecamList,
                        name = livecamGroupState.name,
                        fixed = livecamGroupState.fixedCategory,
                    )
                }
        } else {
            // When disabled, no items are shown, but an error from the playlist state is still
            // passed through below.
            emptyList()
        }
        // Example: enabled, playlists already loaded, but updateFavoriteWeathers never called, so
        // the location group is null and loading is true. When disabled, loading is always false.
        LocationLivecamTeaserListState(
            loading = (generalState.loading || locationsLivecamGroupState == null) && livecamsEnabled,
            livecamItems = livecamItems,
            error = generalState.error,
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        LocationLivecamTeaserListState(),
    )

    /**
     * A getter rather than a stored value, so the three conditions are checked again on each
     * access.
     */
    private val livecamsEnabled: Boolean
        get() = PreferenceUtils.getVideoSuggestionsEnabled(context) &&
            !appSessionPreferences.hasForecastFragmentNotSeen() &&
            featureToggleService.getState(FeatureToggle.LOCATION_LIST_TEASERS)

    fun updateFavoriteWeathers(
        favoriteWeathers: List<FavoriteWeather>,
    ) {
        // Only a null livecam list counts as absent; a non-null empty list passes this check and
        // replaces any earlier group with an empty one.
        val containsLivecams = favoriteWeathers.any {
            it.currentWeather?.livecams != null
        }
        // With no livecams at all, the previous group is left unchanged, or becomes an empty group
        // if it was never set.
        if (!containsLivecams) {
            // Keeps an existing group (possibly from earlier weather data) and only swaps null for
            // an empty group, which ends the location part of the loading state.
            _locationLivecamGroupState.update { it ?: emptyList<LocationLivecamTeaserItemState>().toLivecamGroupState() }
            return
        }

        // Livecams of every favorite are flattened in favorite order, and favorites without
        // current weather or livecams contribute nothing.
        val livecamTeasers: MutableList<LocationLivecamTeaserItemState> = favoriteWeathers
            .flatMap { it.currentWeather?.livecams?.map { it.toLivecamItemUiState() } ?: emptyList() }
            .toMutableList()

        // Remove duplicates
        val seenLivecamIds = mutableSetOf<String>()
        // Set.add returns false for an id it already holds, so only the first occurrence survives;
        // for example, ids A, B, A become A, B.
        livecamTeasers.removeAll { teaser ->
            !seenLivecamIds.add(teaser.livecam.id)
        }

        // Replaces the previous location group as a whole instead of merging with it.
        val livecamTeaserGroupState = livecamTeasers.toLivecamGroupState()

        _locationLivecamGroupState.update {
            livecamTeaserGroupState
        }
    }

    /**
     * isFirst is set per group: in groups of sizes 2 and 3, the items at index 0 of each group get
     * true, giving two first items in the flattened list. A playlist group with a null name gets
     * an empty category name.
     */
    private fun setCategory(
        livecamList: List<LocationLivecamTeaserItemState>,
        name: String?,
        fixed: Boolean,
    ) =
        livecamList.mapIndexed { index, item ->
            item.copy(
                teaserItemState = item.teaserItemState.copy(
                    category = if (fixed) {
                        // All items in the fixed category of the current location
                        LocationTeaserFixedCategory
                    } else {
                        // category for livecam groups
                        LocationTeaserPlaylistCategory(
                            category = name ?: "",
                        )
                    },
                    isFirst = index == 0,
                ),
            )
        }

    /**
     * If livecams are disabled, nothing is fetched and the playlist state is left as it was. Each
     * call starts a new fetch.
     */
    fun updateLivecams() {
        viewModelScope.launch {
            if (livecamsEnabled) {
                // Loading is raised before the fetch, so observers see the loading state while the
                // request runs.
                launch {
                    // Loading
                    _generalPlaylistGroupsState.update { state ->
                        state.copy(
                            loading = true,
                        )
                    }

                    // Fetch all remote playlists
                    playlistService.getLivecamPlaylist(PlaylistLivecamType.locations)
                        .onSuccess { livecamPlaylists ->
                            processSuccess(livecamPlaylists)
                        }
                        .exceptionOrNull()
                        ?.let { error ->
                            processError(error)
                        }
                }
            }
        }
    }

    /**
     * Every playlist becomes a non-fixed group that keeps its id, name and item order; the whole
     * state is replaced, clearing loading and any earlier error.
     */
    internal fun processSuccess(livecamPlaylists: List<Playlist<Livecam>>) {
        val livecamGroups = livecamPlaylists.map { livecamPlaylist ->
            LivecamGroupState(
                id = livecamPlaylist.id,
                name = livecamPlaylist.name,
                fixedCategory = false,
                livecamList = livecamPlaylist.items
                    .map { livecam ->
                        livecam.toLivecamItemUiState()
                    },
            )
        }

        _generalPlaylistGroupsState.update {
            LivecamGroupListState(
                loading = false,
                livecamGroups = livecamGroups,
                error = null,
            )
        }
    }

    /**
     * On failure, earlier groups are dropped, so only the location group, if any, stays visible
     * next to the error.
     */
    internal fun processError(error: Throwable) {
        _generalPlaylistGroupsState.update {
            LivecamGroupListState(
                loading = false,
                livecamGroups = emptyList(),
                error = error,
            )
        }
    }

    /**
     * Combines the fixed livecam state with the general playlist state.
     */
    private fun combineGroups(
        fixedGroup: LivecamGroupState?,
        playlistGroups: List<LivecamGroupState>,
    ) =
        (
            fixedGroup?.let { listOf(it) }
                ?: emptyList()
            ) + removeLivecamsAlreadyInFixedGroup(
            livecamGroups = playlistGroups,
            fixedGroup = fixedGroup,
        )

    /**
     * Remove duplicated livecams, that appear in the fixed group and in the normal playlist list.
     */
    private fun removeLivecamsAlreadyInFixedGroup(
        livecamGroups: List<LivecamGroupState>,
        fixedGroup: LivecamGroupState?,
    ): List<LivecamGroupState> {
        // With no location group the id list is empty and every playlist group is returned
        // unchanged.
        val fixedLivecamIds = fixedGroup?.livecamList?.map { it.livecam.id } ?: emptyList()
        // Groups whose livecams were all in the location group stay in the list with empty livecam
        // lists; setCategory then yields no items for them.
        return livecamGroups.map { livecamGroup ->
            livecamGroup.copy(
                livecamList = livecamGroup.livecamList.filterNot { teaser ->
                    fixedLivecamIds.contains(teaser.livecam.id)
                },
            )
        }
    }

    // Events

    private var screenAction: (LocationsScreenAction) -> Unit = {}

    /**
     * The event is tracked before the screen action is sent; until onScreenAction has been called,
     * the action goes to the default no-op lambda.
     */
    fun livecamItemClicked(livecam: Livecam) {
        trackingInterface.trackEvent(
            MediaItemEventTrackingData(
                location = MediaTeaserLocation.LIVE_TEASER_FAVORITES,
                media = livecam,
            ),
        )

        screenAction.invoke(
            LocationsLivecamOpen(
                livecam = livecam,
            ),
        )
    }

    /**
     * Holds a single callback; a later call replaces the earlier one.
     */
    fun onScreenAction(screenAction: (LocationsScreenAction) -> Unit) {
        this.screenAction = screenAction
    }
}
