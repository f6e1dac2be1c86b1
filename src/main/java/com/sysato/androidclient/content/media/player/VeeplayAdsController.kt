package com.sysato.androidclient.content.media.player

import android.content.Context
import com.minevel.media.events.APSVastAdBreak
import com.sysato.androidclient.ads.video.VideoAdManager
import com.sysato.androidclient.content.media.MediaDescriptor
import com.sysato.privacy.tcstring.ConsentTcStringManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * The player's ad side: builds the pre-roll ad break from the pre-roll URL of [VideoAdManager]
 * (no URL, e.g. for an ad-free user, means no pre-roll) and follows the player's lifecycle.
 */
class VeeplayAdsController(private val context: Context) : KoinComponent {

    private val videoAdManager: VideoAdManager by inject()
    private val consentTcStringManager: ConsentTcStringManager by inject()

    /** False between onPause and the next onCreate: a pre-roll answered then is dropped. */
    private var isActive = false

    fun onCreate() {
        isActive = true
    }

    fun onPause() {
        isActive = false
    }

    fun getPreRoll(mediaDescriptor: MediaDescriptor, callback: PreRollCallback) {
        val preRollUrl = videoAdManager.getPreRollUrl(
            mediaDescriptor,
            consentTcStringManager.getTcString(TAG),
        )
        if (preRollUrl.isNullOrEmpty() || !isActive) {
            callback.onPreRollCreated(null)
            return
        }
        val adBreak = APSVastAdBreak().apply {
            type = APSVastAdBreak.APSVASTConfigurationOptions.APSVASTPreContent
            addSource(preRollUrl)
            followWrappers = true
        }
        callback.onPreRollCreated(adBreak)
    }

    /** The VAST player pings the ad's impression trackers itself; the app only logs it. */
    fun reportVASTImpression() {
        Timber.d("VAST impression reported")
    }

    /** The VAST player opens the ad's click-through itself; the app only logs it. */
    fun reportVASTClick() {
        Timber.d("VAST click reported")
    }

    private companion object {
        const val TAG = "VeeplayAdsController"
    }
}
