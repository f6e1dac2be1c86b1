/*
 * Stores and reads per-video playback progress through VideoDao, with each operation wrapped in
 * catchingDbQuery so callers receive a Result. All lookups go through getVideoHistoryEntryOrNull,
 * keyed by video id and stream URL, and a failed or skipped lookup counts as no entry.
 */
package com.sysato.data.datasource.video

import android.text.format.DateUtils
import com.sysato.data.database.video.VideoDao
import com.sysato.data.database.video.model.Video as VideoDBModel
import com.sysato.data.datasource.BaseDBDataSource
import com.sysato.data.mapper.toDBModel
import com.sysato.data.uimodel.Video
import kotlinx.coroutines.CoroutineDispatcher

class VideoDataSourceImpl(
    private val videoHistoryDao: VideoDao,
    dispatcherIO: CoroutineDispatcher,
) : VideoDataSource, BaseDBDataSource(dispatcherIO) {

    // Removes history entries older than one minute (extended diagnostics) or 35 days
    override suspend fun cleanup(extendedDiagnostics: Boolean): Result<Unit> = catchingDbQuery(true) {
        // The cutoff is a Long: without extended diagnostics it is now minus 35 × 86,400,000 =
        // 3,024,000,000 ms. Each entry the DAO returns is deleted in its own call.
        videoHistoryDao.getVideoHistoriesLessThan(
            currentTimeMillis = System.currentTimeMillis() - (if (extendedDiagnostics) DateUtils.MINUTE_IN_MILLIS else 35 * DateUtils.DAY_IN_MILLIS)
        )
            .forEach {
                videoHistoryDao.delete(arrayOf(it))
            }
    }

    override suspend fun createOrUpdateHistoryEntry(video: Video): Result<Unit> = catchingDbQuery(true) {
        // An existing entry is reinserted with the new progress. A new model is built only when no
        // entry exists or the lookup failed.
        val videoHistory = getVideoHistoryEntryOrNull(video).getOrNull()?.apply {
            videoProgress = video.videoProgress
            videoProgressRaw = video.videoProgressRaw
        } ?: video.toDBModel()

        videoHistoryDao.insert(videoHistory)
    }

    private suspend fun getVideoHistoryEntryOrNull(video: Video): Result<VideoDBModel?> = catchingDbQuery(true) {
        // A blank id or URL skips the query, so such a video never matches history and always gets
        // a fresh model on write.
        if (video.id.isNullOrBlank()) return@catchingDbQuery null
        if (video.streamUrl.isNullOrBlank()) return@catchingDbQuery null

        videoHistoryDao.getVideoHistoriesFor(
            videoId = video.id,
            url = video.streamUrl,
        )
    }

    override suspend fun getProgressPercentage(video: Video): Result<Int> = catchingDbQuery(true) {
        // No entry, a blank key or a failed lookup all give 0 rather than a failure.
        getVideoHistoryEntryOrNull(video).getOrNull()?.videoProgressRaw ?: 0
    }

    override suspend fun getProgressInformation(video: Video): Result<Pair<Int, Int>?> =
        catchingDbQuery(true) {
            getVideoHistoryEntryOrNull(video).getOrNull().let { videoHistoryEntry ->
                val percentage = videoHistoryEntry?.videoProgress ?: -1
                val progress = videoHistoryEntry?.videoProgressRaw ?: -1
                if (percentage != -1 && progress != -1) {
                    Pair(percentage, progress)
                } else {
                    null
                }
            }
        }
}
