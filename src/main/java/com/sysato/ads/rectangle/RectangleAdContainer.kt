package com.sysato.ads.rectangle

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.sysato.ads.R
import com.sysato.ads.display.DisplayAdContainerView
import com.sysato.ads.util.rectangleHeightWithLabel
import com.sysato.ads.util.RECTANGLE_AD_SIZE
import com.sysato.shared.util.animateHeight
import com.sysato.shared.util.dpToPx

/**
 * Container for the [adView] and the [RectangleAd] class in which AdContainer is
 * embedded.
 *
 * The container anims its height during certain state changes:
 *
 * - [closeAd] anims the height to zero,
 * - [showAd] anims the height to the height of the current [adView].
 */
class RectangleAdContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle), RectangleAd {

    override val adContainerView: View = this

    /**
     * Current ad view.
     */
    var adView: View? = null
        set(value) {
            // Assigning null keeps the old view and collapses the height to zero, so once set, the
            // field is never null again.
            if (value != null) {
                field = value
            } else {
                closeAd()
            }
        }

    /**
     * Height of the container during animation.
     */
    private var currentHeight: Int = 0

    private var defaultHeight = rectangleHeightWithLabel.dpToPx()

    private var animationRunning = false

    /**
     * A method [RectangleAdManager] will call to reserve the space for the ad.
     * [RectangleAd] control logic is allowed to set its visibility to GONE if there is no visible
     * ad case. (No ad to show, "NO AD" label, etc.)
     */
    override fun reserveAdSpace(placeHolderLabelVisible: Boolean) {
        reserveHeight(placeHolderLabelVisible)
    }

    /**
     * Method to reserve the height of the ad container without requesting the ad.
     */
    fun reserveHeight(placeholderLabelVisible: Boolean = false) {
        // Reserved height is the stored ad height plus vertical padding. Before any ad, that is
        // the rectangle-with-label height converted from dp.
        currentHeight =
            defaultHeight + paddingTop + paddingBottom
        // Without layout params nothing is reserved, made visible or given a placeholder.
        layoutParams?.let {
            it.height = currentHeight
            requestLayout()
            visibility = View.VISIBLE

            // Since null is never stored, the placeholder is only added before the first view is
            // set.
            if (adView == null) {
                displayPlaceholder(placeholderLabelVisible)
            }
        }
    }

    private fun displayPlaceholder(labelVisible: Boolean) {
        val view = FrameLayout(context)
        (view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.ad_placeholder,
            view,
            true,
        )
        adView = DisplayAdContainerView(context, view, RECTANGLE_AD_SIZE.width).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT,
            )
            findViewById<View>(R.id.ad_placeholder_label)?.visibility =
                if (labelVisible) View.VISIBLE else View.GONE
        }

        // The placeholder appears without animation and faded to 0.2 alpha.
        showAd(false, true)
    }

    /**
     * A method [RectangleAdManager] will call when ad request failed or the ad should not be
     * displayed.
     *
     * [RectangleAd] control logic is allowed to set its visibility to GONE.
     */
    override fun onAdFailed() {
        closeAd()
    }

    /**
     * A method [RectangleAdManager] will call when ad is ready.
     *
     * [RectangleAd] control logic is allowed to set its visibility to VISIBLE.
     */
    override fun displayAd(adView: View?, animatePlacement: Boolean) {
        this.adView = adView
        showAd(animatePlacement)
    }

    /**
     * A method [RectangleAdManager] will call to hide the ad.
     *
     * Sets the container's visibility to GONE.
     */
    override fun hideAd() {
        visibility = View.GONE
    }

    /**
     * Closes the current ad.
     * This action does not remove the contained [adView] for later use.
     */
    fun closeAd() {
        animateHeight(0)
    }

    /**
     * Displays the current stored [adView]. (Usually similar to the "onAdReady" event)
     */
    @JvmOverloads
    fun showAd(shouldAnimate: Boolean = true, faded: Boolean = false) {
        // Reset on every call so a real ad shown after the placeholder is fully opaque.
        alpha = if (faded) PLACEHOLDER_ALPHA else 1f
        adView?.let { adView ->
            val widthSpec = if (width > 0) {
                View.MeasureSpec.makeMeasureSpec(width - paddingLeft - paddingRight, View.MeasureSpec.EXACTLY)
            } else {
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            }
            adView.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            removeAllViews()
            // A view can have only one parent; addView throws if it is still attached elsewhere.
            if (adView.parent != null) {
                (adView.parent as ViewGroup).removeView(adView)
            }
            addView(adView)
            visibility = View.VISIBLE

            // update internal height for new ad if available
            defaultHeight = adView.measuredHeight
            val newHeight = defaultHeight + paddingBottom + paddingTop

            // Without animation, the layout height is left unchanged here.
            if (currentHeight != newHeight && shouldAnimate) {
                // Pins the height to the current size so the animation starts from there.
                layoutParams.height = currentHeight
                requestLayout()
                animateHeight(newHeight)
            }
        }
    }

    private fun animateHeight(newHeight: Int) {
        // A request made while an animation runs is dropped, not queued.
        if (!animationRunning) {
            animationRunning = true
            this.animateHeight(
                startHeight = currentHeight,
                endHeight = newHeight,
                duration = resources.getInteger(R.integer.ad_animation_duration).toLong(),
                animationEndListener = {
                    currentHeight = it
                    animationRunning = false
                },
            )

            // The ad view animates in parallel with the same bounds; either end action updates the
            // height and clears the flag.
            adView?.let {
                it.animateHeight(
                    startHeight = currentHeight,
                    endHeight = newHeight,
                    duration = resources.getInteger(R.integer.ad_animation_duration).toLong(),
                    animationEndListener = {
                        currentHeight = it
                        animationRunning = false
                    },
                )
            }
        }
    }

    companion object {
        private const val PLACEHOLDER_ALPHA: Float = 0.2f
    }
}
