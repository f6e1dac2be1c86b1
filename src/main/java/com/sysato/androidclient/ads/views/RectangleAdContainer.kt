/*
 * Hosts a single ad view inside a frame layout and sizes the frame's height to fit it.
 * reserveHeight sets a fixed height up front, and showAd measures the ad, swaps it in and animates
 * from the current height to the ad's height plus padding. closeAd animates the height down to
 * zero. currentHeight tracks the last height, and animationRunning drops new animation requests
 * while one is still in progress.
 */
package com.sysato.androidclient.ads.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.sysato.androidclient.R
import com.sysato.ads.util.rectangleHeightWithLabel
import com.sysato.androidclient.utils.Device
import com.sysato.androidclient.utils.animateHeight
import com.sysato.shared.util.dpToPixel
import com.sysato.shared.util.dpToPx

class RectangleAdContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    private var currentHeight: Int = 0
    /**
     * While true, further animateHeight calls are ignored, so a closeAd issued during a running
     * animation has no effect.
     */
    private var animationRunning: Boolean = false

    private val defaultHeight by lazy {
        rectangleHeightWithLabel.dpToPx()
    }

    /**
     * Assigning null leaves the stored view in place and only collapses the container.
     */
    var adView: View? = null
        set(value) {
            if (value != null) {
                field = value
            } else {
                closeAd()
            }
        }

    private fun animateHeight(targetHeight: Int) {
        if (!animationRunning) {
            animationRunning = true
            this.animateHeight(
                startHeight = currentHeight,
                endHeight = targetHeight,
                duration = resources.getInteger(R.integer.ad_animation_duration).toLong(),
                animationEndListener = {
                    currentHeight = it
                    animationRunning = false
                },
            )
        }
    }

    fun reserveHeight(height: Int = defaultHeight) {
        layoutParams.height = height
        // The tracked height includes padding, while the layout height set just above does not.
        currentHeight = height + paddingTop + paddingBottom

        requestLayout()

        visibility = View.VISIBLE
    }

    private fun trueAdHeight(adHeight: Int): Int {
        // When Device.isHuawei is true, the default rectangle height replaces the measured ad
        // height.
        return if (Device.isHuawei) {
            defaultHeight
        } else {
            adHeight
        }
    }

    // close the ad view, the reserved height of this container is resetted
    fun closeAd() {
        animateHeight(targetHeight = 0)
    }

    @JvmOverloads
    fun showAd(
        shouldAnimate: Boolean = true,
    ) {
        adView?.let { ad ->
            val availableWidth = width - paddingLeft - paddingRight
            // The width is exact when the container has been laid out, otherwise unspecified; the
            // height is always unspecified, so measuredHeight reflects the ad's natural height.
            ad.measure(
                if (availableWidth > 0) {
                    View.MeasureSpec.makeMeasureSpec(availableWidth, View.MeasureSpec.EXACTLY)
                } else {
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                },
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )

            removeAllViews()
            addView(ad)

            visibility = View.VISIBLE

            val targetHeight = trueAdHeight(ad.measuredHeight) + paddingBottom + paddingTop

            // If the height already matches, or animation is off, the layout height is left
            // unchanged; otherwise it is reset to currentHeight before animating to avoid a jump.
            if (currentHeight != targetHeight && shouldAnimate) {
                layoutParams.height = currentHeight
                requestLayout()

                animateHeight(targetHeight)
            }
        }
    }
}
