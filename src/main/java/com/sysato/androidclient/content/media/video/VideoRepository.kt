package com.sysato.androidclient.content.media.video

import com.sysato.data.api.matlocq.model.PlaylistVideoType
import com.sysato.data.datasource.video.VideoDataSource
import com.sysato.data.service.playlist.PlaylistService
import com.sysato.data.service.video.VideoService
import com.sysato.data.uimodel.Playlist
import com.sysato.data.uimodel.Teaser
import com.sysato.data.uimodel.Video
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.withContext

class VideoRepository(
    private val videoService: VideoService,
    private val playlistService: PlaylistService,
    private val videoHistoryDataSource: VideoDataSource,
    private val dispatcherIO: CoroutineDispatcher
) {

    /**
     *  Cleans up the video history
     */
    suspend fun cleanup(): Result<Unit> = withContext(dispatcherIO) {
        videoHistoryDataSource.cleanup(
            extendedDiagnostics = false
        )
    }

    /**
     *  Return the entire list of videos for a given category
     **/
    suspend fun getVideoByCategory(category: String): Result<List<Video>?> = withContext(dispatcherIO) {
        videoService.getVideoByCategory(category)
    }

    /**
     *  Return a recommendation playlist
     */
    suspend fun getRecommendationVideoPlaylist(): Result<List<Playlist<Video>>> {
        return getVideoPlaylist(PlaylistVideoType.recommendations)
    }

    /**
     *  Return a pollen teaser playlist
     */
    suspend fun getPollenTeaserVideoPlaylist(): Result<List<Playlist<Video>>> {
        return getVideoPlaylist(PlaylistVideoType.pollenteaser)
    }

    /**
     *  Return the location videos playlist
     */
    suspend fun getLocationVideoPlaylist(): Result<List<Playlist<Video>>> {
        return getVideoPlaylist(PlaylistVideoType.locations)
    }

    private suspend fun getVideoPlaylist(playlistVideoType: PlaylistVideoType): Result<List<Playlist<Video>>> =
        withContext(dispatcherIO) {
            val playlistResult = playlistService.getVideoPlaylist(playlistVideoType)

            // Whatever happens, return the playlist! Progress information will only enhance it
            playlistResult.getOrNull()
                ?.flatMap {
                    it.items
                }
                ?.map { video ->
                    async {
                        // Runs one lookup per video concurrently. A failed or empty lookup is
                        // ignored and leaves that video's progress untouched.
                        getProgressInformation(video).getOrNull()?.let {
                            // The pair holds progress first and raw progress second.
                            video.videoProgress = it.first
                            video.videoProgressRaw = it.second
                        }
                    }
                }
                ?.joinAll()

            // Returned whether or not the progress lookups succeed. The videos were updated in
            // place, so on success this result already carries their progress.
            playlistResult
        }

    /**
     * Returns the saved progress and raw progress for the given video
     */
    suspend fun getProgressInformation(video: Video): Result<Pair<Int, Int>?> = withContext(dispatcherIO) {
        videoHistoryDataSource.getProgressInformation(
            video = video
        )
    }

    /**
     * Returns how far a video has been watched, in percent
     */
    suspend fun getProgressPercentage(video: Video): Result<Int> {
        // Unlike the other reads, this runs on the caller's dispatcher, not dispatcherIO.
        return videoHistoryDataSource.getProgressPercentage(
            video = video
        )
    }

    /**
     * Returns a teaser playlist
     */
    suspend fun getTeaserPlaylist(): Result<List<Playlist<Teaser>>?> = withContext(dispatcherIO) {
        playlistService.getTeaserPlaylist()
    }

    /**
     * Also runs on the caller's dispatcher rather than dispatcherIO.
     */
    suspend fun createOrUpdateHistoryEntry(video: Video): Result<Unit> = videoHistoryDataSource.createOrUpdateHistoryEntry(video)
}
