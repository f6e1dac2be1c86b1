package com.sysato.androidclient.ads

import android.app.Application

/**
 * The ads-SDK lifecycle and the ad-free check that the ad managers consult before they show ads.
 * Written from its implementation [AdManager] and its callers: Java reads `isAdFree()` and
 * `getAdvertisementSDK()`, Kotlin calls the same functions.
 */
interface AdController {

    /** Suspends while the ads-SDK initializes; returns at once in every other state. */
    suspend fun waitForInitialization()

    /** Starts the ads-SDK initialization unless the user is ad-free. */
    suspend fun initialize(app: Application)

    fun onResume()
    fun onPause()
    fun onDestroy()

    /** The ads-SDK once it is ready to display ads, or null. */
    fun getAdvertisementSDK(): AdvertisementSDK?

    /** Whether the ads-SDK is initialized and the user is not ad-free. */
    fun isAdDisplayReady(): Boolean

    fun isAdFree(): Boolean
}
