/*
 * Turns a launching intent into a livecam screen. fetchAndDisplayItem takes the ID from a VIDEO_ID
 * request parameter first and from the deep link URI's last path segment second, or opens the
 * gallery for the gallery path. LivecamService fetches the ID in lifecycleScope. LiveItemCallback
 * gets the result on the main dispatcher and calls startLiveItemActivity or handleItemNotLoaded.
 */
package com.sysato.androidclient.content.media.live

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.sysato.androidclient.R
import com.sysato.androidclient.content.LoaderActivity
import com.sysato.androidclient.deeplink.RequestParam
import com.sysato.androidclient.utils.IntentUtils
import com.sysato.androidclient.utils.isActivityDisposed
import com.sysato.androidclient.webservices.model.play
import com.sysato.data.legacy.LiveItem
import com.sysato.data.service.livecam.LivecamService
import com.sysato.data.uimodel.Livecam
import com.sysato.data.util.DataFetchingError
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

class LiveLoaderActivity : LoaderActivity() {

    private val livecamService: LivecamService by inject()

    override fun getItemIsLoadingString(): String = resources.getString(R.string.loading_live)

    override fun getItemNotLoadedErrorString(): String = resources.getString(R.string.error_loading_live)

    override fun fetchAndDisplayItem(intent: Intent?) {
        val requestParam = RequestParam.fromBundle(intent?.extras)
        // A parameter of any other type is dropped here, so an intent carrying only that parameter
        // falls through to the URI check and then to tracking.
        val param = requestParam?.takeIf { it.type == RequestParam.Type.VIDEO_ID }
        if (param != null) {
            fetchAndDisplayLiveById(param.value)
            return
        }
        val data = intent?.data
        if (data != null) {
            // May be null for a URI with no path segments; the equals below is then false, and
            // fetchAndDisplayLiveById catches the null ID.
            val lastPathSegment = data.lastPathSegment
            // Deep link to the livecam gallery instead of a single livecam
            if (lastPathSegment.equals("hd-live-webcams", ignoreCase = true)) {
                startActivity(IntentUtils.buildLiveGalleryIntent(this))
            } else {
                fetchAndDisplayLiveById(lastPathSegment)
            }
            return
        }
        // Reached with neither a VIDEO_ID parameter nor URI data; an exception is recorded and no
        // fetch starts.
        trackUnexpectedParam(requestParam)
    }

    private fun trackUnexpectedParam(param: RequestParam?) {
        val error = Exception("Expected RequestParam.VIDEO_ID but found $param")
        WeatherExceptionHandler.trackException(error)
    }

    override fun trackApiError(id: String?) {
        trackApiError("livecam", "livecam_api_error", id)
    }

    private fun fetchAndDisplayLiveById(liveId: String?) {
        // Null and empty IDs are reported as not loaded without calling the service.
        if (liveId.isNullOrEmpty()) {
            WeatherExceptionHandler.trackException("fetchAndDisplayLiveById for empty ID")
            handleItemNotLoaded(liveId)
            return
        }
        val liveCallback = LiveItemCallback(this, liveId)

        lifecycleScope.launch {
            livecamService.getLivecamById(liveId).let { result ->
                withContext(Dispatchers.Main) {
                    result.onSuccess {
                        liveCallback.success(it)
                    }
                    result.onFailure {
                        liveCallback.failure(DataFetchingError.createFrom(it))
                    }
                }
            }
        }
    }

    internal fun startLiveItemActivity(livecam: Livecam) {
        // The fetch may finish after the user has left this screen; playback is skipped when
        // isActivityDisposed reports that.
        if (isActivityDisposed(this)) {
            return
        }
        val liveItem = LiveItem.from(livecam)
        liveItem.play(this, intent)
    }

    companion object {

        @JvmStatic
        fun buildLiveLoaderIntent(context: Context, liveId: String): Intent {
            val intent = Intent(context, LiveLoaderActivity::class.java)
            RequestParam.create(RequestParam.Type.VIDEO_ID, liveId).putInIntent(intent)
            // Assigning flags replaces any flags set earlier rather than adding to them.
            intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
            return intent
        }
    }
}
