package com.sysato.ads.adrequest

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.sysato.ads.display.DisplayAd
import com.sysato.ads.display.DisplayAdContainerView
import com.sysato.ads.uimodel.AdRequest
import com.sysato.ads.uimodel.AdType
import com.sysato.ads.util.getValidAdSizes
import com.sysato.data.uimodel.AdSlotItem
import com.sysato.shared.util.DeviceManager

/**
 * Answers ad requests locally with a plain placeholder of the first fitting size, for checking
 * ad placement without an ad server (the "mock ads" setting).
 */
class MockAdRequestManager(private val appContext: Context) {

    fun requestAd(adSlotItem: AdSlotItem, adRequest: AdRequest, adType: AdType): DisplayAd {
        val adPlaceView = adRequest.availableAdPlaceView
            ?: return AdRequestManager.displayAdError(AdRequestManager.NO_AD_VIEW)
        val adSize = adType.getValidAdSizes(adSlotItem.sizes, adPlaceView).firstOrNull()
            ?: return AdRequestManager.displayAdError(AdRequestManager.NO_FITTING_AD_FOUND)
        val height = DeviceManager.convertDpToPxStatic(adSize.height, appContext)
        val mockView = TextView(appContext).apply {
            text = "${adRequest.adSlotType} $adSize"
            gravity = Gravity.CENTER
            setBackgroundColor(Color.LTGRAY)
            layoutParams = ViewGroup.LayoutParams(DeviceManager.convertDpToPxStatic(adSize.width, appContext), height)
        }
        return DisplayAd(DisplayAdContainerView(appContext, mockView, adSize.width), height)
    }
}
