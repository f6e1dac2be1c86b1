package com.sysato.androidclient.webservices.adex

import android.content.Context
import io.reactivex.rxjava3.core.Completable

/**
 * Callers must subscribe to the returned Completable; the Retrofit request is sent only on
 * subscription.
 */
interface IAdexTrackingService {

    /**
     * Tracks a screen view in the Adex service.
     *
     * @param context A context.
     * @param screenName The name of the screen to track.
     * @param adId The advertising ID of the user.
     * @return A Completable that represents the completion of the tracking operation.
     */
    fun trackScreenView(context: Context, screenName: String, adId: String): Completable
}
