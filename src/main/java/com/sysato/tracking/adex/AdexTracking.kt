package com.sysato.tracking.adex

import android.content.Context
import com.sysato.analytics.data.TrackingLabels
import com.sysato.analytics.data.ViewTrackingData
import com.sysato.data.api.adex.AdexTrackingService
import com.sysato.privacy.tcstring.ConsentTcStringManager
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.global.identity.AdvertisementId
import com.sysato.shared.privacy.consentmanager.consents.ProSiebenSat1Consent
import com.sysato.shared.privacy.consentmanager.consents.TheAdexConsent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Reports screen views with the advertising id to the audience data platform, only with both
 * vendors' consent, a valid advertising id and a TC string.
 */
class AdexTracking(
    private val context: Context,
    private val adexTrackingService: AdexTrackingService,
    private val advertisementId: AdvertisementId,
    private val consentTcStringManager: ConsentTcStringManager,
    private val coroutineDispatcher: CoroutineDispatcher,
) {
    fun trackScreenView(data: ViewTrackingData) {
        if (!TheAdexConsent(context).getConsent() || !ProSiebenSat1Consent(context).getConsent()) {
            Timber.i("Adex: no consent")
            return
        }
        if (advertisementId.state != AdvertisementId.State.VALID) {
            Timber.i("Adex: advertising id not valid")
            return
        }
        val tcString = consentTcStringManager.getTcString(SOURCE) ?: return
        val adId = advertisementId.value
        val bundle = data.toBundle()
        CoroutineScope(coroutineDispatcher).launch {
            runCatching {
                adexTrackingService.trackScreenView(
                    context = context,
                    screenName = data.screenName,
                    screenTitle = data.screenTitle,
                    pageCity = bundle.getString(TrackingLabels.Location.EP_PAGE_CITY),
                    pageCountry = bundle.getString(TrackingLabels.Location.EP_PAGE_COUNTRY),
                    countryId = bundle.getString(TrackingLabels.Location.EP_PAGE_ID),
                    adId = adId,
                    tcString = tcString,
                )
            }.onFailure { WeatherExceptionHandler.trackException(it) }
        }
    }

    private companion object {
        const val SOURCE = "AdexTracking"
    }
}
