/*
 * Hosts a rectangle ad inside a list row. The row binds no data. An ad view supplied from outside
 * arrives through setAdView and is displayed by showAdView. onAdFailed closes it, and removeAdView
 * clears and collapses the container.
 */
package com.sysato.androidclient.content.ad

import android.view.View
import android.view.ViewGroup
import com.sysato.ads.rectangle.RectangleAdContainer
import com.sysato.ads.rectangle.RectangleAdContainerListItem
import com.sysato.androidclient.databinding.ItemAdBinding
import com.sysato.base.viewholder.BaseVBViewHolder
import com.sysato.data.uimodel.AdSlotType

class AdItemViewHolder(
    parent: ViewGroup,
    val adSlotType: AdSlotType
) : BaseVBViewHolder<Any, ItemAdBinding>(parent, ItemAdBinding::inflate),
    RectangleAdContainerListItem {
    /**
     * Set to true by showAdView and false by removeAdView; onAdFailed leaves it unchanged.
     */
    private var adVisible = false
    override val adContainer: RectangleAdContainer = binding.adContainer

    override fun bindItem(item: Any) {
        // Nothing to bind; the ad view is supplied through setAdView
    }

    override fun setAdView(adView: View?): Boolean {
        val parent = adView?.parent
        // A View can have only one parent, so adding it while it is still attached elsewhere would
        // throw.
        if (parent is ViewGroup) {
            // detach the ad view from its previous parent before re-attaching it
            parent.removeView(adView)
        }

        adContainer.adView = adView
        // Always reports the view as accepted, including when adView is null.
        return true
    }

    override fun showAdView() {
        adContainer.showAd()
        adVisible = true
    }

    override fun onAdFailed() {
        adContainer.closeAd()
    }

    override fun removeAdView() {
        adContainer.removeAllViews()
        // GONE rather than INVISIBLE, so the emptied row takes no space.
        adContainer.visibility = View.GONE
        adVisible = false
    }

    override fun reserveAdSpace(placeHolderLabelVisible: Boolean) {
        adContainer.reserveHeight(placeHolderLabelVisible)
    }

}
