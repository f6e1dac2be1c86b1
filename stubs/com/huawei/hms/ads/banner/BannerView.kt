// Stand-in for Huawei Ads Kit's banner view (HMS SDK, not on Maven Central): it stays empty;
// every load reports "no fill" to the listener on the main thread.
package com.huawei.hms.ads.banner

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.huawei.hms.ads.AdListener
import com.huawei.hms.ads.AdParam
import com.huawei.hms.ads.BannerAdSize

class BannerView(context: Context) : FrameLayout(context) {

    var adId: String? = null
    var bannerAdSize: BannerAdSize? = null
    var adListener: AdListener? = null

    fun loadAd(adParam: AdParam) {
        Handler(Looper.getMainLooper()).post { adListener?.onAdFailed(NO_FILL) }
    }

    private companion object {
        const val NO_FILL = 3
    }
}
