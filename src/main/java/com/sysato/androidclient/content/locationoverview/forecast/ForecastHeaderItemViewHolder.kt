/*
 * Header row of the forecast list that shows either its title layout or a call-to-action layout,
 * and rounds its top corners by a scroll-driven amount. showCTAButton cross-fades the two layouts
 * using a lazily built Fade transition aimed at both. reduceCorner rewrites the radii of one
 * shared GradientDrawable and sets it again as the root background. bindItem does nothing, so all
 * state lives in the views.
 */
package com.sysato.androidclient.content.locationoverview.forecast

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager

import com.sysato.androidclient.R
import com.sysato.androidclient.databinding.ItemForecastHeaderBinding
import com.sysato.base.viewholder.BaseVBViewHolder

class ForecastHeaderItemViewHolder(parent: ViewGroup) :
    BaseVBViewHolder<Any, ItemForecastHeaderBinding>(parent, ItemForecastHeaderBinding::inflate) {

    fun showCTAButton(show: Boolean) {
        TransitionManager.beginDelayedTransition(binding.root, transition)
        // The CTA is shown only if it is requested and not already visible. Calling
        // showCTAButton(true) twice therefore shows the CTA and then switches back to the title.
        val showCTA = if (show) {
            binding.ctaModuleLayout.visibility != View.VISIBLE
        } else {
            false
        }
        // The layouts swap with INVISIBLE rather than GONE, so both keep their space and the
        // header height does not change during the fade.
        binding.titleModuleLayout.visibility = if (showCTA) View.INVISIBLE else View.VISIBLE
        binding.ctaModuleLayout.visibility = if (showCTA) View.VISIBLE else View.INVISIBLE
    }

    fun reduceCorner(percentage: Double) {
        // The percentage is divided by 20 and capped at 1. For example, 10 gives 0.5, so the
        // radius is half of maxRadius, and any value of 20 or more gives the full radius.
        val corFraction = minOf(percentage / FACTOR_20, 1.0).toFloat()
        val radius = corFraction * maxRadius
        // The radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left, so
        // only the top two corners are rounded.
        gradient.cornerRadii = floatArrayOf(
            radius, radius,
            radius, radius,
            0f, 0f,
            0f, 0f
        )
        binding.root.background = gradient
    }

    private val maxRadius: Float by lazy {
        context.resources.getDimension(R.dimen.forecast_list_corner_radius)
    }

    private val gradient: GradientDrawable by lazy {
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(
                AppCompatResources
                    .getColorStateList(context, R.color.forecast_list_item_background)
            )
        }
    }

    private val transition: Transition by lazy {
        Fade().apply {
            duration = DURATION
            addTarget(binding.titleModuleLayout)
            addTarget(binding.ctaModuleLayout)
        }
    }

    override fun bindItem(item: Any) {
        // no-op
    }

    companion object {
        private const val DURATION = 500L
        private const val FACTOR_20 = 20f
    }
}
