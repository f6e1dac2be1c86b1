/*
 * Exception whose message reports the duration after which no interstitial arrived.
 */
package com.sysato.ads.interstitial

class InterstitialAdTimeoutException(
    duration: Long,
) : Exception("Triggered timeout, no Interstitial received after: $duration")
