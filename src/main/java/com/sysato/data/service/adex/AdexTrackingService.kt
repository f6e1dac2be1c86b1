/*
 * Contract for reporting one screen view, with optional city and country, as a deferred
 * Completable.
 */
package com.sysato.data.service.adex

import android.content.Context

import io.reactivex.rxjava3.core.Completable

interface AdexTrackingService {

    fun trackScreenView(
        context: Context,
        screenName: String,
        pageCity: String?,
        pageCountry: String?,
        adId: String,
        tcString: String,
    ): Completable
}
