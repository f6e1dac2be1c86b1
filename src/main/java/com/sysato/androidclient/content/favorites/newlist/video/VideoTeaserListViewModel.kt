/*
 * Builds the video teaser list for the favorite locations screen by merging videos attached to the
 * favorites' current weather with video playlists fetched from PlaylistService.
 * updateFavoriteWeathers fills the location group and updateVideos fills the playlist groups. Each
 * lives in its own flow, and the two are combined into videoTeaserListState. On each emission,
 * videos already shown in the location group are removed from the playlists, and every item is
 * tagged with its group's category. Clicks are tracked and then passed to whatever callback
 * onScreenAction registered last.
 */
package com.sysato.androidclient.content.favorites.newlist.video

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysato.androidclient.content.favorites.newlist.mapper.toVideoGroupState
import com.sysato.androidclient.content.favorites.newlist.mapper.toVideoItemUiState
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationTeaserItemState
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationsScreenAction
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationsVideoOpen
import com.sysato.androidclient.content.media.MediaItemEventTrackingData
import com.sysato.data.api.matlocq.model.PlaylistVideoType
import com.sysato.data.legacy.MediaTeaserLocation
import com.sysato.data.preferences.AppSessionPreferences
import com.sysato.data.service.playlist.PlaylistService
import com.sysato.data.uimodel.FavoriteWeather
import com.sysato.data.uimodel.Playlist
import com.sysato.data.uimodel.Video
import com.sysato.shared.content.settings.PreferenceUtils
import com.sysato.shared.service.remoteconfig.FeatureToggle
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import com.sysato.shared.util.locale.AppLocaleManager
import com.sysato.tracking.TrackingInterface
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VideoTeaserListViewModel @Inject constructor(
    private val context: Context,
    private val playlistService: PlaylistService,
    private val appSessionPreferences: AppSessionPreferences,
    private val appLocaleManager: AppLocaleManager,
    private val trackingInterface: TrackingInterface,
    private val featureToggleService: FeatureToggleService
) : ViewModel() {
    /**
     * Defaults to a no-op, so clicks before onScreenAction is called are tracked but go nowhere.
     */
    private var screenAction: (LocationsScreenAction) -> Unit = {}
    /**
     * Null means no location group has been built yet, which keeps the combined state loading.
     */
    private val _locationVideoGroupState = MutableStateFlow<VideoGroupState?>(null)
    private val _generalPlaylistGroupListState = MutableStateFlow(VideoGroupListState())

    /**
     * Recomputed whenever either source flow changes, and upstream only runs while collected.
     * videosEnabled is read at that moment, so changing a setting does not by itself trigger a new
     * emission.
     */
    val videoTeaserListState: StateFlow<LocationVideoTeaserListState> =
        combine(
            _locationVideoGroupState,
            _generalPlaylistGroupListState
        ) { locationVideoGroupState, generalPlaylistGroupListState ->
            val videoListState = if (videosEnabled) {
                val videoGroups =
                    combineGroups(
                        locationVideoGroupState,
                        generalPlaylistGroupListState.videoGroups
                    )
                // Flattens the groups in display order into one list, with each item marked by its
                // group's category.
                videoGroups.flatMap { videoGroup -> setCategory(videoGroup.videoList, videoGroup.name, videoGroup.fixedCategory) }
            } else emptyList()

            // Loading stays true while the playlists are fetching or no location group exists yet,
            // but only if videos are enabled. A playlist error is passed through even when they
            // are disabled.
            LocationVideoTeaserListState(
                loading = (generalPlaylistGroupListState.loading || locationVideoGroupState == null) && videosEnabled,
                locationVideoTeaserItemStates = videoListState,
                error = generalPlaylistGroupListState.error
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            LocationVideoTeaserListState()
        )

    /**
     * A getter, so all four conditions are checked again on every read rather than cached.
     */
    private val videosEnabled: Boolean get() = PreferenceUtils.getVideoSuggestionsEnabled(context) &&
        !appSessionPreferences.hasForecastFragmentNotSeen() &&
        appLocaleManager.isLanguageGerman() &&
        featureToggleService.getState(FeatureToggle.LOCATION_LIST_TEASERS)

    fun updateFavoriteWeathers(favoriteWeathers: List<FavoriteWeather>) {
        val favoriteWeatherWithVideos =
            favoriteWeathers.any { favoriteWeather ->
                val videos = favoriteWeather.currentWeather?.videos?.outlook
                // A non-null outlook list counts here even if it is empty.
                videos != null
            }
        // With no outlook videos anywhere, the location group is left as it was and is not
        // cleared.
        if (!favoriteWeatherWithVideos) return

        val locationVideoTeaserItemStates =
            favoriteWeathers
                .flatMap { favoriteWeather ->
                    favoriteWeather.currentWeather?.videos?.outlook?.map { video -> video.toVideoItemUiState() }
                        ?: emptyList()
                }
        // Keeps the first occurrence of each video id, so a video shared by two favorites appears
        // once.
        val distinctTeasers = locationVideoTeaserItemStates.distinctBy { it.video.id }

        val videoGroupState = distinctTeasers.toVideoGroupState()

        // Replaces the whole location group rather than merging with the previous one.
        _locationVideoGroupState.update {
            videoGroupState
        }
    }

    private fun setCategory(
        videoList: List<LocationVideoTeaserItemState>,
        name: String?,
        fixed: Boolean
    ): List<LocationVideoTeaserItemState> {
        // Only the first item of each group gets isFirst; a group of three yields true, false,
        // false. A null playlist name falls back to a blank category name.
        return videoList.mapIndexed { index, locationVideoTeaserItemState ->
            locationVideoTeaserItemState.copy(
                teaserItemState = locationVideoTeaserItemState.teaserItemState.copy(
                    category = if (fixed) LocationTeaserFixedCategory
                        else LocationTeaserPlaylistCategory(name ?: ""),
                    isFirst = index == 0
                )
            )
        }
    }

    fun updateVideos() {
        // Enablement is checked when the coroutine runs, so nothing is fetched and loading is left
        // untouched when videos are off.
        viewModelScope.launch {
            if (videosEnabled) {
                launch {
                    // Set before the request so the combined state reports loading during the
                    // fetch.
                    _generalPlaylistGroupListState.update { it.copy(loading = true) }
                    val result = playlistService.getVideoPlaylist(PlaylistVideoType.locations)
                    result.onSuccess { playlists ->
                        processSuccess(playlists)
                    }
                    // Only one of onSuccess and onFailure runs for a given result.
                    result.onFailure { throwable -> processError(throwable) }
                }
            }
        }
    }

    private fun processSuccess(playlists: List<Playlist<Video>>) {
        val videoGroups = playlists.map { playlist ->
            val videoList = playlist.items.map { video -> video.toVideoItemUiState() }

            // Playlist groups are never fixed, so their items get the playlist category built from
            // the name.
            VideoGroupState(
                id = playlist.id,
                name = playlist.name,
                fixedCategory = false,
                videoList = videoList
            )
        }

        // A successful load clears any earlier error.
        _generalPlaylistGroupListState.update { state ->
            state.copy(
                loading = false,
                videoGroups = videoGroups,
                error = null
            )
        }
    }

    private fun processError(throwable: Throwable) {
        // Earlier videoGroups are kept, so a failed reload still shows the last loaded playlists
        // along with the error.
        _generalPlaylistGroupListState.update { state ->
            state.copy(
                loading = false,
                error = throwable
            )
        }
    }

    private fun combineGroups(
        fixedGroup: VideoGroupState?,
        playlistGroups: List<VideoGroupState>,
    ): List<VideoGroupState> {
        // Filtering must happen before the fixed group is inserted, or the fixed group would
        // filter out its own videos.
        val newPlaylistGroups = removeVideosAlreadyInFixedGroup(playlistGroups, fixedGroup)
        return addFixedGroup(newPlaylistGroups, fixedGroup)
    }

    private fun removeVideosAlreadyInFixedGroup(
        playlistGroups: List<VideoGroupState>,
        fixedGroup: VideoGroupState?,
    ): List<VideoGroupState> {
        // With no fixed group the id list is empty and every playlist keeps all its videos.
        val fixedGroupVideoIds = fixedGroup?.videoList?.map { it.video.id } ?: emptyList()

        return playlistGroups.map { playlistGroup ->
            val filteredVideoList =
                playlistGroup.videoList.filterNot { video ->
                    fixedGroupVideoIds.contains(video.video.id)
                }
            // Groups emptied by the filter stay in the list but add no items when flattened.
            playlistGroup.copy(videoList = filteredVideoList)
        }
    }

    private fun addFixedGroup(
        playlistGroups: List<VideoGroupState>,
        fixedGroup: VideoGroupState?,
    ): List<VideoGroupState> {
        return playlistGroups
            .toMutableList()
            .also { mutableList ->
                if (fixedGroup != null) {
                    // The fixed group goes second once there is more than one playlist group
                    val index = if (mutableList.size > 1) 1 else 0
                    // Playlist groups [A, B, C] become [A, fixed, B, C]; [A] becomes [fixed, A];
                    // an empty list becomes [fixed].
                    mutableList.add(index, fixedGroup)
                }
            }.toList()
    }

    fun videoItemClicked(video: Video) {
        // Tracking happens before navigation, whether or not a callback is registered.
        trackingInterface.trackEvent(MediaItemEventTrackingData(MediaTeaserLocation.VIDEO_TEASER_FAVORITES, video))

        screenAction(LocationsVideoOpen(video))
    }

    fun onScreenAction(screenAction: (LocationsScreenAction) -> Unit) {
        // Only one callback is held; a later call replaces the earlier one.
        this.screenAction = screenAction
    }
}
