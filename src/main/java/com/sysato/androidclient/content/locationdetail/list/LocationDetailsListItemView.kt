/*
 * Base for list rows that can hold a rectangle ad. Subclasses supply the row type, view and ad
 * container, and this class moves ad views into the container and shows, closes, removes or
 * reserves space for them. adCallback starts null, so setAdView records the view with the callback
 * only after bind has run.
 */
package com.sysato.androidclient.content.locationdetail.list

import android.view.View
import android.view.ViewGroup
import com.sysato.ads.AdCallback
import com.sysato.ads.rectangle.RectangleAdContainer
import com.sysato.ads.rectangle.RectangleAdContainerListItem
import com.sysato.androidclient.content.locationdetail.list.model.ItemType

abstract class LocationDetailsListItemView : RectangleAdContainerListItem {

    var isRecyclable = true

    private var adCallback: AdCallback? = null

    abstract fun getType(): ItemType

    abstract fun getView(): View

    /**
     * An ad view passed in is attached first and shown with showAd(false); a new request is fired
     * in every case, even when an ad view was passed.
     */
    protected fun bind(adCallback: AdCallback, adView: View?) {
        this.adCallback = adCallback
        adView?.let {
            setAdView(adView)
            getAdContainer()?.showAd(false)
        }
        adCallback.fireRequest()
    }

    override fun setAdView(adView: View?): Boolean {
        (adView?.parent as? ViewGroup)?.removeView(adView)
        getAdContainer()?.setAdView(adView)
        adCallback?.storeLatestAdView(adView)
        return true
    }

    override fun showAdView() {
        // Acts only when the container is not already visible, and onAdFailed closes only a
        // visible one, so repeated calls do nothing.
        if (getAdContainer()?.visibility != View.VISIBLE) {
            getAdContainer()?.showAd(true)
        }
    }

    override fun onAdFailed() {
        if (getAdContainer()?.visibility == View.VISIBLE) {
            getAdContainer()?.closeAd()
        }
    }

    override fun removeAdView() {
        // GONE makes the emptied container take no layout space.
        getAdContainer()?.removeAllViews()
        getAdContainer()?.visibility = View.GONE
    }

    override fun reserveAdSpace(placeHolderLabelVisible: Boolean) {
        getAdContainer()?.reserveHeight(placeHolderLabelVisible)
    }

    abstract override fun getAdContainer(): RectangleAdContainer?
}
