/*
 * Builds the favorites screen's video tip list from two sources: videos in each favorite's current
 * weather outlook and playlists loaded from the playlist service. Each source writes its own state
 * flow, and videoTipListState combines the two. It puts the favorite-derived group among the
 * playlist groups, drops playlist videos that group already holds, and tags the first item of each
 * group with the group name as its category. updateFavoriteWeathers and updateVideos feed the two
 * flows, and videoItemClicked sends tracking events.
 */
package com.sysato.androidclient.content.favorites.newlist.video

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.sysato.androidclient.content.favorites.newlist.mapper.toVideoGroupState
import com.sysato.androidclient.content.favorites.newlist.mapper.toVideoItemUiState
import com.sysato.androidclient.content.media.MediaItemEventTrackingData
import com.sysato.androidclient.content.settings.PreferenceUtils
import com.sysato.data.api.matlocq.model.PlaylistVideoType
import com.sysato.data.legacy.MediaTeaserLocation
import com.sysato.data.preferences.AppSessionPreferences
import com.sysato.data.service.playlist.PlaylistService
import com.sysato.data.uimodel.FavoriteWeather
import com.sysato.data.uimodel.Playlist
import com.sysato.data.uimodel.Video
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

class VideoTipsViewModel @Inject constructor(
    private val context: Context,
    internal val playlistService: PlaylistService,
    private val appSessionPreferences: AppSessionPreferences,
    private val appLocaleManager: AppLocaleManager,
    private val trackingInterface: TrackingInterface
): ViewModel() {

    /**
     * Stays null until updateFavoriteWeathers runs; while null, no group is inserted and no
     * playlist videos are filtered out.
     */
    private val _locationVideoGroupState = MutableStateFlow<VideoGroupState?>(null)
    internal val _generalPlaylistGroupListState = MutableStateFlow(VideoGroupListState())

    /**
     * Recomputed whenever either flow emits, reading videosEnabled at that moment, so a settings
     * change appears only after the next emission; loading and error come only from the playlist
     * state.
     */
    val videoTipListState: StateFlow<LocationVideoTipListState> = combine(
        _locationVideoGroupState, _generalPlaylistGroupListState) { localGroup, generalGroup ->

        val videos: List<LocationVideoTipItemState> = if(videosEnabled) {

            // Example: a fixed group [A,B] with playlists P1 [B,C] and P2 [D] gives P1 [C], then
            // the fixed group, then P2 [D], so rows are C (category P1), A (category from the
            // fixed group's name), B, D (category P2).
            combineGroups(localGroup, generalGroup.videoGroups).flatMap { group -> setCategory(group.videoList, group.name, group.fixedCategory) }
        }
        else emptyList()

        LocationVideoTipListState(
            generalGroup.loading,
            videos,
            generalGroup.error
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), LocationVideoTipListState())

    /**
     * Read fresh on every access: suggestions must be enabled in preferences, the forecast screen
     * must not be flagged as unseen, and the app language must be German.
     */
    private val videosEnabled: Boolean
        get() = PreferenceUtils.getVideoSuggestionsEnabled(context) &&
                !appSessionPreferences.hasForecastFragmentNotSeen() &&
                appLocaleManager.isLanguageGerman

    fun updateFavoriteWeathers(favoriteWeathers: List<FavoriteWeather>) {

        // Favorites with no current weather, videos or outlook add nothing.
        val videoList =  favoriteWeathers.flatMap { item ->
            item.currentWeather?.videos?.outlook?.map { it.toVideoItemUiState() } ?: emptyList()
        }
            .let{ list->
                // keep only the first occurrence of each video
                val seen = mutableSetOf<String>()
                // The set's add returns false for an id already present, so filter drops it while
                // keeping the order of first appearances.
                list.filter {
                    seen.add(it.video.id)
                }
            }

        val uiState = videoList.toVideoGroupState()
        // Replaces the previous group completely, even when the new list is empty.
        _locationVideoGroupState.value = uiState
    }

    private fun setCategory(videos: List<LocationVideoTipItemState>, name: String, fixed: Boolean ): List<LocationVideoTipItemState> {
        // Only index 0 gets the name, so an empty list yields no item and the group shows no
        // category.
        return videos.mapIndexed { index, item ->  if(index==0) item.copy(
            category = name,
            isFixedCategory = fixed
        ) else item}
    }

    fun updateVideos() {
        viewModelScope.launch {
            // When videos are disabled, no request is made and the playlist state is left
            // unchanged.
            if(videosEnabled) {
                launch {
                    // Loading is set before the request; processSuccess or processError clears it
                    // again.
                    _generalPlaylistGroupListState.update { it.copy(loading = true) }
                    playlistService
                        .getVideoPlaylist(PlaylistVideoType.locations)
                        .onSuccess { processSuccess(it) }
                        .onFailure { processError(it) }
                }
            }
        }
    }

    internal fun processSuccess(playlists: List<Playlist<Video>>) {
        val groups = playlists.map { playlist ->
            VideoGroupState(playlist.id, playlist.name, false, playlist.items.map { it.toVideoItemUiState() })
        }
        // Replaces all earlier groups and clears any earlier error.
        _generalPlaylistGroupListState.update { state ->
            state.copy(
                loading = false,
                videoGroups = groups,
                error = null
            )
        }
    }

    internal fun processError(throwable: Throwable) {
        // Keeps the previous videoGroups, so earlier results stay in the state next to the error.
        _generalPlaylistGroupListState.update { state ->
            state.copy(loading = false, error = throwable)
        }
    }

    private fun combineGroups(fixedGroup: VideoGroupState?, playlistGroups: List<VideoGroupState>): List<VideoGroupState> {
        val filteredGroups = removeVideosAlreadyInFixedGroup(playlistGroups, fixedGroup)
        return addFixedGroup(filteredGroups, fixedGroup)
    }
    private fun removeVideosAlreadyInFixedGroup(playlistGroups: List<VideoGroupState>, fixedGroup: VideoGroupState?): List<VideoGroupState> {
        // With no fixed group this list is empty and every playlist video passes the filter.
        val fixedIds = fixedGroup?.videoList?.map { it.video.id } ?: emptyList()
        return playlistGroups.map { group ->

            val filteredVideoList = group.videoList.filter { video -> !fixedIds.contains(video.video.id) }

            // A group can end up empty here; it stays in the list but produces no items when
            // flattened.
            group.copy(videoList = filteredVideoList)
        }
    }

    private fun addFixedGroup(filteredPlaylistGroups: List<VideoGroupState>, fixedGroup: VideoGroupState?): List<VideoGroupState> {
        val dataList = filteredPlaylistGroups.toMutableList()

        fixedGroup?.let { videoGroup->
            // the fixed group goes second, or first when there is at most one other group
            val pos = if (dataList.size <= 1) 0 else 1
            dataList.add(pos, videoGroup)
        }
        return dataList.toList()
    }

    fun videoItemClicked(video: Video) {
        // Each click is tracked with the VIDEO_TIP_FAVORITES location and the clicked video.
        trackingInterface.trackEvent(MediaItemEventTrackingData(MediaTeaserLocation.VIDEO_TIP_FAVORITES, video))
    }
}
