package com.sysato.privacy.util

import com.sysato.privacy.consent.Consent
import com.sysato.privacy.consent.ConsentSet
import com.sysato.privacy.consent.MarketingConsent
import com.sysato.privacy.consent.IxtaZaConsentHandler
import com.sysato.privacy.consent.ServiceConsent
import com.sysato.privacy.consent.purpose.PurposeConsent
import com.sysato.privacy.consent.vendor.VendorConsent
import com.sysato.privacy.consent.vendor.WetterIABVendorConsent
import com.sysato.privacy.uistate.ConsentData
import com.sysato.privacy.uistate.TcfData

internal fun getConsentMap(
    consentData: ConsentData,
    tcfData: TcfData,
    consentSet: ConsentSet,
): Map<Consent, Boolean> {

    val vendorConsentMap = consentSet.vendorConsents.associateWith { it.getConsent(tcfData) }
    val purposesConsentMap = consentSet.purposeConsents.associateWith { it.getConsent(tcfData) }
    // Must run after vendorConsentMap is built, since it reads the IAB vendor's result from it.
    val ixtaZaConsentMap = getIxtaZaConsentMap(vendorConsentMap, consentSet, tcfData)
    // Service and marketing consents are resolved from consentData; vendor, purpose and IxtaZa
    // consents are resolved from tcfData.
    val serviceConsentMap = consentSet.serviceConsents.filter {
        consentSet.serviceConsents.any { consent: ServiceConsent ->
            consent.consentId == it.consentId
        }
    }.associateWith { it.getConsent(consentData) }
    val marketingConsentMap = consentSet.marketingConsents.associateWith { it.getConsent(consentData) }

    // On a key clash, the right-hand map wins, so a handler in several sets takes its value from
    // the later one.
    return serviceConsentMap + vendorConsentMap + purposesConsentMap + ixtaZaConsentMap + marketingConsentMap
}

/**
 *  When the IAB vendor doesn't have consent, ixtaZa SDK won't have it, so it's enabled only if both have consent.
 */
private fun getIxtaZaConsentMap(
    vendorConsentMap: Map<VendorConsent, Boolean>,
    consentSet: ConsentSet,
    tcfData: TcfData,
): Map<IxtaZaConsentHandler, Boolean> {
    // Only the first WetterIABVendorConsent counts. If there is none, the lookup below yields null
    // and falls back to false.
    val wetterIABVendorConsent = consentSet.vendorConsents.find { it is WetterIABVendorConsent }
    // A missing IAB vendor result denies every IxtaZa consent.
    val iabVendorConsent = vendorConsentMap[wetterIABVendorConsent] ?: false
    return consentSet.ixtaZaConsents.associateWith { it.getConsent(tcfData) && iabVendorConsent }
}
