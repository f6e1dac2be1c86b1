/*
 * Looks up how far a video has been watched and exposes that percentage as a read-only state flow.
 * The flow holds null until a lookup succeeds.
 */
package com.sysato.androidclient.content.locationoverview.media

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysato.data.datasource.video.VideoDataSource
import com.sysato.data.uimodel.Video
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class VideosLocationViewModel(
    private val videoHistoryDataSource: VideoDataSource
) : ViewModel() {

    private val _videoProgressPercentage: MutableStateFlow<Int?> = MutableStateFlow(null)
    val videoProgressPercentage: StateFlow<Int?> = _videoProgressPercentage.asStateFlow()

    /**
     * Each call launches its own coroutine in viewModelScope. A failed lookup emits nothing and
     * keeps the previous value. With overlapping calls, the last one to succeed sets the value.
     */
    fun getProgressPercentage(video: Video) {
        viewModelScope.launch {
            videoHistoryDataSource
                .getProgressPercentage(video)
                .onSuccess { videoProgressPercentage ->
                    _videoProgressPercentage.emit(value = videoProgressPercentage)
                }
        }
    }
}
