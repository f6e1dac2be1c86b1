/*
 * A frame layout that reserves space for a rectangle ad, fills it and collapses it, and acts as a
 * RectangleAd. reserveHeight first sets the space. showAd then measures the ad view and animates
 * the container from the tracked height to the ad's height, while closeAd animates it down to
 * zero. currentHeight holds the last height applied or reached by an animation. While
 * animationRunning is set, further height changes are dropped.
 */
package com.sysato.ads.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.sysato.ads.R
import com.sysato.ads.rectangle.RectangleAd
import com.sysato.ads.util.rectangleHeightWithLabel
import com.sysato.shared.util.animateHeight as animateViewHeight
import com.sysato.shared.util.dpToPixel

class RectangleAdContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), RectangleAd {

    /**
     * Starts at the labelled rectangle height in pixels. It is replaced by a height passed to
     * reserveHeight or by the measured ad height.
     */
    private var defaultHeight: Int = rectangleHeightWithLabel.dpToPixel(context)

    private var currentHeight: Int = 0

    private var animationRunning = false

    override val adContainerView: View
        get() = this

    var adView: View? = null
        set(value) {
            // A null value leaves the previous view in place and collapses the container instead.
            value?.let {
                field = it
            } ?: closeAd()
        }

    fun reserveHeight(height: Int? = null) {
        height?.let { defaultHeight = it }

        // Padding is added so that the content area equals defaultHeight.
        currentHeight = defaultHeight + paddingTop + paddingBottom
        layoutParams.height = currentHeight
        requestLayout()

        visibility = VISIBLE
    }

    fun closeAd() {
        animateHeight(0)
    }

    @JvmOverloads
    fun showAd(shouldAnimate: Boolean = true) {
        // The ad is measured at the container's inner width with unbounded height to find its
        // natural height.
        adView?.let { adView ->
            adView.measure(
                View.MeasureSpec.makeMeasureSpec(
                    (width - paddingLeft - paddingRight).coerceAtLeast(0),
                    View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )

            removeAllViews()
            addView(adView)
            visibility = VISIBLE

            defaultHeight = adView.measuredHeight
            val newHeight = defaultHeight + paddingBottom + paddingTop
            // When the height is unchanged or animation is off, the container's height is not
            // touched here.
            if (currentHeight == newHeight || !shouldAnimate) return

            // Pins the layout at the tracked height so the animation starts from there.
            layoutParams.height = currentHeight
            requestLayout()

            animateHeight(newHeight)
        }
    }

    private fun animateHeight(targetHeight: Int) {
        // A request made during a running animation is dropped, not queued.
        if (animationRunning) return
        animationRunning = true

        animateViewHeight(
            currentHeight,
            targetHeight,
            resources.getInteger(R.integer.ad_animation_duration).toLong(),
            animationEndListener = {
                currentHeight = it
                animationRunning = false
            })
    }

    /**
     * The label flag is ignored, and the default height is reserved.
     */
    override fun reserveAdSpace(placeHolderLabelVisible: Boolean) = reserveHeight()

    override fun displayAd(adView: View?, animatePlacement: Boolean) {
        this.adView = adView
        showAd(animatePlacement)
    }

    override fun onAdFailed() {
        closeAd()
    }

    override fun hideAd() {
        visibility = GONE
    }
}
