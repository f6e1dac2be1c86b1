package com.sysato.data.service.video

import com.sysato.data.uimodel.Video

/**
 * Videos of a category (channel) and single videos by id.
 */
interface VideoService {
    suspend fun getVideoByCategory(category: String): Result<List<Video>>

    suspend fun getVideoById(id: String): Result<Video>

    /**
     * For Java callers off the main thread: blocks until the video is loaded; null on failure.
     */
    fun getVideoByIdBlocking(id: String): Video?
}
