package com.sysato.androidclient.content.media.player.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.sysato.androidclient.R
import com.sysato.androidclient.content.media.player.VeeplayController

/**
 * Overlay over a running pre-roll ad: the ad indicator (progress and text) and, after a tap on the
 * player, the ad controls whose resume button continues playback.
 */
class AdvertisementOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Set while the ad's page is open outside the app; the player clears it when it resumes. */
    @JvmField
    var isBrowserOpen: Boolean = false

    private var controller: VeeplayController? = null

    private val adControls: View? get() = findViewById(R.id.video_ad_controls_container)
    private val adIndicators: View? get() = findViewById(R.id.video_ads_progress_container)

    fun attachController(controller: VeeplayController) {
        this.controller = controller
        findViewById<View>(R.id.video_ad_controls_btn_resume)?.setOnClickListener {
            hideAdControls()
            this.controller?.resumePlayback()
        }
    }

    fun showAdControls() {
        adControls?.visibility = View.VISIBLE
    }

    fun hideAdControls() {
        adControls?.visibility = View.GONE
    }

    fun areAdControlsVisible(): Boolean = adControls?.visibility == View.VISIBLE

    fun showAdIndicators() {
        adIndicators?.visibility = View.VISIBLE
    }

    fun hideAdIndicators() {
        adIndicators?.visibility = View.GONE
    }

    /**
     * Back from the ad's page the controls are offered again, so the user resumes the ad.
     */
    fun onResume() {
        if (isBrowserOpen) {
            isBrowserOpen = false
            showAdControls()
        }
    }

    fun onVideoCompletion() {
        hideAdControls()
        hideAdIndicators()
    }
}
