// Stand-in for Huawei Ads Kit's ad listener (HMS SDK, not on Maven Central).
package com.huawei.hms.ads

open class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailed(errorCode: Int) {}
}
