/*
 * Declares what an ad manager provides: a tracking value, a readiness check, and suspend and Rx
 * waits on initialization.
 */
package com.sysato.androidclient.ads.manager

import android.app.Application
import io.reactivex.rxjava3.core.Completable

interface AdManager {
    val trackingValue: String
    fun isAdDisplayReady(): Boolean
    suspend fun waitForInitialization()
    fun waitForInitialisationRx(): Completable
    suspend fun initialize(app: Application)
}
