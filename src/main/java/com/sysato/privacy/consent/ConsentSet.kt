/*
 * Groups the app's consents by kind and also offers them as one flat list of the common Consent
 * base type.
 */
package com.sysato.privacy.consent

import com.sysato.privacy.consent.purpose.PurposeConsent
import com.sysato.privacy.consent.vendor.VendorConsent

data class ConsentSet(
    val vendorConsents: List<VendorConsent>,
    val purposeConsents: List<PurposeConsent>,
    val ixtaZaConsents: List<IxtaZaConsentHandler>,
    val serviceConsents: List<ServiceConsent>,
    val marketingConsents: List<MarketingConsent>,
){
    /**
     * The list is built once, at construction, in the order service, vendor, purpose, IxtaZa,
     * marketing. Because it is declared in the class body, equals, hashCode, toString and copy
     * ignore it.
     */
    val consentList = mutableListOf<Consent>().also {
        it.addAll(serviceConsents)
        it.addAll(vendorConsents)
        it.addAll(purposeConsents)
        it.addAll(ixtaZaConsents)
        it.addAll(marketingConsents)
    }
}
