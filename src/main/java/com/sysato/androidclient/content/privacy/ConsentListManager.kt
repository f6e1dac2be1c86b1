/*
 * Builds the consents the app asks about, grouped into vendor, purpose, ixtaZaConsents, service
 * and marketing lists, and wraps them in one ConsentSet that ConsentInitializer passes to
 * ConsentManager. Some consents arrive injected, while others are constructed here from the
 * context. A separate defaultTrackingConsents list mixes injected instances with freshly built
 * ones.
 */
package com.sysato.androidclient.content.privacy

import android.content.Context

import com.sysato.ads.privacy.AmazonAdsConsent
import com.sysato.ads.privacy.RelevantDigitalPrebidConsent
import com.sysato.ads.privacy.XandrPrebidConsent
import com.sysato.androidclient.content.privacy.consentmanager.consents.CrashlyticsConsent
import com.sysato.androidclient.content.privacy.consentmanager.consents.MarketingGroupConsent
import com.sysato.location.privacy.WcomLocateConsent
import com.sysato.privacy.consent.Consent
import com.sysato.privacy.consent.ConsentSet
import com.sysato.privacy.consent.LimitedAdsConsent
import com.sysato.privacy.consent.MarketingConsent
import com.sysato.privacy.consent.ServiceConsent
import com.sysato.privacy.consent.purpose.CustomTargetLimitedConsent
import com.sysato.privacy.consent.purpose.Purpose1InformationConsent
import com.sysato.privacy.consent.purpose.Purpose9MarketResearchConsent
import com.sysato.privacy.consent.purpose.PurposeConsent
import com.sysato.privacy.consent.pushwoosh.PushwooshConsent
import com.sysato.privacy.consent.vendor.VendorConsent
import com.sysato.privacy.consent.vendor.WetterIABVendorConsent
import com.sysato.tracking.adex.AdexConsent
import com.sysato.tracking.adjust.consent.AdjustConsent
import com.sysato.tracking.consents.FirebaseConsent
import com.sysato.tracking.consents.ProSiebenSat1Consent
import com.sysato.tracking.consents.TalsanoConsent

class ConsentListManager(
    context: Context,
    firebaseConsent: FirebaseConsent,
    customTargetLimitedConsent: CustomTargetLimitedConsent,
    limitedAdsConsent: LimitedAdsConsent,
    amazonAdsConsent: AmazonAdsConsent,
    xandrPrebidConsent: XandrPrebidConsent,
    relevantDigitalPrebidConsent: RelevantDigitalPrebidConsent,
    adjustConsent: AdjustConsent,
    crashlyticsConsent: CrashlyticsConsent,
    talsanoConsent: TalsanoConsent,
    marketingGroupConsent: MarketingGroupConsent,
    wcomLocateConsent: WcomLocateConsent,
    pushwooshConsent: PushwooshConsent
) {
    /**
     * Three vendor consents are built here from the context and three ad-network consents are
     * injected, so each new ConsentListManager creates its own Adex, ProSiebenSat1 and WetterIAB
     * instances.
     */
    private val vendorConsents: List<VendorConsent> = listOf(
        AdexConsent(context),
        ProSiebenSat1Consent(context),
        WetterIABVendorConsent(context),
        amazonAdsConsent,
        xandrPrebidConsent,
        relevantDigitalPrebidConsent
    )

    /**
     * Mixes two purpose consents created from the context with the injected limited-targeting and
     * limited-ads consents.
     */
    private val purposeConsents: List<PurposeConsent> = listOf(
        Purpose1InformationConsent(context),
        Purpose9MarketResearchConsent(context),
        customTargetLimitedConsent,
        limitedAdsConsent
    )

    /**
     * Holds only the single injected WcomLocateConsent, typed as a list of WcomLocateConsent
     * rather than a broader consent type.
     */
    private val ixtaZaConsents: List<WcomLocateConsent> = listOf(
        wcomLocateConsent
    )

    /**
     * Every service consent here is injected; none is constructed in this class.
     */
    private val serviceConsents: List<ServiceConsent> = listOf(
        firebaseConsent,
        crashlyticsConsent,
        adjustConsent,
        talsanoConsent,
        pushwooshConsent
    )

    private val marketingConsents: List<MarketingConsent> = listOf(
        marketingGroupConsent
    )

    /**
     * Kotlin runs property initializers top to bottom, so this must stay below the five lists;
     * moving it above them would hand null lists to ConsentSet. The arguments are positional and
     * follow the order of ConsentSet's constructor.
     */
    val consentSet: ConsentSet = ConsentSet(
        vendorConsents,
        purposeConsents,
        ixtaZaConsents,
        serviceConsents,
        marketingConsents
    )

    /**
     * CrashlyticsConsent, AdjustConsent, ProSiebenSat1Consent, AdexConsent and
     * WetterIABVendorConsent are newly constructed here. They are separate objects from the ones
     * held in consentSet, while firebaseConsent, talsanoConsent and pushwooshConsent are the
     * same injected instances.
     */
    val defaultTrackingConsents: List<Consent> = listOf(
        firebaseConsent,
        CrashlyticsConsent(context),
        AdjustConsent(context),
        talsanoConsent,
        pushwooshConsent,
        ProSiebenSat1Consent(context),
        AdexConsent(context),
        WetterIABVendorConsent(context)
    )
}
