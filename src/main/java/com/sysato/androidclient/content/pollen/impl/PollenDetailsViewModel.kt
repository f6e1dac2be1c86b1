/*
 * Loads two video playlist sets from the video repository and publishes each as a Result in its
 * own state flow, both starting as loading. Each request method launches its load in the view
 * model scope, so work ends when the view model is cleared.
 */
package com.sysato.androidclient.content.pollen.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysato.androidclient.content.media.video.VideoRepository
import com.sysato.androidclient.dataservices.Result
import com.sysato.data.uimodel.Playlist
import com.sysato.data.uimodel.Teaser
import com.sysato.data.uimodel.Video
import com.sysato.data.util.DataFetchingError
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PollenDetailsViewModel @Inject constructor(
    private val videoRepository: VideoRepository,
) : ViewModel() {

    private val _healthPlaylists = MutableStateFlow<Result<List<Playlist<Video>>>>(Result.loading())
    val healthPlaylists: StateFlow<Result<List<Playlist<Video>>>> = _healthPlaylists.asStateFlow()

    private val _teaserPlaylists = MutableStateFlow<Result<List<Playlist<Teaser>>>>(Result.loading())
    val teaserPlaylists: StateFlow<Result<List<Playlist<Teaser>>>> = _teaserPlaylists.asStateFlow()

    /**
     * Cleanup runs once per instance in its own coroutine and is not awaited, so a request can
     * start before it finishes.
     */
    init {
        viewModelScope.launch {
            videoRepository.cleanup()
        }
    }

    fun requestVideoTipsHealth() {
        viewModelScope.launch {
            // Resetting to loading lets a repeated request show progress again instead of the
            // earlier success or error.
            _healthPlaylists.emit(Result.loading())
            videoRepository
                .getPollenTeaserVideoPlaylist()
                .onSuccess { playlist ->
                    if (playlist.isNotEmpty()) {
                        _healthPlaylists.emit(
                            Result.success(
                                playlist,
                            ),
                        )
                    } else {
                        // An empty list is reported as EMPTY_RESPONSE, not as a success with
                        // nothing to show.
                        _healthPlaylists.emit(Result.error(DataFetchingError.EMPTY_RESPONSE))
                    }
                }.onFailure {
                    _healthPlaylists.emit(Result.error(DataFetchingError.createFrom(it)))
                }
        }
    }

    fun requestPollenTeaser() {
        viewModelScope.launch {
            // Unlike the health request, this keeps the previous value until a result arrives and
            // publishes an empty list as success.
            videoRepository.getTeaserPlaylist().onSuccess { teaserPlaylists ->
                _teaserPlaylists.emit(Result.success(teaserPlaylists))
            }.onFailure {
                _teaserPlaylists.emit(Result.error(DataFetchingError.createFrom(it)))
            }
        }
    }
}
