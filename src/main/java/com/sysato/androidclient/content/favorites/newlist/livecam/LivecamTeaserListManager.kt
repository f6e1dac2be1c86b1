/*
 * Builds the flat, sectioned livecam teaser list for favorites from two sources: one group made
 * from the livecams in the favorites' current weather, and playlist groups fetched from the
 * playlist service. updateFavoriteWeathers writes the first state flow and updateLivecams writes
 * the second. livecamTeaserListState combines their latest values into items plus header
 * positions. The favorites group comes first, and livecams it already holds are removed from every
 * playlist group. When livecamsEnabled is false, the combined list is empty and not loading, and
 * updateLivecams skips the fetch.
 */
package com.sysato.androidclient.content.favorites.newlist.livecam

import android.content.Context
import com.sysato.androidclient.content.favorites.newlist.mapper.toLivecamGroupState
import com.sysato.androidclient.content.favorites.newlist.mapper.toLivecamItemUiState
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationTeaserHeaderState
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

class LivecamTeaserListManager @Inject constructor(
    private val context: Context,
    private val playlistService: PlaylistService,
    private val appSessionPreferences: AppSessionPreferences,
    private val trackingInterface: TrackingInterface,
    private val featureToggleService: FeatureToggleService,
) {

    /**
     * Stays null until updateFavoriteWeathers first runs, and while null the combined state
     * reports loading.
     */
    private val locationLivecamGroupState: MutableStateFlow<LivecamGroupState?> = MutableStateFlow(null)
    private val generalPlaylistGroupsState: MutableStateFlow<LivecamGroupListState> = MutableStateFlow(
        LivecamGroupListState(),
    )

    /**
     * Recomputed whenever either source emits. Section keys are the positions in the flat item list
     * where each group starts.
     */
    val livecamTeaserListState: Flow<LocationLivecamTeaserListState> =
        locationLivecamGroupState.combine(generalPlaylistGroupsState) { local, server ->
            val sections = mutableMapOf<Int, LocationTeaserHeaderState>()
            // livecamsEnabled is read again on every emission, so a changed preference or toggle
            // only shows once either source emits again.
            val items = if (livecamsEnabled) {
                val itemList = mutableListOf<LocationLivecamTeaserItemState>()
                // For example, a favorites group with 3 items followed by a playlist group with 2
                // gives headers at keys 0 and 3 over 5 items. A group left empty by filtering gets
                // a header at the same key as the next group, and that next header replaces it.
                combineGroups(local, server.livecamGroups).forEachIndexed { index, group ->
                    sections[itemList.size] = LocationTeaserHeaderState(
                        category = if (group.fixedCategory) {
                            LocationTeaserFixedCategory
                        } else {
                            LocationTeaserPlaylistCategory(group.name ?: "")
                        },
                    )

                    itemList.addAll(group.livecamList)
                }

                itemList
            } else {
                emptyList()
            }

            // Loading stays true until the favorites group has been set at least once, even after
            // the playlist fetch has finished.
            val loading = (server.loading || local == null) && livecamsEnabled
            LocationLivecamTeaserListState(
                loading = loading,
                items = items,
                sections = sections,
                error = server.error,
            )
        }

    /**
     * All three must hold: the video suggestion preference is on, hasForecastFragmentNotSeen is
     * false, and the LOCATION_LIST_TEASERS toggle is on.
     */
    private val livecamsEnabled: Boolean
        get() = PreferenceUtils.getVideoSuggestionsEnabled(context) && !appSessionPreferences.hasForecastFragmentNotSeen() && featureToggleService.getState(FeatureToggle.LOCATION_LIST_TEASERS)

    fun updateFavoriteWeathers(favoriteWeathers: List<FavoriteWeather>) {
        // Finding the first favorite with a livecam list builds one group from all favorites, then
        // returns. If none has one, the location group keeps its previous value, or becomes an empty
        // group if it was never set.
        favoriteWeathers.forEach { favoriteWeather ->
            if (favoriteWeather.currentWeather?.livecams != null) {
                // Livecams from all favorites are concatenated in order, and for repeated ids only
                // the first occurrence is kept.
                val livecamItems = favoriteWeathers
                    .map { weather ->
                        weather.currentWeather?.livecams?.map { it.toLivecamItemUiState() } ?: emptyList()
                    }
                    .flatten()
                    .distinctBy { it.livecam.id }

                val group = livecamItems.toLivecamGroupState()
                locationLivecamGroupState.value = group
                return
            }
        }
        if (locationLivecamGroupState.value == null) {
            locationLivecamGroupState.value = favoriteWeathers
                .mapNotNull { weather -> weather.currentWeather?.livecams?.map { it.toLivecamItemUiState() } }
                .flatten()
                .toLivecamGroupState()
        }
    }

    suspend fun updateLivecams() {
        if (livecamsEnabled) {
            // Marking loading before the suspend call makes the combined flow show loading while
            // the request runs. Groups and error from earlier results are kept until the result
            // replaces them.
            generalPlaylistGroupsState.update { it.copy(loading = true) }
            playlistService.getLivecamPlaylist(PlaylistLivecamType.locations)
                .onSuccess { playlists: List<Playlist<Livecam>> -> processSuccess(playlists) }
                .onFailure { error: Throwable -> processError(error) }
        }
    }

    /**
     * Replaces the whole state, so a previous error is cleared. Playlist order and item order are
     * kept, and every group is marked as non-fixed.
     */
    private fun processSuccess(playlists: List<Playlist<Livecam>>) {
        val livecamGroups = playlists.map { playlist ->
            val items = playlist.items.map { livecam: Livecam -> livecam.toLivecamItemUiState() }
            LivecamGroupState(id = playlist.id, name = playlist.name, fixedCategory = false, livecamList = items)
        }
        val state = LivecamGroupListState(loading = false, livecamGroups = livecamGroups, error = null)
        generalPlaylistGroupsState.value = state
    }

    private fun processError(error: Throwable) {
        // Any groups shown before are dropped, so the list falls back to the favorites group
        // alone.
        val state = LivecamGroupListState(loading = false, livecamGroups = emptyList(), error = error)
        generalPlaylistGroupsState.value = state
    }

    private fun combineGroups(
        fixedGroup: LivecamGroupState?,
        playlistGroups: List<LivecamGroupState>,
    ): List<LivecamGroupState> {
        val result = mutableListOf<LivecamGroupState>()

        // A null or empty favorites group gets no header. Its ids are still passed on for
        // filtering, and an empty list there removes nothing.
        if (fixedGroup != null && fixedGroup.livecamList.isNotEmpty()) {
            result.add(fixedGroup)
        }

        result += removeLivecamsAlreadyInFixedGroup(playlistGroups, fixedGroup)

        return result
    }

    /**
     * For example, with favorites ids A and B, a playlist holding B and C keeps only C. Groups are
     * never removed here, only their items.
     */
    private fun removeLivecamsAlreadyInFixedGroup(
        playlistGroups: List<LivecamGroupState>,
        fixedGroup: LivecamGroupState?,
    ): List<LivecamGroupState> = playlistGroups.map { playlistGroup ->
        val livecamIdsShownAlready = fixedGroup?.livecamList?.map { it.livecam.id } ?: emptyList()
        playlistGroup.copy(
            livecamList = playlistGroup.livecamList.filterNot {
                livecamIdsShownAlready.contains(it.livecam.id)
            },
        )
    }

    fun livecamItemClicked(livecam: Livecam) {
        // Each click is tracked under LIVE_TEASER_FAVORITES, whichever group the livecam came
        // from.
        trackingInterface.trackEvent(MediaItemEventTrackingData(MediaTeaserLocation.LIVE_TEASER_FAVORITES, livecam))
    }
}
