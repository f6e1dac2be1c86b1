/*
 * Builds the video teaser list for favorite locations by merging two sources: outlook videos taken
 * from the favorites' current weather and playlists fetched from the playlist service. Each source
 * lives in its own MutableStateFlow. videoTeaserListState combines them into a flat teaser list
 * plus a map of group headers keyed by list position. updateFavoriteWeathers fills the fixed
 * group, and updateVideos loads the playlists and records the loading and error state. Before the
 * fixed group is inserted among the playlist groups, any playlist videos it already contains are
 * removed.
 */
package com.sysato.androidclient.content.favorites.newlist.video

import android.content.Context
import com.sysato.androidclient.content.favorites.newlist.mapper.toVideoGroupState
import com.sysato.androidclient.content.favorites.newlist.mapper.toVideoItemUiState
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationTeaserHeaderState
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

class VideoTeaserListManager @Inject constructor(
    private val context: Context,
    private val playlistService: PlaylistService,
    private val appSessionPreferences: AppSessionPreferences,
    private val appLocaleManager: AppLocaleManager,
    private val trackingInterface: TrackingInterface,
    private val featureToggleService: FeatureToggleService
) {

    /**
     * Holds the fixed group built from the favorites' outlook videos; while it is null, no fixed
     * group is inserted.
     */
    private val _locationVideoGroupState = MutableStateFlow<VideoGroupState?>(null)

    /**
     * Holds the fetched playlist groups with their loading flag and last error.
     */
    private val _generalPlaylistGroupListState = MutableStateFlow(
        VideoGroupListState()
    )

    /**
     * Emits again whenever either state changes. For example, a fixed group of 2 videos with
     * playlists A (3 videos) and B (1 video) yields the order A, fixed, B, header keys 0, 3 and 5,
     * and 6 teasers.
     */
    val videoTeaserListState: Flow<LocationVideoTeaserListState> =
        _locationVideoGroupState.combine(_generalPlaylistGroupListState) { locationVideoGroupState, generalPlaylistGroupListState ->
            val headerStateMap: MutableMap<Int, LocationTeaserHeaderState> = mutableMapOf()
            val teaserList: List<LocationVideoTeaserItemState>
            if (videosEnabled) {
                val videoList: MutableList<LocationVideoTeaserItemState> = mutableListOf()
                // A group left with no videos takes the same key as the next group, so the next
                // group's header replaces its header.
                combineGroups(locationVideoGroupState, generalPlaylistGroupListState.videoGroups)
                    .forEachIndexed { index, videoGroupState: VideoGroupState ->
                        val category = if (videoGroupState.fixedCategory) {
                            LocationTeaserFixedCategory
                        } else {
                            // A playlist without a name gets an empty category name.
                            LocationTeaserPlaylistCategory(videoGroupState.name ?: "")
                        }
                        // Keys are the positions in the flat teaserList where each group starts.
                        headerStateMap[videoList.size] = LocationTeaserHeaderState(category)
                        videoList.addAll(videoGroupState.videoList)
                    }
                teaserList = videoList
            } else {
                // When videos are disabled, the header map stays empty and loading is reported
                // false, but any stored error is still passed on.
                teaserList = emptyList()
            }
            LocationVideoTeaserListState(
                loading = generalPlaylistGroupListState.loading && videosEnabled,
                teaserList = teaserList,
                headerStateMap = headerStateMap,
                loadingError = generalPlaylistGroupListState.error
            )
        }

    /**
     * Read again on each combine emission and at the start of updateVideos, so preference or
     * toggle changes apply from the next evaluation; all four conditions must hold.
     */
    private val videosEnabled: Boolean
        get() = PreferenceUtils.getVideoSuggestionsEnabled(context) &&
                !appSessionPreferences.hasForecastFragmentNotSeen() &&
                appLocaleManager.isLanguageGerman &&
                featureToggleService.getState(FeatureToggle.LOCATION_LIST_TEASERS)

    /**
     * If no favorite has an outlook list, the previous fixed group is kept rather than cleared. An
     * empty but non-null outlook list still counts, so the result can be a fixed group with no
     * videos.
     */
    fun updateFavoriteWeathers(favoriteWeathers: List<FavoriteWeather>) {
        // Only update when at least one favorite provides outlook videos
        favoriteWeathers.firstNotNullOfOrNull { it.currentWeather?.videos?.outlook }
            ?.let {
                // Takes outlook videos in favorites order; distinctBy keeps the first video with
                // each id, so a video shared by several locations appears once.
                val videos = favoriteWeathers.flatMap { favoriteWeather ->
                    favoriteWeather.currentWeather?.videos?.outlook?.map { it.toVideoItemUiState() } ?: emptyList()
                }.distinctBy { it.video.id }

                val videoGroupState = videos.toVideoGroupState()
                _locationVideoGroupState.update {
                    videoGroupState
                }
            }
    }

    suspend fun updateVideos() {
        // Returns before any state change, so loading is never set while videos are disabled.
        if (!videosEnabled) {
            return
        }
        // Set before the suspending fetch so collectors see the loading state; the old groups and
        // error stay until the result arrives.
        _generalPlaylistGroupListState.update { it.copy(loading = true) }

        // Registers handlers for both outcomes of the fetch.
        playlistService.getVideoPlaylist(PlaylistVideoType.locations).apply {
            onSuccess { processSuccess(it) }
            onFailure { processError(it) }
        }
    }

    /**
     * Each playlist becomes a non-fixed group that keeps its id and name; a success clears any
     * earlier error.
     */
    private fun processSuccess(playlists: List<Playlist<Video>>) {
        val videoGroups = playlists.map { playlist ->
            VideoGroupState(
                id = playlist.id,
                name = playlist.name,
                fixedCategory = false,
                videoList = playlist.items.map { it.toVideoItemUiState() }
            )
        }
        _generalPlaylistGroupListState.update {
            it.copy(
                loading = false,
                videoGroups = videoGroups,
                error = null
            )
        }
    }

    private fun processError(error: Throwable) {
        // Keeps previously loaded groups, so an older list stays visible alongside the error.
        _generalPlaylistGroupListState.update {
            it.copy(
                loading = false,
                error = error
            )
        }
    }

    /**
     * Deduplicates first, using the fixed group's ids; the fixed group itself is left untouched.
     */
    private fun combineGroups(fixedGroup: VideoGroupState?, playlistGroups: List<VideoGroupState>): List<VideoGroupState> {
        return addFixedGroup(
            videoGroups = removeVideosAlreadyInFixedGroup(playlistGroups, fixedGroup),
            videoGroup = fixedGroup
        )
    }

    private fun removeVideosAlreadyInFixedGroup(
        groups: List<VideoGroupState>,
        fixedGroup: VideoGroupState?
    ): List<VideoGroupState> {
        // With no fixed group the id list is empty and every group passes through unchanged;
        // groups emptied by the filter are kept.
        val fixedGroupVideoIdList = fixedGroup?.videoList?.map { it.video.id } ?: emptyList()

        return groups.map { playlistGroup ->
            playlistGroup.copy(
                videoList = playlistGroup.videoList.filterNot { video ->
                    video.video.id in fixedGroupVideoIdList
                }
            )
        }
    }

    private fun addFixedGroup(videoGroups: List<VideoGroupState>, videoGroup: VideoGroupState?): List<VideoGroupState> {
        val mutableVideoGroups = videoGroups.toMutableList()
        if (videoGroup != null) {
            // The fixed group goes second, or first when there is at most one playlist group
            mutableVideoGroups.add(if (mutableVideoGroups.size <= 1) 0 else 1, videoGroup)
        }
        return mutableVideoGroups.toList()
    }

    /**
     * Only sends a tracking event tagged with the favorites video teaser location.
     */
    fun videoItemClicked(video: Video) {
        trackingInterface.trackEvent(
            MediaItemEventTrackingData(MediaTeaserLocation.VIDEO_TEASER_FAVORITES, video)
        )
    }
}
