/*
 * Configures Prebid Mobile with the app context, account id and a custom server host when
 * information-storage consent is granted, then fetches header-bidding demand into Ad Manager
 * request builders. Each slot's Prebid unit id comes from the prebid field of the slot config
 * found by AdConfigManager. A slot without that field makes the Completable complete at once, with
 * no request. A fetchDemand result of SUCCESS completes the Completable, and any other result
 * becomes an error carrying the result code name. Both loaders subscribe on the Android main
 * thread.
 */
package com.sysato.androidclient.ads.bidders.prebid

import android.content.Context
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.sysato.androidclient.ads.AdConfigManager
import com.sysato.androidclient.ads.BidderData
import com.sysato.androidclient.ads.bidders.BidderSDK
import com.sysato.androidclient.ads.getAdSizeBySlot
import com.sysato.androidclient.content.privacy.consentmanager.consents.special.purpose.Purpose1InformationConsent
import com.sysato.data.uimodel.AdSlotType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import org.prebid.mobile.BannerAdUnit
import org.prebid.mobile.BannerBaseAdUnit
import org.prebid.mobile.Host
import org.prebid.mobile.InterstitialAdUnit
import org.prebid.mobile.PrebidMobile
import org.prebid.mobile.ResultCode

class PrebidManager(context: Context, private val adConfigManager: AdConfigManager) : BidderSDK {

    companion object {
        private const val PREBID_ACCOUNT_ID = "YOUR_PREBID_ACCOUNT_ID"
    }

    init {
        // Without consent the SDK is left unconfigured, yet the loaders below can still be called.
        if (Purpose1InformationConsent(context).getConsent()) {
            PrebidMobile.setApplicationContext(context)
            PrebidMobile.setPrebidServerAccountId(PREBID_ACCOUNT_ID)
            // The CUSTOM host gets its URL set before it is handed to setPrebidServerHost.
            Host.CUSTOM.apply {
                setHostUrl("https://ib.adnxs.com/openrtb2/prebid")
            }.also {
                PrebidMobile.setPrebidServerHost(it)
            }

            // Location is not shared with bid requests.
            PrebidMobile.setShareGeoLocation(false)
        }
    }

    override fun loadBannerAdBid(data: BidderData): Completable {
        return Completable.create { emitter ->
            val adUnit = adConfigManager.getAdSlotByType(data.adSlotType)?.prebid?.toString()
            // The slot's own size becomes the unit's base size.
            val adSize = getAdSizeBySlot(data.adSlotType)
            val prebidAdUnit = adUnit?.let { BannerAdUnit(it, adSize.width, adSize.height) }
            // A missing config completes rather than errors, so the ad load can go on without a
            // Prebid bid.
            if (prebidAdUnit == null) {
                emitter.onComplete()
                return@create
            }
            // only sizes differing in both width and height are added
            data.adSlots.forEach { size ->
                if (size.width == adSize.width || size.height == adSize.height) return@forEach
                // With a base of 320x50, a 300x250 size is added, while 320x100 and 728x50 are
                // skipped because one dimension matches.
                prebidAdUnit?.addAdditionalSize(size.width, size.height)
            }
            // set parameters
            val adUnitParameters = BannerBaseAdUnit.Parameters()
            // A freshly created Parameters object is attached before fetching demand.
            prebidAdUnit?.parameters = adUnitParameters
            // fetchDemand fills the given request builder and reports a ResultCode, and only
            // SUCCESS completes.
            prebidAdUnit?.fetchDemand(data.adRequestBuilder) { resultCode ->
                when (resultCode) {
                    ResultCode.SUCCESS -> emitter.onComplete()
                    else -> emitter.onError(Throwable("Prebid Error fetching Demand : Error name = ${resultCode.name}"))
                }
            }
        }
            .subscribeOn(AndroidSchedulers.mainThread())
    }

    /**
     * adUnitId is not used here; the unit id is read from the INTERSTITIAL slot config instead.
     */
    override fun loadInterstitialAdBid(adUnitId: String, adManagerAdRequest: AdManagerAdRequest.Builder): Completable {
        return Completable.create { emitter ->
            val adUnit = adConfigManager.getAdSlotByType(AdSlotType.INTERSTITIAL)?.prebid?.toString()
            val prebidAdUnit = adUnit?.let { InterstitialAdUnit(it) }
            if (prebidAdUnit == null) {
                emitter.onComplete()
                return@create
            }
            // set parameters
            val adUnitParameters = BannerBaseAdUnit.Parameters()
            prebidAdUnit?.parameters = adUnitParameters
            prebidAdUnit?.fetchDemand(adManagerAdRequest) { resultCode ->
                when (resultCode) {
                    ResultCode.SUCCESS -> emitter.onComplete()
                    else -> emitter.onError(Throwable("Prebid Error fetching Demand : Error name = ${resultCode.name}"))
                }
            }
        }
            .subscribeOn(AndroidSchedulers.mainThread())
    }
}
