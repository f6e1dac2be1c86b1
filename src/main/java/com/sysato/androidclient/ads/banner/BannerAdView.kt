/*
 * Hosts a banner ad inside adContainer and makes room for it by animating that container's height
 * while setting contentContainer's bottom margin to match. Ads arrive through setView or
 * displayAd, which move the given view into adContainer; show, hide and close then grow, collapse
 * or shrink the banner area. Work that touches views runs directly when called on the main looper
 * and is otherwise posted to it, so posted steps keep their call order. isAdEnabled, set by
 * onResume and onPause, gates show but not showError.
 */
package com.sysato.androidclient.ads.banner

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.UiThread

import com.sysato.ads.banner.BannerAd
import com.sysato.ads.util.bannerHeightWithLabel
import com.sysato.androidclient.R
import com.sysato.androidclient.databinding.BannerAdBinding
import com.sysato.androidclient.utils.gone
import com.sysato.androidclient.utils.visible
import com.sysato.shared.util.animateHeight
import com.sysato.shared.util.dpToPx

/**
 * It will persist banner ad views and show/hide them when needed.
 * Even attaching and detaching different views that are sent as banner ad.
 */
class BannerAdView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), BannerAd {

    private val binding = BannerAdBinding.inflate(LayoutInflater.from(context), this, true)
    private val defaultHeight: Int by lazy { bannerHeightWithLabel.dpToPx() }

    /**
     * Computed once, from the identity hash of this instance, so it does not depend on the ad
     * content.
     */
    override val identifier by lazy { System.identityHashCode(this) }

    var bannerHeight: Int = 0
    var errorHeight: Int = 0
    var marginTop: Int = 0

    private var isAdEnabled: Boolean = false

    init {
        // bannerHeight and errorHeight both start from the same ads_banner_height resource.
        bannerHeight = binding.root.context.resources.getDimension(R.dimen.ads_banner_height)
            .toInt()
        errorHeight = binding.root.context.resources.getDimension(R.dimen.ads_banner_height)
            .toInt()
        marginTop = binding.root.context.resources.getDimension(R.dimen.ads_banner_marginTop)
            .toInt()
        // Ads start enabled; only setAdEnabled turns them off.
        isAdEnabled = true

        // Styled attributes replace the resource values set above; an attribute missing from the
        // layout keeps the resource value.
        context.obtainStyledAttributes(attrs, R.styleable.BannerAdView).apply {
            bannerHeight =
                getDimension(R.styleable.BannerAdView_bannerHeight, bannerHeight.toFloat()).toInt()
            errorHeight =
                getDimension(R.styleable.BannerAdView_bannerErrorHeight, errorHeight.toFloat()).toInt()
            marginTop =
                getDimension(R.styleable.BannerAdView_bannerMarginTop, marginTop.toFloat()).toInt()
            recycle()
        }
    }

    /**
     * Disabling hides first, so the banner area collapses before show is blocked; enabling shows
     * nothing by itself until show or displayAd runs.
     */
    private fun setAdEnabled(value: Boolean) {
        if (!value) {
            hide()
        }
        isAdEnabled = value
    }

    val adContainer: ViewGroup
        get() = binding.adContainer

    fun setView(adView: View?, height: Int) {
        // Stored on the calling thread at once, before the view swap, so a following show uses the
        // new height even if the swap is still queued.
        bannerHeight = height
        if (Looper.getMainLooper() == Looper.myLooper()) {
            setBannerAdViewInternal(adView)
        } else {
            // Off the main thread the swap is posted to the main looper; the show that displayAd
            // calls next posts after it, so the ad is added before the height animation starts.
            Handler(Looper.getMainLooper()).post { setBannerAdViewInternal(adView) }
        }
    }

    @UiThread
    private fun setBannerAdViewInternal(adView: View?) {
        with(adContainer) {

            // A view can have only one parent, so it is detached from any previous one before
            // adding; a null view collapses the banner through close instead.
            if (adView != null) {
                (adView.parent as? ViewGroup)?.removeView(adView)

                // Cleanup container for new ad
                removeAllViews()

                addView(adView, LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                ).apply {
                    // Anchored bottom-centre, so a view smaller than the container sits on its
                    // bottom edge.
                    gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                })
            } else close()
        }
    }

    override fun reserveHeight() {
        with(binding.adContainer) {
            // Sets the height to defaultHeight at once, without animation and on the calling
            // thread, and gives the content a matching bottom margin, so the space exists before
            // an ad loads.
            layoutParams.height = defaultHeight
            requestLayout()
        }
        setBottomMargin(defaultHeight)
    }

    override fun displayAd(adView: View?, height: Int) {
        setView(adView, height)
        show()
    }

    override fun getAdContainerView(): View {
        return adContainer
    }

    /**************************************** Activity Callbacks ****************************************/

    fun onResume(hasBannerAd: Boolean) {
        setAdEnabled(hasBannerAd)
    }

    fun onPause() {
        // Drops the current ad view before disabling, so a later onResume(true) followed by show
        // shows an empty area until setView supplies a new ad.
        binding.adContainer.removeAllViews()
        setAdEnabled(false)
    }

    /*************************************** End of Callbacks ***************************************/


    override fun close() {
        // The bottom margin follows the height down to zero, while adContainer stays visible.
        animateBannerHeight(adHeight = 0)
    }

    override fun hide() {
        setVisibility(false)
    }

    fun show() {
        if (isAdEnabled) {
            setVisibility(true)
        }
    }

    /**
     * Unlike show, this is not gated by isAdEnabled.
     */
    override fun showError(errorCode: Int) {
        setVisibility(true)
        showErrorBanner(errorCode)
    }

    private fun showErrorBanner(errorCode: Int) {
        // do nothing yet
    }

    private fun setVisibility(visible: Boolean) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            setAdDisplaySpecs(visible)
        } else {
            Handler(Looper.getMainLooper()).post { setAdDisplaySpecs(visible) }
        }
    }

    @UiThread
    private fun setAdDisplaySpecs(visible: Boolean) {
        if (visible) {
            // The target is bannerHeight plus marginTop; for example 150 + 8 animates the
            // container to 158 px.
            animateBannerHeight(adHeight = bannerHeight + marginTop)
            binding.defaultBanner.gone()
            binding.defaultErrorBanner.gone()
        } else {
            // Hiding has no animation: the container is gone at once and the content margin is
            // reset to 0, while the container's stored height is left as it was.
            binding.adContainer.gone()
            binding.contentContainer.layoutParams.let { cp ->
                (cp as? FrameLayout.LayoutParams)?.let { clp ->
                    clp.bottomMargin = 0
                    binding.contentContainer.layoutParams = clp
                }
            }
        }
    }

    private fun animateBannerHeight(adHeight: Int, onAnimationEnd: () -> Unit = {}) {
        val adContainer = binding.adContainer
        // Made visible first, even when the target height is 0, so a container left gone by hide
        // can appear again.
        adContainer.visible()
        val current = adContainer.layoutParams.height

        // When the height already equals the target nothing runs: the margin is not updated and
        // onAnimationEnd is not called.
        if (current != adHeight) {
            // Each progress value goes to setBottomMargin, so the content's bottom margin tracks
            // the container height throughout; the duration comes from the ad_animation_duration
            // resource.
            adContainer.animateHeight(
                startHeight = current,
                endHeight = adHeight,
                duration = adContainer.context.resources.getInteger(R.integer.ad_animation_duration).toLong(),
                animationProgressListener = { setBottomMargin(it) },
                animationEndListener = {
                    onAnimationEnd()
                },
            )
        }
    }

    private fun setBottomMargin(margin: Int) {
        val contentContainer: ViewGroup = binding.contentContainer
        // If contentContainer's params are not this layout's LayoutParams type, the margin is left
        // untouched; reassigning the params makes the change take effect.
        val layoutParams = contentContainer.layoutParams as? LayoutParams
        layoutParams?.let {
            it.bottomMargin = margin
            contentContainer.layoutParams = it
            contentContainer.requestLayout()
        }
    }
}
