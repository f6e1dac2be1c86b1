/*
 * Holds shared video state for the media screens: the recommended video playlists, the livecam
 * playlists handed in by callers, a drawer-lock flag and a stream of playback events.
 * requestVideoTipsVeeplay fills the playlist flow and the id index `items`. postMediaPlaybackEvent
 * saves watch progress through the repository and sets currentItem. getNextItem walks the same
 * index to choose what plays next. Both of those only see recommended videos after the playlists
 * have loaded.
 */
package com.sysato.androidclient.content.media.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.sysato.androidclient.content.media.player.events.MediaPlaybackEvent
import com.sysato.data.uimodel.Livecam
import com.sysato.data.uimodel.Playlist
import com.sysato.data.uimodel.Video
import com.sysato.shared.di.DispatcherIO
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The one instance is shared by every injection point, so all consumers see the same flows,
 * `items` and currentItem.
 */
@Singleton // controlled by DI
class VeeplayViewModel @Inject constructor(
    private val videoRepository: VideoRepository,
    @DispatcherIO private val dispatcherIO: CoroutineDispatcher
) : ViewModel() {

    private val _toggleNavDrawerLockModeStateFlow = MutableStateFlow(false)
    val toggleNavDrawerLockModeStateFlow = _toggleNavDrawerLockModeStateFlow.asStateFlow()

    /**
     * Null means not loaded yet, while an empty list means the load found nothing or failed.
     */
    private val _videoTipsPlaylists = MutableStateFlow<List<Playlist<Video>>?>(null)
    val videoTipsPlaylists: StateFlow<List<Playlist<Video>>?> = _videoTipsPlaylists.asStateFlow()

    private val _liveTipsPlaylists = MutableStateFlow<List<Playlist<Livecam>>?>(null)
    val livecamTipsPlaylists: StateFlow<List<Playlist<Livecam>>?> = _liveTipsPlaylists.asStateFlow()
    /**
     * Maps id to video in insertion order, which getNextItem relies on. It is rebuilt on each
     * playlist request.
     */
    private val items = LinkedHashMap<String, Video>()
    // The unlimited buffer lets tryEmit hand on every event, in order, while collectors are busy.
    private val _mediaPlayBackSharedFlow: MutableSharedFlow<MediaPlaybackEvent> = MutableSharedFlow(extraBufferCapacity = Channel.UNLIMITED)
    val mediaPlayBackSharedFlow: SharedFlow<MediaPlaybackEvent> = _mediaPlayBackSharedFlow.asSharedFlow()

    // last played item, used to pick the next one
    var currentItem: Video? = null

    /**
     * Runs once per instance on viewModelScope's own dispatcher, not on dispatcherIO.
     */
    init {
        viewModelScope.launch {
            videoRepository.cleanup()
        }
    }

    /**
     * Looks up progress with a Video that carries only id, url and zero duration. On failure
     * nothing is emitted, so observers get no value.
     */
    fun getProgressPercentage(videoId: String, url: String): LiveData<Int> = liveData(
        viewModelScope.coroutineContext
    ) {
        videoRepository.getProgressPercentage(Video(videoId, null, null, url, null, 0, null, null, null, null)).apply { if(isSuccess) emit(this.getOrThrow()) }
    }

    /**
     * For an indexed id, the cached Video is updated in place and becomes currentItem. For any
     * other id, a new Video is built from the descriptor and currentItem stays unchanged. Errors
     * are tracked, not rethrown.
     */
    fun postMediaPlaybackEvent(event: MediaPlaybackEvent) {
        viewModelScope.launch(dispatcherIO) {
            try {
                val video = items[event.descriptor.id]
                if (video == null){
                    videoRepository.createOrUpdateHistoryEntry(
                        Video(
                            event.descriptor.id,
                            event.descriptor.title,
                            null,
                            event.descriptor.url,
                            null,
                            event.descriptor.duration.toLong(),
                            null, null,
                            event.descriptor.videoProgress.ordinal,
                            event.descriptor.videoProgressRaw
                        )
                    )
                } else {
                    // Updating the cached instance lets getNextItem see the new progress without
                    // reloading.
                    with(video) {
                        this.videoProgressRaw = event.descriptor.videoProgressRaw
                        this.videoProgress = event.descriptor.videoProgress.ordinal
                    }
                    videoRepository.createOrUpdateHistoryEntry(video)
                    currentItem = video
                }
            } catch (e: Exception){
                WeatherExceptionHandler.trackException(e)
            }
        }
    }

    // loads the recommended playlists and indexes their videos by id
    fun requestVideoTipsVeeplay() {
        viewModelScope.launch(dispatcherIO) {
                videoRepository.getRecommendationVideoPlaylist().apply {

                    if (isSuccess) {
                        with(getOrThrow()) {
                            // Cleared before rebuilding, so ids from an earlier load do not
                            // remain.
                            items.clear()
                            if (isNotEmpty()) {
                                val videos = mutableListOf<Video>()
                                forEach {
                                    videos.addAll(it.items)
                                }
                                // keep the first video for each non-blank id
                                videos.forEach { video ->
                                    video.id?.let {
                                        // Playlists [a,b] and [b,c] give the index a, b, c, where
                                        // b is the instance from the first playlist.
                                        if (it.isNotBlank() && !items.containsKey(video.id)) {
                                            items[it] = video
                                        }
                                    }
                                }
                                // Emits the original playlists, duplicates included; only the
                                // index is deduplicated.
                                _videoTipsPlaylists.emit(this)
                            } else _videoTipsPlaylists.emit(emptyList())
                        }
                    }
                    if(isFailure){
                        items.clear()
                        _videoTipsPlaylists.emit(emptyList())
                    }
                }
            }
        }

    /**
     * One pass collects three candidates: the first entry, the entry right after currentItem, and
     * the first entry not fully watched. For a (watched), b (current), c (watched), d (partial), c
     * is rejected and d is returned. If every entry is watched, a is returned.
     */
    fun getNextItem(): Video? {
        var first: Video? = null
        var afterCurrent: Video? = null
        var afterHistory: Video? = null

        var foundCurrent = false
        items.forEach {
            if (first == null) first = it.value

            if (foundCurrent && afterCurrent == null) {
                afterCurrent = it.value
                // Resetting the flag limits this to the entry straight after the current one. If
                // the current entry is last, afterCurrent stays null and there is no wrap-around.
                foundCurrent = false
            }
            if (currentItem?.id == it.value.id) foundCurrent = true

            // Entries with null progress count as not watched here.
            if (it.value.videoProgress != VideoProgress.WATCHED_100_P.ordinal && afterHistory == null) {
                afterHistory = it.value
            }
        }

        Timber.v("first == %s", first)
        Timber.v("afterCurrent == %s", afterCurrent)
        Timber.v("firstUnwatched == %s", afterHistory)


        // An afterCurrent with null progress is passed over in favour of afterHistory.
        return if (afterCurrent?.videoProgress != null && VideoProgress.values()[afterCurrent!!.videoProgress!!] != VideoProgress.WATCHED_100_P) {
            //the item after the current one, if it is not fully watched
            afterCurrent
        } else if (afterHistory != null) {
            //otherwise the first item that is not fully watched
            afterHistory
        } else {
            //otherwise start over with the first item
            first
        }
    }

    fun toggleNavDrawerLockMode(lockDrawer: Boolean) {
        _toggleNavDrawerLockModeStateFlow.tryEmit(lockDrawer)
    }

    fun setLivecamPlaylist(playlists: List<Playlist<Livecam>>?) {
        _liveTipsPlaylists.tryEmit(playlists)
    }


    /**
     * With no subscribers, events are dropped because the flow has no replay.
     */
    fun setMediaPlayBackEvent(mediaPlaybackEvent: MediaPlaybackEvent){
        _mediaPlayBackSharedFlow.tryEmit(mediaPlaybackEvent)
    }
}
