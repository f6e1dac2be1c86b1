/*
 * View holder for the forecast list's details-button row, which also hosts a rectangle ad through
 * the RectangleAdContainerListItem contract. The constructor wires the button to the caller's
 * click lambda. bindItem uses the model's adVisible flag to show or collapse the ad container. The
 * other overrides let outside code hand an ad view to the container, show it, or close it on
 * failure.
 */
package com.sysato.androidclient.content.locationoverview.forecast

import android.view.View
import android.view.ViewGroup

import com.sysato.ads.rectangle.RectangleAdContainer
import com.sysato.ads.rectangle.RectangleAdContainerListItem
import com.sysato.androidclient.content.locationoverview.forecast.model.ForecastButtonModel
import com.sysato.androidclient.databinding.ItemForecastButtonBinding
import com.sysato.base.viewholder.BaseVBViewHolder

class ForecastButtonItemViewHolder(
    parent: ViewGroup,
    onButtonClick: () -> Unit
) : BaseVBViewHolder<ForecastButtonModel, ItemForecastButtonBinding>(
    parent,
    ItemForecastButtonBinding::inflate
),
    RectangleAdContainerListItem {

    init {
        binding.itemShowDetail.setOnClickListener { onButtonClick() }
    }

    override val adContainer: RectangleAdContainer by lazy { binding.adContainer }

    override fun reserveAdSpace(placeHolderLabelVisible: Boolean) {
    }

    override fun setAdView(adView: View?): Boolean {
        (adView?.parent as? ViewGroup)?.removeView(adView)
        adContainer.adView = adView
        // Returns true whether or not adView was null.
        return true
    }

    override fun removeAdView() {
        // no-op
    }

    override fun showAdView() {
        adContainer.showAd()
    }

    override fun onAdFailed() {
        adContainer.closeAd()
    }

    override fun bindItem(item: ForecastButtonModel) {
        // GONE rather than INVISIBLE, so a row without an ad takes no space. When the ad is
        // hidden, its children are also dropped.
        adContainer.visibility = if (item.adVisible) View.VISIBLE else View.GONE
        if (item.adVisible) {
            adContainer.reserveHeight()
        } else {
            adContainer.removeAllViews()
        }
    }
}
