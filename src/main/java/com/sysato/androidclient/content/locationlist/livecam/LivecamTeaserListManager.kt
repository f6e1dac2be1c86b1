/*
 * Builds the livecam teaser list for the location list by merging a fixed group, made from
 * livecams attached to favorite weathers, with playlist groups fetched from the playlist service.
 * updateFavoriteWeathers sets the fixed group, and updateLivecams moves the playlist state through
 * loading and then success or error. Each change to either flow is combined into one flat list of
 * media items plus a map from list index to section header. Livecams already in the fixed group
 * are dropped from the playlist groups so none shows twice.
 */
package com.sysato.androidclient.content.locationlist.livecam

import android.content.Context
import com.sysato.analytics.tracking.TrackingManager
import com.sysato.androidclient.content.locationlist.mapper.toLivecamGroupState
import com.sysato.androidclient.content.locationlist.mapper.toWeatherMediaItem
import com.sysato.androidclient.content.locationlist.uistate.LocationTeaserHeaderState
import com.sysato.androidclient.content.locationlist.video.LocationTeaserCategory
import com.sysato.androidclient.content.locationlist.video.LocationTeaserFixedCategory
import com.sysato.androidclient.content.locationlist.video.LocationTeaserPlaylistCategory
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

class LivecamTeaserListManager(
    private val context: Context,
    private val playlistService: PlaylistService,
    private val appSessionPreferences: AppSessionPreferences,
    private val trackingManager: TrackingManager,
    private val featureToggleService: FeatureToggleService,
) {
    /**
     * Null until updateFavoriteWeathers finds a livecam; after that it keeps the last fixed group,
     * because later calls without livecams leave it unchanged.
     */
    private val _locationLivecamGroupState = MutableStateFlow<LivecamGroupState?>(null)
    /**
     * Starts with the LivecamGroupListState defaults and is replaced by processSuccess or
     * processError after each playlist request.
     */
    private val _generalPlaylistGroupsState = MutableStateFlow(LivecamGroupListState())

    /**
     * Emits whenever either flow changes; livecamsEnabled is read only at that moment, so a change
     * to the preference or toggle alone emits nothing.
     */
    val livecamTeaserListState: Flow<LocationLivecamTeaserListState> =
        combine(_locationLivecamGroupState, _generalPlaylistGroupsState) { locationLivecamGroupState, generalPlaylistGroupList ->
            val headerIndexMap = mutableMapOf<Int, LocationTeaserHeaderState>()
            val livecamTeaserList = if (livecamsEnabled) {
                val combinedGroups = combineGroups(locationLivecamGroupState, generalPlaylistGroupList.livecamGroups)
                // Running count of items already emitted, which gives each header the index of its
                // group's first livecam: a fixed group of 2 and a playlist of 3 give headers at 0
                // and 2 in a list of 5.
                var itemPosition = 0
                combinedGroups.flatMap { livecamGroup ->
                    val categoryTitle = livecamGroup.name ?: ""
                    val category: LocationTeaserCategory =
                        if (livecamGroup.fixedCategory) LocationTeaserFixedCategory else LocationTeaserPlaylistCategory(categoryTitle)
                    headerIndexMap[itemPosition] = LocationTeaserHeaderState(category)
                    itemPosition += livecamGroup.livecamList.size
                    livecamGroup.livecamList
                }
            } else {
                emptyList()
            }

            // Loading is reported only while the playlist fetch runs, no fixed group exists yet
            // and livecams are enabled, so fixed-group livecams show without waiting for the
            // fetch.
            LocationLivecamTeaserListState(
                loading = generalPlaylistGroupList.loading && locationLivecamGroupState == null && livecamsEnabled,
                livecams = livecamTeaserList,
                headerIndexMap = headerIndexMap,
                error = generalPlaylistGroupList.error,
            )
        }

    /**
     * A getter, so the preference, session flag and remote toggle are read again on each call, and
     * all three must allow livecams.
     */
    private val livecamsEnabled
        get() = PreferenceUtils.getVideoSuggestionsEnabled(context) &&
            !appSessionPreferences.hasForecastFragmentNotSeen() &&
            featureToggleService.getState(FeatureToggle.LOCATION_LIST_TEASERS)

    fun updateFavoriteWeathers(favoriteWeathers: List<FavoriteWeather>) {
        if (favoriteWeathers.isEmpty()) return

        // The fixed group is only updated when at least one favorite has livecams
        if (favoriteWeathers.none { it.mixCast?.livecams != null }) return

        // Livecams of all favorites are flattened in order; distinctBy keeps the first item for
        // each id, so a livecam shared by two favorites appears once.
        val livecams = favoriteWeathers
            .flatMap { it.mixCast?.livecams?.map { livecam -> livecam.toWeatherMediaItem() } ?: emptyList() }
            .distinctBy { livecam -> livecam.id }
        _locationLivecamGroupState.value = livecams.toLivecamGroupState()
    }

    suspend fun updateLivecams() {
        if (!livecamsEnabled) return

        // Loading is set before the suspending request so the combined state can show progress,
        // and both result branches set it back to false.
        _generalPlaylistGroupsState.update { it.copy(loading = true) }
        playlistService.getLivecamPlaylist(PlaylistLivecamType.locations)
            .onSuccess { processSuccess(it) }
            .onFailure { processError(it) }
    }

    private fun processSuccess(playlists: List<Playlist<Livecam>>) {
        val livecamGroup = playlists.map { playlist ->
            LivecamGroupState(
                id = playlist.id,
                name = playlist.name,
                fixedCategory = false,
                livecamList = playlist.items.map { it.toWeatherMediaItem() },
            )
        }
        // Error is cleared, so a success after a failed attempt no longer reports the old error.
        _generalPlaylistGroupsState.value = _generalPlaylistGroupsState.value.copy(
            loading = false,
            livecamGroups = livecamGroup,
            error = null,
        )
    }

    private fun processError(error: Throwable) {
        // Clear livecams if there was an error
        _generalPlaylistGroupsState.value = _generalPlaylistGroupsState.value.copy(
            loading = false,
            livecamGroups = emptyList(),
            error = error,
        )
    }

    private fun combineGroups(
        fixedGroup: LivecamGroupState?,
        playlistGroups: List<LivecamGroupState>,
    ): List<LivecamGroupState> {
        // The fixed group, when present, comes first, followed by the playlists in service order.
        return listOfNotNull(fixedGroup) + playlistGroups.removeLivecamsAlreadyInFixedGroup(fixedGroup)
    }

    private fun List<LivecamGroupState>.removeLivecamsAlreadyInFixedGroup(
        fixedGroup: LivecamGroupState?,
    ): List<LivecamGroupState> {
        // Making sure that if there is a livecam for a location in a favorite or current location
        // it won't be displayed again when it's in the playlist of the day at the same time.
        val handledIds = fixedGroup?.livecamList?.map { it.id } ?: emptyList()
        return map { playlist ->
            playlist.copy(livecamList = playlist.livecamList.filter { livecam -> livecam.id !in handledIds })
        }
    }

    /**
     * Each click is tracked with the favorites teaser location, whichever group the livecam came
     * from.
     */
    fun livecamItemClicked(livecam: Livecam) {
        trackingManager.trackEvent(
            MediaItemEventTrackingData(
                MediaTeaserLocation.LIVE_TEASER_FAVORITES,
                livecam,
            ),
        )
    }
}
