package com.sysato.ads.manager

import io.reactivex.rxjava3.core.Completable

/**
 * Starts the ad SDK and tells whether ads can be shown.
 */
interface AdManager {
    fun isSdkInitialized(): Boolean
    fun isAdDisplayReady(): Boolean

    /**
     * Waits until the SDK start has ended or a timeout passed; returns whether the SDK is started.
     */
    suspend fun waitForInitialization(): Boolean

    /**
     * Rx counterpart of [waitForInitialization] for callers not using coroutines.
     */
    fun waitForInitialisationRx(): Completable
    suspend fun initialize()
}
