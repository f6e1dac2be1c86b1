/*
 * Signals that no interstitial arrived within the given duration, named in its message.
 */
package com.sysato.androidclient.ads.google

class InterstitialTimeoutException(duration: Long) : Exception(("Triggered timeout, no Interstitial received after: $duration"))
