/*
 * Keeps playback history for each video in the database through VideoHistoryDao, and every public
 * method returns its outcome wrapped in a Result by catchingDbQuery. Saving an entry, reading
 * progress and looking up the percentage all go through the private lookup, which matches an entry
 * by video id and stream URL. Cleanup works on its own, deleting entries older than a time window.
 */
package com.sysato.data.datasource

import android.text.format.DateUtils
import com.sysato.data.database.video.VideoHistoryDao
import com.sysato.data.database.video.model.VideoHistory
import com.sysato.data.uimodel.Video
import com.sysato.shared.di.DispatcherIO
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class VideoHistoryDataSource @Inject constructor(
    private val videoHistoryDao: VideoHistoryDao,
    @DispatcherIO private val dispatcherIO: CoroutineDispatcher,
) : BaseDBDataSource(dispatcherIO) {

    suspend fun cleanup(extendedDiagnostics: Boolean): Result<Unit> = catchingDbQuery(true) {
        // 1 minute with extended diagnostics, otherwise 35 days
        val cleanupWindow = if (extendedDiagnostics) DateUtils.MINUTE_IN_MILLIS else 35 * DateUtils.DAY_IN_MILLIS

        // The cutoff is the current time minus the window; with the 35-day window that is
        // 3,024,000,000 ms back, and each returned entry is deleted with its own call.
        videoHistoryDao
            .getVideoHistoriesLessThan(System.currentTimeMillis() - cleanupWindow)
            .forEach { videoHistoryDao.delete(arrayOf(it)) }
    }

    suspend fun createOrUpdateHistoryEntry(video: Video): Result<Unit> =
        catchingDbQuery(true) {
            // When the lookup fails or finds nothing, a new VideoHistory is used, so a video with
            // a blank id or URL always gets a fresh entry.
            val entry = getVideoHistoryEntryOrNull(video).getOrNull() ?: VideoHistory()

            entry
                .apply {
                    // createdAt is reset on every save, even when an existing entry is reused.
                    createdAt = System.currentTimeMillis()
                    videoUrl = video.streamUrl
                    videoId = video.id
                    videoProgress = video.videoProgress
                    videoProgressRaw = video.videoProgressRaw
                }.let { videoHistoryDao.insert(it) }
        }

    private suspend fun getVideoHistoryEntryOrNull(video: Video): Result<VideoHistory?> = catchingDbQuery(true) {
        // The query is skipped when either key is blank, so the caller gets a successful null.
        if (video.id.isNullOrBlank() || video.streamUrl.isNullOrBlank()) {
            return@catchingDbQuery null
        }

        videoHistoryDao.getVideoHistoriesFor(video.id, video.streamUrl)
    }

    suspend fun getProgressInformation(video: Video): Result<Pair<Int, Int>?> = catchingDbQuery(true) {
        val entry = getVideoHistoryEntryOrNull(video).getOrNull()

        // Both progress values must be present; a missing entry or either null value gives a
        // successful null.
        if (entry?.videoProgress == null || entry.videoProgressRaw == null) {
            return@catchingDbQuery null
        }

        val videoProgress = entry.videoProgress!!
        val videoProgressRaw = entry.videoProgressRaw!!

        videoProgress to videoProgressRaw
    }

    suspend fun getProgressPercentage(video: Video): Result<Int> = catchingDbQuery(true) {
        // Returns 0 when there is no entry, no raw progress, or the lookup failed.
        getVideoHistoryEntryOrNull(video).getOrNull()?.videoProgressRaw ?: 0
    }
}
