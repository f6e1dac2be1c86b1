/*
 * Runs a repository cleanup once when the view model is created, then serves playlist requests by
 * launching coroutines in viewModelScope and passing each outcome to a caller's callback.
 */
package com.sysato.androidclient.content.media.video

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch

class VideoTipsViewModel
@Inject
constructor(
    private val videoRepository: VideoRepository,
) : ViewModel() {
    init {
        viewModelScope.launch {
            videoRepository.cleanup()
        }
    }

    fun requestVideoTipsLocation(callback: (VideoPlaylistsResult) -> Unit) {
        viewModelScope.launch {
            // Each call invokes the callback once: either the response with a null error, or a
            // null response with the failure.
            videoRepository
                .getLocationVideoPlaylist()
                .onSuccess { response ->
                    callback(VideoPlaylistsResult(response, null))
                }.onFailure {
                    callback(VideoPlaylistsResult(null, it))
                }
        }
    }
}
