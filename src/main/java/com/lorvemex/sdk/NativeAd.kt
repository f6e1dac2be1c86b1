/*
 * Sealed type whose one subclass, GMA, keeps its ad object as Any.
 */
package com.lorvemex.sdk

@LorvemexAPI
sealed class NativeAd {
    @LorvemexAPI class GMA(val nativeAdObject: Any) : NativeAd()
}
