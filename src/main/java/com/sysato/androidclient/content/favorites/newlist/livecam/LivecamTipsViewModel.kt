/*
 * Builds the flat list of livecam tips shown with the favorites from two sources. The first source
 * is the livecams found in the favorite locations' current weather, which form a fixed first
 * group. The second is the livecam playlists fetched from PlaylistService, which form the groups
 * after it. Each source is held in its own state flow; livecamTipListState combines them, drops
 * playlist livecams already in the fixed group, and flattens the groups so that each group's first
 * item carries its label. updateFavoriteWeathers and updateLivecams feed the two flows, and clicks
 * go to tracking.
 */
package com.sysato.androidclient.content.favorites.newlist.livecam

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysato.androidclient.content.favorites.newlist.mapper.toLivecamGroupState
import com.sysato.androidclient.content.favorites.newlist.mapper.toLivecamItemUiState
import com.sysato.androidclient.content.media.MediaItemEventTrackingData
import com.sysato.androidclient.content.settings.PreferenceUtils
import com.sysato.data.api.matlocq.model.PlaylistLivecamType
import com.sysato.data.legacy.MediaTeaserLocation
import com.sysato.data.preferences.AppSessionPreferences
import com.sysato.data.service.playlist.PlaylistService
import com.sysato.data.uimodel.FavoriteWeather
import com.sysato.data.uimodel.Livecam
import com.sysato.data.uimodel.Playlist
import com.sysato.tracking.TrackingInterface
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LivecamTipsViewModel @Inject constructor(
    private val context: Context,
    private val playlistService: PlaylistService,
    private val appSessionPreferences: AppSessionPreferences,
    private val trackingInterface: TrackingInterface,
) : ViewModel() {

    /**
     * Null means no fixed group, so combineGroups then passes the playlist groups through
     * unfiltered.
     */
    private val _locationLivecamGroupState = MutableStateFlow<LivecamGroupState?>(null)
    private val _generalPlaylistGroupsState = MutableStateFlow(LivecamGroupListState())

    /**
     * This is a getter, so it is read anew on each emission of the combine below; a changed
     * preference only shows once either flow emits again.
     */
    private val livecamsEnabled get() = PreferenceUtils.getVideoSuggestionsEnabled(context) && !appSessionPreferences.hasForecastFragmentNotSeen()

    /**
     * WhileSubscribed without a timeout stops collecting as soon as the last subscriber leaves,
     * and collectors start from the default LocationLivecamTipListState.
     */
    val livecamTipListState: StateFlow<LocationLivecamTipListState> = _locationLivecamGroupState.combine(_generalPlaylistGroupsState) {
        locationLivecamGroup,
        generalPlaylistGroups,
        ->

        val groups = if (livecamsEnabled) {
            // For example, a fixed group with cams A and B and a playlist group with B and C gives
            // the items A (labelled), B, C (labelled).
            combineGroups(locationLivecamGroup, generalPlaylistGroups.livecamGroups).flatMap { group ->
                setCategory(
                    livecamList = group.livecamList,
                    categoryName = group.name,
                    fixedCategory = group.fixedCategory,
                )
            }
        } else {
            emptyList()
        }

        // Loading and error come only from the playlist state; the favorite-location group has no
        // loading or error of its own.
        LocationLivecamTipListState(
            generalPlaylistGroups.loading,
            groups,
            generalPlaylistGroups.error,
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        LocationLivecamTipListState(),
    )

    fun updateFavoriteWeathers(favoriteWeathers: List<FavoriteWeather>) {
        // Favorites without current weather or livecams add nothing; distinctBy keeps the first
        // item for each livecam id shared by several favorites.
        val locationLivecams = favoriteWeathers
            .flatMap { favoriteWeather ->
                val livecamItemStates = favoriteWeather.currentWeather?.livecams?.map(Livecam::toLivecamItemUiState)
                livecamItemStates.orEmpty()
            }
            .distinctBy { livecamItemState -> livecamItemState.livecam.id }

        _locationLivecamGroupState.update {
            locationLivecams.toLivecamGroupState()
        }
    }

    // Only the first item of a group carries the category label.
    private fun setCategory(livecamList: List<LocationLivecamTipItemState>, categoryName: String?, fixedCategory: Boolean): List<LocationLivecamTipItemState> {
        val localLivecamList = livecamList.toMutableList()

        if (localLivecamList.isNotEmpty()) {
            // Only index 0 is relabelled, and an empty group yields no items at all.
            localLivecamList[0] = localLivecamList[0].copy(
                categoryName = categoryName,
                fixedCategory = fixedCategory,
            )
        }

        return localLivecamList.toList()
    }

    fun updateLivecams() {
        // When livecams are disabled, no request is made and the playlist state, including its
        // loading flag, stays as it was.
        viewModelScope.launch {
            if (livecamsEnabled) {
                launch {
                    // Earlier groups and any earlier error stay visible while loading, until the
                    // result replaces the whole state.
                    _generalPlaylistGroupsState.update { livecamGroupListState -> livecamGroupListState.copy(loading = true) }

                    playlistService.getLivecamPlaylist(PlaylistLivecamType.locations)
                        .onSuccess(::processSuccess)
                        .onFailure { exception -> processError(exception) }
                }
            }
        }
    }

    private fun processSuccess(playlists: List<Playlist<Livecam>>) {
        val livecamGroupStates = playlists.map { playlist ->
            LivecamGroupState(
                playlistId = playlist.id,
                name = playlist.name,
                fixedCategory = false,
                livecamList = playlist.items.map(Livecam::toLivecamItemUiState),
            )
        }

        // The whole state is replaced, which also clears an error from an earlier failed load.
        _generalPlaylistGroupsState.update { LivecamGroupListState(loading = false, livecamGroups = livecamGroupStates, error = null) }
    }

    private fun processError(exception: Throwable) {
        // A failure also drops previously loaded playlist groups.
        _generalPlaylistGroupsState.update { LivecamGroupListState(loading = false, livecamGroups = emptyList(), error = exception) }
    }

    private fun combineGroups(fixedGroup: LivecamGroupState?, playlistGroups: List<LivecamGroupState>): List<LivecamGroupState> {
        // The fixed group, when present, always comes first.
        return fixedGroup?.let(::listOf).orEmpty() + removeLivecamsAlreadyInFixedGroup(playlistGroups, fixedGroup)
    }

    private fun removeLivecamsAlreadyInFixedGroup(groups: List<LivecamGroupState>, fixedGroup: LivecamGroupState?): List<LivecamGroupState> {
        // A group emptied by this filter stays in the list, but setCategory turns it into no
        // items.
        val livecamIdsAlreadyInFixedGroup = fixedGroup?.livecamList?.map { livecamItem -> livecamItem.livecam.id }.orEmpty()
        return groups.map { livecamGroupState ->
            livecamGroupState.copy(
                livecamList = livecamGroupState.livecamList.filterNot { livecamItem -> livecamItem.livecam.id in livecamIdsAlreadyInFixedGroup },
            )
        }
    }

    fun livecamItemClicked(livecam: Livecam) {
        trackingInterface.trackEvent(MediaItemEventTrackingData(mediaTeaserLocation = MediaTeaserLocation.LIVE_TIP_FAVORITES, livecam = livecam))
    }
}
