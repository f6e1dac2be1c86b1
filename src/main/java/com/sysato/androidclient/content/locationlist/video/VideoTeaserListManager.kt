/*
 * Builds the location list's video teaser strip from two sources: outlook videos found in favorite
 * locations, which form one fixed group, and playlist groups fetched from PlaylistService.
 * updateFavoriteWeathers writes the fixed group and updateVideos writes the playlist groups, each
 * into its own MutableStateFlow. videoTeaserListState combines both flows into one flat video list
 * plus a map from list offsets to group headers. Both flows start with defaults, so either update
 * may run first.
 */
package com.sysato.androidclient.content.locationlist.video

import android.content.Context

import com.sysato.analytics.tracking.TrackingManager
import com.sysato.androidclient.content.locationlist.mapper.toVideoGroupState
import com.sysato.androidclient.content.locationlist.mapper.toWeatherMediaItem
import com.sysato.androidclient.content.locationlist.uistate.LocationTeaserHeaderState
import com.sysato.androidclient.content.media.MediaItemEventTrackingData
import com.sysato.data.api.matlocq.model.PlaylistVideoType
import com.sysato.data.legacy.MediaTeaserLocation
import com.sysato.data.preferences.AppSessionPreferences
import com.sysato.data.service.playlist.PlaylistService
import com.sysato.data.uimodel.FavoriteWeather
import com.sysato.data.uimodel.Playlist
import com.sysato.data.uimodel.Video
import com.sysato.shared.component.weathermediarow.WeatherMediaItem
import com.sysato.shared.content.settings.PreferenceUtils
import com.sysato.shared.service.remoteconfig.FeatureToggle
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import com.sysato.shared.util.locale.AppLocaleManager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

class VideoTeaserListManager(
    private val context: Context,
    private val playlistService: PlaylistService,
    private val appSessionPreferences: AppSessionPreferences,
    private val appLocaleManager: AppLocaleManager,
    private val trackingManager: TrackingManager,
    private val featureToggleService: FeatureToggleService,
) {

    /**
     * Null means no fixed group exists yet; it stays null until some favorite has outlook videos.
     */
    private val _locationVideoGroupState = MutableStateFlow<VideoGroupState?>(null)
    private val _generalPlaylistGroupListState = MutableStateFlow(VideoGroupListState())

    /**
     * Worked example: playlist groups A (3 videos) and B (2 videos) plus a fixed group F (2
     * videos, none shared) are ordered A, F, B, giving header keys 0, 3 and 5.
     */
    val videoTeaserListState: Flow<LocationVideoTeaserListState> = combine(
        _locationVideoGroupState,
        _generalPlaylistGroupListState,
    ) { eventVideoGroup, videoGroupsListState ->

        val categoryToStartPositionMap = mutableMapOf<Int, LocationTeaserHeaderState>()

        // The gate is read again on every emission, so a changed setting only shows once one of
        // the two flows emits again.
        val videoEnabled = videosEnabled
        val videos = if (videoEnabled) {
            mutableListOf<WeatherMediaItem>().apply {
                combineGroups(eventVideoGroup, videoGroupsListState.videoGroups)
                    .forEach { videoGroupState ->
                        val category =
                            if (videoGroupState.fixedCategory) LocationTeaserFixedCategory
                            else LocationTeaserPlaylistCategory(videoGroupState.name.orEmpty())
                        // The key is the offset of the group's first video in the flat list.
                        // A group whose videos were all removed still gets a header entry.
                        categoryToStartPositionMap[size] = LocationTeaserHeaderState(category)
                        addAll(videoGroupState.videoList)
                    }
            }
        } else {
            // When disabled, the header map is also left empty.
            emptyList()
        }

        // Loading is reported only while no fixed group exists, so fixed videos appear without
        // waiting for the playlist fetch.
        LocationVideoTeaserListState(
            loading = videoGroupsListState.loading && eventVideoGroup == null && videosEnabled,
            videos = videos,
            headerIndexMap = categoryToStartPositionMap,
            error = videoGroupsListState.error,
        )
    }

    /**
     * All four checks must pass, including hasForecastFragmentNotSeen returning false.
     */
    private val videosEnabled: Boolean
        get() = PreferenceUtils.getVideoSuggestionsEnabled(context) &&
                !appSessionPreferences.hasForecastFragmentNotSeen() &&
                appLocaleManager.isLanguageGerman &&
                featureToggleService.getState(FeatureToggle.LOCATION_LIST_TEASERS)

    fun updateFavoriteWeathers(favoriteWeathers: List<FavoriteWeather>) {
        // Only continue if at least one favorite has outlook videos
        favoriteWeathers
            .firstNotNullOfOrNull { it.mixCast?.fcast?.videos?.outlook }
            ?: return
        // Videos are gathered in favorite order, and distinctBy keeps the first video seen for
        // each id.
        val videoList: MutableList<WeatherMediaItem> = mutableListOf()
        favoriteWeathers.forEach { favorite ->
            videoList.addAll(favorite.mixCast?.fcast?.videos?.outlook?.map { it.toWeatherMediaItem() }.orEmpty())
        }
        val distinctVideoList = videoList.distinctBy { video -> video.id }
        // The fixed group is replaced as a whole. A call where no favorite has outlook videos
        // returns early above and leaves the earlier group in place.
        _locationVideoGroupState.value = distinctVideoList.toVideoGroupState()
    }

    suspend fun updateVideos() {
        // When disabled, this returns without touching state, so loading keeps its previous value.
        if (!videosEnabled) {
            return
        }
        // Loading is set before the suspending fetch so collectors see it for the whole request.
        _generalPlaylistGroupListState.update { it.copy(loading = true) }
        val result = playlistService.getVideoPlaylist(PlaylistVideoType.locations)
        result.onSuccess { playlists ->
            processSuccess(playlists)
        }
        // A Result is either success or failure, so only one of processSuccess or processError
        // runs.
        result.exceptionOrNull()?.let {
            processError(it)
        }
    }

    /**
     * Playlist groups are never fixed, so each one gets a header carrying its playlist name.
     */
    private fun processSuccess(playlists: List<Playlist<Video>>) {
        val videoGroups = playlists.map {
            VideoGroupState(
                id = it.id,
                name = it.name,
                fixedCategory = false,
                videoList = it.items.map { video -> video.toWeatherMediaItem() }
            )
        }
        // A success clears any error left by an earlier failed fetch.
        _generalPlaylistGroupListState.update {
            it.copy(
                videoGroups = videoGroups,
                loading = false,
                error = null
            )
        }
    }

    private fun processError(t: Throwable) {
        // Previously loaded groups are kept, so after a failed refresh the old videos still show
        // next to the error.
        _generalPlaylistGroupListState.update {
            it.copy(
                error = t,
                loading = false,
            )
        }
    }

    private fun combineGroups(
        fixedGroup: VideoGroupState?,
        playlistGroups: List<VideoGroupState>,
    ): List<VideoGroupState> {
        // Removal runs before insertion, so shared videos stay in the fixed group and are dropped
        // only from playlist groups.
        return playlistGroups
            .removeVideosAlreadyInFixedGroup(fixedGroup)
            .addFixedGroup(fixedGroup)
    }

    private fun List<VideoGroupState>.removeVideosAlreadyInFixedGroup(fixedGroup: VideoGroupState?): List<VideoGroupState> {
        // With no fixed group, the id list is empty and nothing is filtered.
        val videoIdsOfFirstFixedGroup = fixedGroup?.videoList?.map { it.id } ?: emptyList()
        return this.map {
            it.copy(
                videoList = it.videoList.filterNot { video ->
                    video.id in videoIdsOfFirstFixedGroup
                }
            )
        }
    }

    private fun List<VideoGroupState>.addFixedGroup(fixedGroup: VideoGroupState?): List<VideoGroupState> {
        return this.toMutableList().apply {
            fixedGroup?.let {
                // Fixed group goes second when there is more than one playlist group
                val index = if (this.size > 1) 1 else 0
                this.add(index, fixedGroup)
            }
        }.toList()
    }

    /**
     * Only a tracking event is recorded, and it always uses VIDEO_TEASER_FAVORITES, whichever
     * group the video came from.
     */
    fun videoItemClicked(video: Video) {
        trackingManager.trackEvent(
            MediaItemEventTrackingData(
                MediaTeaserLocation.VIDEO_TEASER_FAVORITES,
                video
            )
        )
    }
}
