/*
 * Turns an incoming intent into video playback by resolving a video ID, fetching the video on the
 * IO dispatcher and then starting playback on the main dispatcher. fetchAndDisplayItem checks a
 * VIDEO_ID request param in the extras first and falls back to the last URI path segment, while a
 * bare "videos" segment opens the gallery instead. Empty IDs and failed fetches go to
 * handleItemNotLoaded, and buildVideoLoaderIntent builds an intent that takes the extras branch.
 */
package com.sysato.androidclient.content.media.video

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.lifecycle.lifecycleScope

import com.sysato.androidclient.R
import com.sysato.androidclient.content.LoaderActivity
import com.sysato.androidclient.deeplink.RequestParam
import com.sysato.androidclient.utils.IntentUtils
import com.sysato.androidclient.utils.isActivityDisposed
import com.sysato.androidclient.webservices.model.VideoItem
import com.sysato.androidclient.webservices.model.play
import com.sysato.data.service.video.VideoService
import com.sysato.shared.di.getDispatcherIO
import com.sysato.shared.di.getDispatcherMain
import com.sysato.shared.exception.tracking.WeatherExceptionHandler

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.android.ext.android.inject

/**
 * Fetches a video by its ID and plays it once it has been loaded.
 */
open class VideoLoaderActivity : LoaderActivity() {

    private val videoService by inject<VideoService>()

    override fun getItemIsLoadingString(): String = resources.getString(R.string.loading_video)

    override fun getItemNotLoadedErrorString(): String = resources.getString(R.string.error_loading_video)

    override fun fetchAndDisplayItem(intent: Intent?) {
        // First, check for a VIDEO_ID passed as an extra.
        val requestParam = RequestParam.fromBundle(intent?.extras)
        // Extras win over the URI, so an intent from buildVideoLoaderIntent that carries both is
        // resolved by its VIDEO_ID param.
        if (requestParam?.type == RequestParam.Type.VIDEO_ID) {
            fetchAndDisplayVideoById(requestParam.value, true)

        } else {
            // We expect VIDEO_ID extra from launcher intents.

            // For UL we expect everything in the URI
            val data = intent?.data
            if (data != null) {
                // ..e.g "/videos/v12345"
                val lastUriPathSegment = data.lastPathSegment
                // For example, "/videos" opens the gallery and "/videos/v12345" fetches "v12345".
                // A null segment does not match, so it reaches the empty-ID branch below.
                if (lastUriPathSegment.equals(VideoLoaderActivity.VIDEOS_PATH_SEGMENT, ignoreCase = true)) {
                    startActivity(IntentUtils.buildVideoGalleryIntent(this))
                } else {
                    // ..assume the last path segment is the ID e.g. "v12345"
                    fetchAndDisplayVideoById(lastUriPathSegment, true)
                }
            } else {
                // Reached when neither the extras nor the URI supply an ID, and here the error is
                // only tracked.
                trackError("Expected RequestParam.VIDEO_ID but found $requestParam")
            }
        }
    }

    private fun trackError(msg: String) {
        WeatherExceptionHandler.trackException(msg)
    }

    override fun trackApiError(id: String?) {
        trackApiError("video", "video_api_error", id)
    }

    /**
     * Both callers pass true, and the value is copied onto the item's videoFromPush before
     * playback.
     */
    private fun fetchAndDisplayVideoById(videoId: String?, isFromPush: Boolean) {
        when {
            // A null or "" ID is reported as not loaded without any service call.
            videoId.isNullOrEmpty() -> {
                trackError("fetchAndDisplayVideoById for empty ID")
                handleItemNotLoaded(videoId)
            }
            else -> {
                // The fetch runs on the IO dispatcher inside lifecycleScope, so it is cancelled
                // with the activity's lifecycle. Both outcomes switch back to the main dispatcher
                // for UI and activity work.
                lifecycleScope.launch(this@VideoLoaderActivity.getDispatcherIO()) {
                    videoService.getVideoById(videoId).onSuccess {
                        withContext(this@VideoLoaderActivity.getDispatcherMain()) {
                            startVideoDetailActivity(VideoItem.from(it), isFromPush)
                        }
                    }.onFailure {
                        withContext(this@VideoLoaderActivity.getDispatcherMain()) {
                            handleItemNotLoaded(videoId)
                        }
                    }
                }
            }
        }
    }

    /**
     * Plays the specified [VideoItem] unless this activity is already disposed.
     */
    private fun startVideoDetailActivity(videoItem: VideoItem, isFromPush: Boolean) {
        // The fetch can finish after the activity is gone, and this check skips playback in that
        // case.
        if (!isActivityDisposed(this)) {
            videoItem.videoFromPush = isFromPush
            videoItem.play(this, intent)
        }
    }

    companion object {

        private const val VIDEOS_PATH_SEGMENT = "videos"

        /**
         * @return Intent for this activity containing the 'item' ID.
         */
        @JvmStatic
        fun buildVideoLoaderIntent(context: Context?, videoId: String?, uri: Uri?) : Intent  {
            val intent = Intent(context, VideoLoaderActivity::class.java).apply {
                RequestParam.create(RequestParam.Type.VIDEO_ID, videoId).putInIntent(this)
                // Assigning flags replaces any existing flags with just the no-animation one.
                flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                // Data stays unset when uri is null, so only the extras identify the video.
                uri?.let { setData(it) }
            }
            return intent
        }

    }

}
