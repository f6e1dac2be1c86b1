/*
 * Loads recommended video playlists, livecam playlists and info items on a background scope and
 * publishes each result through its own StateFlow, with an empty list or null on failure. The
 * recommended videos are also indexed by id in an in-memory map. Playback events update that map
 * and persist progress through the video repository, and getNextItem reads the map to choose what
 * plays next. The map is filled only by requestVideoTipsVeeplay, so events and next-item lookups
 * depend on that call having finished first. Playback events are broadcast separately through a
 * SharedFlow via setMediaPlayBackEvent.
 */
package com.sysato.androidclient.content.media.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.sysato.androidclient.content.media.player.events.MediaPlaybackEvent
import com.sysato.data.api.matlocq.model.PlaylistLivecamType
import com.sysato.data.service.infoitems.InfoItemsService
import com.sysato.data.service.playlist.PlaylistService
import com.sysato.data.uimodel.Livecam
import com.sysato.data.uimodel.Playlist
import com.sysato.data.uimodel.Video
import com.sysato.data.uimodel.weather.ncast.NcastInfoItemsCollection
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class VeeplayManager(
    private val playlistService: PlaylistService,
    private val infoItemsService: InfoItemsService,
    private val videoRepository: VideoRepository,
    ioDispatcher: CoroutineDispatcher
) {

    /**
     * Every background call in this class is launched here; the scope has no lifecycle owner of
     * its own.
     */
    private val coroutineScope = CoroutineScope(ioDispatcher)
    /**
     * mutableMapOf keeps insertion order, which is the playlist order that getNextItem walks.
     */
    private val items = mutableMapOf<String, Video>()
    /**
     * Set only when a playback event matches an id already in items; getNextItem uses it to find
     * the following entry.
     */
    var currentItem: Video? = null

    private val _toggleNavDrawerLockModeStateFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val toggleNavDrawerLockModeStateFlow: StateFlow<Boolean> = _toggleNavDrawerLockModeStateFlow.asStateFlow()

    private val _videoTipsPlaylists: MutableStateFlow<List<Playlist<Video>>?> = MutableStateFlow(null)
    val videoTipsPlaylists: StateFlow<List<Playlist<Video>>?> = _videoTipsPlaylists.asStateFlow()

    private val _liveTipsPlaylists: MutableStateFlow<List<Playlist<Livecam>>?> = MutableStateFlow(null)
    val livecamTipsPlaylists: StateFlow<List<Playlist<Livecam>>?> = _liveTipsPlaylists.asStateFlow()

    private val _infoItems: MutableStateFlow<List<NcastInfoItemsCollection>?> = MutableStateFlow(null)
    val infoItems: StateFlow<List<NcastInfoItemsCollection>?> = _infoItems.asStateFlow()

    // The unlimited buffer lets tryEmit hand on every event, in order, while collectors are busy.
    private val _mediaPlayBackSharedFlow = MutableSharedFlow<MediaPlaybackEvent>(extraBufferCapacity = Channel.UNLIMITED)
    val mediaPlayBackSharedFlow: SharedFlow<MediaPlaybackEvent> = _mediaPlayBackSharedFlow.asSharedFlow()

    init {
        coroutineScope.launch {
            // Runs once at construction, before any other call is made.
            videoRepository.cleanup()
        }
    }

    /**
     * The Video built here only carries the id and URL for the lookup; its zero duration is not
     * used. If the lookup fails, nothing is emitted and observers keep no value.
     */
    fun getProgressPercentage(videoId: String, url: String): LiveData<Int> = liveData(coroutineScope.coroutineContext) {
        videoRepository.getProgressPercentage(Video(id = videoId, streamUrl = url, duration = 0L)).onSuccess { percentage ->
            emit(percentage)
        }
    }

    fun postMediaPlaybackEvent(event: MediaPlaybackEvent) {
        coroutineScope.launch {
            try {
                // Events for ids outside the tips map are persisted as a new history entry but are
                // not added to items and do not change currentItem.
                when (items[event.descriptor.id]) {
                    null -> {
                        Video(
                            id = event.descriptor.id,
                            title = event.descriptor.title,
                            streamUrl = event.descriptor.url,
                            videoProgress = event.descriptor.videoProgress.ordinal,
                            videoProgressRaw = event.descriptor.videoProgressRaw,
                            duration = event.descriptor.duration.toLong()
                        ).also {
                            videoRepository.createOrUpdateHistoryEntry(it)
                        }
                    }
                    else -> {
                        // The stored Video is changed in place, so later getNextItem calls see the
                        // new progress.
                        items[event.descriptor.id]?.also { item ->
                            item.videoProgressRaw = event.descriptor.videoProgressRaw
                            item.videoProgress = event.descriptor.videoProgress.ordinal
                            videoRepository.createOrUpdateHistoryEntry(item)
                            currentItem = item
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure in building or saving the entry is reported and ends this coroutine.
                WeatherExceptionHandler.trackException(e)
            }
        }
    }

    fun requestVideoTipsVeeplay() {
        coroutineScope.launch {
            videoRepository.getRecommendationVideoPlaylist().onSuccess { videoPlaylist ->
                items.clear()
                when {
                    videoPlaylist.isNotEmpty() -> {
                        videoPlaylist.mapNotNull { it.items }
                            .flatten()
                            .filter { !it.id.isNullOrBlank() }
                            .forEach {
                                // Entries with blank ids are dropped, and a duplicate id keeps its
                                // first occurrence. For example, playlists [A, B] and [B, C] give
                                // the order A, B, C.
                                if (!items.containsKey(it.id)) items[it.id!!] = it
                            }
                        _videoTipsPlaylists.emit(videoPlaylist)
                    }
                    else -> _videoTipsPlaylists.emit(emptyList())
                }
            }.onFailure {
                items.clear()
                _videoTipsPlaylists.emit(emptyList())
            }
        }
    }

    fun fetchLiveTips() {
        val playlists = _liveTipsPlaylists.value
        when {
            // Fetches only when nothing is cached yet. After a non-empty result, later calls do
            // nothing. A failure stores null, so the next call tries again.
            playlists.isNullOrEmpty() -> {
                coroutineScope.launch {
                    playlistService.getLivecamPlaylist(PlaylistLivecamType.recommendations).onSuccess {
                        _liveTipsPlaylists.emit(it)
                    }.onFailure {
                        _liveTipsPlaylists.emit(null)
                    }
                }
                return
            }
            else -> {}
        }
    }

    fun requestInfoItems() {
        coroutineScope.launch {
            // Unlike fetchLiveTips, this fetches on every call and overwrites the previous value.
            infoItemsService.getInfoItemsLivecams().onSuccess {
                _infoItems.emit(it)
            }.onFailure {
                _infoItems.emit(null)
                Timber.w("fetch InfoItems failed: %s", it.message)
            }
        }
    }

    fun getNextItem(): Video? {
        var first: Video? = null
        var afterCurrent: Video? = null
        var firstUnwatched: Video? = null

        var currentItemFound = false
        // A single pass records the first entry, the entry directly after currentItem, and the
        // first entry whose progress is null or not WATCHED_100_P.
        items.values.forEach {
            if (null == first) first = it
            if (currentItemFound) {
                if (afterCurrent == null) {
                    afterCurrent = it
                    // Resetting the flag stops later entries from replacing the neighbour. If
                    // currentItem is last or not found, afterCurrent stays null.
                    currentItemFound = false
                }
            }
            if (currentItem?.id == it.id) {
                currentItemFound = true
            }
            if ((it.videoProgress == null || it.videoProgress != VideoProgress.WATCHED_100_P.ordinal) &&
                firstUnwatched == null
            ) {
                firstUnwatched = it
            }
        }
        //Determine the next item in the order "NextAfterCurrent -> FirstUnwatchedVideo -> FirstItem"
        Timber.v("first == %s", first)
        Timber.v("afterCurrent == %s", afterCurrent)
        Timber.v("firstUnwatched == %s", firstUnwatched)

        // The neighbour is returned only if its progress is set and is not WATCHED_100_P. A
        // progress value that matches no ordinal also returns it. Example: with items [A null, B
        // current, C watched], C is skipped and A is returned.
        when (afterCurrent?.videoProgress) {
            null -> {}
            else -> {
                when (VideoProgress.values().firstOrNull { it.ordinal == afterCurrent?.videoProgress }) {
                    VideoProgress.WATCHED_100_P -> {
                    }
                    else -> return afterCurrent
                }
            }
        }

        // If every entry is watched, this returns the first entry; if items is empty, it returns
        // null.
        return firstUnwatched ?: first
    }

    fun toggleNavDrawerLockMode(lockDrawer: Boolean) {
        // As a StateFlow, repeating the current value does not notify collectors again.
        _toggleNavDrawerLockModeStateFlow.tryEmit(lockDrawer)
    }

    fun setMediaPlayBackEvent(mediaPlaybackEvent: MediaPlaybackEvent) {
        // Only broadcasts the event; persisting progress is done separately by
        // postMediaPlaybackEvent.
        _mediaPlayBackSharedFlow.tryEmit(mediaPlaybackEvent)
    }
}
