/*
 * Manages a banner ad slot. It places a supplied ad view in the ad container and animates the
 * container's height up or down. As it does so, it keeps the content container's bottom margin
 * equal to that height, so the content stays clear of the banner. The public entry points
 * setBannerAdView and setAdVisibility run their work directly on the main thread, or post it there
 * when called from another thread. The default height is the labelled banner height in dp
 * converted to pixels, and it is used both for reserving space and on Huawei devices.
 */
package com.sysato.androidclient.ads.banner

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.UiThread

import com.sysato.androidclient.R
import com.sysato.androidclient.ads.getBannerHeightWithLabel
import com.sysato.androidclient.utils.Device
import com.sysato.androidclient.utils.animateHeight
import com.sysato.shared.util.dpToPixel

/**
 * Class provides methods to manage information for banner ads
 */
class BannerAd(
    val adContainer: ViewGroup,
    private val contentContainer: FrameLayout,
    private val defaultBannerView: View,
    private val defaultErrorBannerView: View,
    private val defaultErrorBannerMessage: TextView
) {

    /**
     * Lazy because the dp-to-pixel conversion needs the container's context; it is computed once,
     * on first use.
     */
    private val defaultHeight: Int by lazy {
        getBannerHeightWithLabel().dpToPixel(adContainer.context)
    }

    /**
     * The container is made visible before any animation. Each intermediate height is copied into
     * the content's bottom margin. If the current height already equals the target, nothing
     * animates and onAnimationEnd is never called.
     */
    private fun animateBannerHeight(adHeight: Int, onAnimationEnd:() -> Unit = {}) {
        adContainer.visibility = View.VISIBLE
        val fromHeight = adContainer.layoutParams.height
        if (fromHeight != adHeight) {
            adContainer.animateHeight(
                fromHeight = fromHeight,
                toHeight = adHeight,
                duration = adContainer.context.resources.getInteger(R.integer.ad_animation_duration) ,
                updateIntermediateHeight = ::setBottomMargin,
                onAnimationEnd = { onAnimationEnd() }
            )
        }
    }

    /**
     * Applies the height and margin at once, without animation, so space is held before an ad is
     * set.
     */
    fun reserveHeight(height: Int = defaultHeight) {
        adContainer.layoutParams.height = height
        adContainer.requestLayout()
        setBottomMargin(height)
    }

    @UiThread
    private fun setAdDisplaySpecs(
        shouldBeVisible: Boolean,
        adBannerHeight: Int,
        adBannerMarginTop: Int
    ) {
        val contentContainerLayoutParams = contentContainer.layoutParams as FrameLayout.LayoutParams

        if (shouldBeVisible) {
            // Worked example: a banner height of 50 with a top margin of 8 animates the container
            // to 58, except on Huawei, where the default height replaces the 50.
            val height = trueAdHeight(adBannerHeight)

            animateBannerHeight(height + adBannerMarginTop)
            defaultBannerView.visibility = View.GONE
            defaultErrorBannerView.visibility = View.GONE
        } else {
            // This path leaves the container's layout height unchanged; it only hides the
            // container and clears the content margin.
            adContainer.visibility = View.GONE
            // Reset the margin
            contentContainerLayoutParams.bottomMargin = 0
            contentContainer.layoutParams = contentContainerLayoutParams
        }
    }

    fun showErrorBanner(errorCode: Int) {
    }

    /**
     * takes a native view and adds it to root container.
     * */
    @UiThread
    private fun setBannerAdViewInternal(adView: View?) {
        if (adView != null) {
            // Adding a view that still has a parent throws, so the view is detached from any
            // previous parent first.
            if (adView.parent != null && adView.parent is ViewGroup) {
                (adView.parent as ViewGroup).removeView(adView)
            }
            adContainer.removeAllViews()

            val params: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            adContainer.addView(adView, params)
        } else {
            // A null view closes the banner by animating its height to zero; any views already in
            // the container are kept.
            closeBanner()
        }
    }

    private fun setBottomMargin(margin: Int) {
        val contentContainerLayoutParams = contentContainer.layoutParams as FrameLayout.LayoutParams
        contentContainerLayoutParams.bottomMargin = margin
        contentContainer.layoutParams = contentContainerLayoutParams
        contentContainer.requestLayout()
    }

    private fun trueAdHeight(height: Int): Int {
        // On Huawei devices the default banner height is used instead of the given one.
        return if (Device.isHuawei()) defaultHeight else height
    }

    fun closeBanner() {
        animateBannerHeight(0)
    }

    fun removeAdBanner(){
        adContainer.removeAllViews()
    }

    fun setAdVisibility(
        visible: Boolean,
        adBannerHeight: Int,
        adBannerMarginTop: Int
    ) {
        // Calls from the main thread apply immediately; calls from other threads are queued to run
        // there later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setAdDisplaySpecs(visible, adBannerHeight, adBannerMarginTop)
        } else {
            Handler(Looper.getMainLooper()).post {
                setAdDisplaySpecs(visible, adBannerHeight, adBannerMarginTop)
            }
        }
    }

    /**Takes native ad view and displays it. If null is passed the banner is closed.*/
    fun setBannerAdView(adView: View?) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setBannerAdViewInternal(adView)
        } else {
            Handler(Looper.getMainLooper()).post {
                setBannerAdViewInternal(adView)
            }
        }
    }

    fun setOnClickListener(listener: View.OnClickListener?) {
        defaultBannerView.setOnClickListener(listener)
    }
}
