/*
 * Sends a screen view to the Adex service only when the Adex and ProSiebenSat.1 consents are both
 * granted, the advertisement id is valid and a TC consent string is available. The upload runs on
 * the IO scheduler, with results observed on the main thread. Any error is reported to the
 * exception handler and then swallowed, so the subscriber never sees it.
 */
package com.sysato.androidclient.tracking.adex

import android.content.Context

import com.sysato.androidclient.content.privacy.consentmanager.consents.ProSiebenSat1Consent
import com.sysato.androidclient.content.privacy.consentmanager.consents.TheAdexConsent
import com.sysato.data.service.adex.AdexTrackingService
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.global.identity.AdvertisementId
import com.sysato.shared.privacy.consentmanager.CompliantConsentUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class AdexTracking @Inject constructor(
    private val context: Context,
    private val adexTrackingService: AdexTrackingService,
    private var advertisementId: AdvertisementId,
    private val consentUtils: CompliantConsentUtils
) {

    fun trackScreenView(screenName: String, pageCity: String?, pageCountry: String?) {
        // "The Adex" Consent
        if(!TheAdexConsent(context).getConsent()) {
            Timber.i("The Adex Consent was denied.")
            return
        }

        // ProSiebenSat.1 Consent
        if(!ProSiebenSat1Consent(context).getConsent()) {
            Timber.i("ProSiebenSat.1 Consent was denied.")
            return
        }

        // Validate Advertisement-Id
        val advertisementId = this.advertisementId
        if(advertisementId.state != AdvertisementId.State.VALID) {
            Timber.i("advertisementId status is not valid | status = ${advertisementId.value}")
            return
        }

        consentUtils.getTcString(context) { consentString ->
            if (consentString != null) {
                adexTrackingService.trackScreenView(
                    context,
                    screenName,
                    pageCity,
                    pageCountry,
                    advertisementId.value,
                    consentString
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnError { WeatherExceptionHandler.trackException(it) }
                    .onErrorComplete()
                    .subscribe()
            }
        }
    }
}
