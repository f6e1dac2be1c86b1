// Stand-in for Huawei Ads Kit's banner size (HMS SDK, not on Maven Central).
package com.huawei.hms.ads

class BannerAdSize(val width: Int, val height: Int) {
    companion object {
        @JvmField
        val BANNER_SIZE_320_50 = BannerAdSize(320, 50)
    }
}
