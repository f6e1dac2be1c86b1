package com.sysato.androidclient.content.media.video

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysato.androidclient.dataservices.Result
import com.sysato.data.uimodel.Video
import com.sysato.data.util.DataFetchingError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Videos of one category for [VideosFragment]: loading, then the list or the error.
 */
class VideoItemViewModel(private val videoRepository: VideoRepository) : ViewModel() {

    private val _videos = MutableStateFlow<Result<List<Video>>>(Result.loading())
    val videos: StateFlow<Result<List<Video>>> = _videos.asStateFlow()

    fun fetchNetwork(category: String) {
        _videos.value = Result.loading()
        viewModelScope.launch {
            videoRepository.getVideoByCategory(category)
                .onSuccess { _videos.value = Result.success(it.orEmpty()) }
                .onFailure { _videos.value = Result.error(DataFetchingError.createFrom(it)) }
        }
    }
}
