/*
 * Turns one Usercentrics TCFData snapshot into maps from consent handlers to the decision each one
 * should receive. Each public method builds a fresh LinkedHashMap for one handler group. It looks
 * up vendors, purposes and special features by numeric id and combines them with AND, sometimes
 * first ORing two helper results per purpose. The mapper keeps only the context and the snapshot,
 * so the methods can be called in any order. A missing id counts as false, except in the
 * ProSiebenSat1 and Adex maps.
 */
package com.sysato.androidclient.content.privacy.consentmanager.usercentrics

import android.content.Context

import com.usercentrics.sdk.services.tcf.interfaces.TCFData
import com.sysato.location.wcomlocate.core.Wcomlocate
import com.sysato.privacy.consent.BaseConsent
import com.sysato.privacy.consent.WcomLocateConsent
import com.sysato.privacy.consent.purpose.CustomTargetLimitedConsent
import com.sysato.privacy.consent.purpose.Purpose1InformationConsent
import com.sysato.privacy.consent.purpose.Purpose9MarketResearchConsent
import com.sysato.privacy.consent.vendor.WetterIABVendorConsent
import com.sysato.tracking.adex.AdexConsent
import com.sysato.tracking.consents.ProSiebenSat1Consent

class TcfDataConsentHandlerMapper(
    private val context: Context,
    private val tcfData: TCFData
) {

    /**
     * The WcomLocate entry depends on the vendor entry. It is true only when the WetterIAB vendor,
     * purpose 1 and special feature 1 are all consented, so vendor true with special feature 1
     * absent gives false. Insertion order puts the vendor handler first.
     */
    fun getWetterIABVendorConsentHandlerMap(wcomlocate: Wcomlocate): LinkedHashMap<BaseConsent, Boolean> {
        val consent = WetterIABVendorConsent(context)
        val map = linkedMapOf<BaseConsent, Boolean>()
        val consentVendor = tcfData.vendors.firstOrNull { it.id == consent.vendorId }?.consent ?: false
        map[consent] = consentVendor
        val wcomLocate = WcomLocateConsent(context) {
            wcomlocate.startOrStopTasks()
        }
        val consentP1 = tcfData.purposes.firstOrNull { it.id == 1 }?.consent ?: false
        val consentS1 = tcfData.specialFeatures.firstOrNull { it.id == 1 }?.consent ?: false
        // map[consent] is the vendor flag stored a few lines above, so this reuses that lookup.
        map[wcomLocate] = map[consent]!! && consentP1 && consentS1
        return map
    }

    fun getProSiebenSat1ConsentHandlerMap(): LinkedHashMap<BaseConsent, Boolean> {
        val consent = ProSiebenSat1Consent(context)
        val vendor = tcfData.vendors.find { it.id == ProSiebenSat1Consent(context).vendorId }
        val consentVendor = vendor?.consent
        return when {
            // Unlike the other methods, an unknown vendor or a null consent yields an empty map,
            // so no value is passed for ProSiebenSat1 at all.
            vendor == null || consentVendor == null -> linkedMapOf()
            else -> linkedMapOf(consent to consentVendor)
        }
    }

    fun getTheAdexConsentHandlerMap(): LinkedHashMap<BaseConsent, Boolean> {
        val consent = AdexConsent(context)
        val vendor = tcfData.vendors.firstOrNull { it.id == AdexConsent(context).vendorId }
        // When the Adex vendor is not in the list, the handler's own consent value is used instead
        // of false.
        val consentVendor = vendor?.consent ?: consent.consent
        val consentP1 = getPurpose1Consent(tcfData)
        val consentP3 = getPurpose3Consent(tcfData)
        val consentP5 = getPurpose5Consent(tcfData)
        val consentP7 = getPurpose7Consent(tcfData)
        val special = getSpecialFeatureConsent(tcfData)
        return linkedMapOf(consent to (consentVendor && consentP1 && consentP3 && consentP5 && consentP7 && special))
    }

    fun getPurpose1InformationConsentHandlerMap(): LinkedHashMap<BaseConsent, Boolean> {
        return linkedMapOf(
            Purpose1InformationConsent(context) to getPurpose1Consent(tcfData)
        )
    }

    fun getPurpose9MarketResearchConsentHandlerMap(): LinkedHashMap<BaseConsent, Boolean> {
        return linkedMapOf(
            Purpose9MarketResearchConsent(context) to getPurpose9Consent(
                tcfData
            )
        )
    }

    fun getLimitedConsentHandlerMap(): LinkedHashMap<BaseConsent, Boolean> {
        val consentP1 = getPurpose1Consent(tcfData)
        // Purpose 1 needs its single helper to be true. Purposes 2, 7, 9 and 10 each pass if
        // either of their two helpers is true, so purpose 9 with false and true still counts.
        val consentP2 = getPurpose2Consent(tcfData) || getPurpose2Legit(tcfData)
        val consentP7 = getPurpose7Consent(tcfData) || getPurpose7Legit(tcfData)
        val consentP9 = (getPurpose9Consent(tcfData) || getPurpose9Legit(tcfData))
        val consentP10 = getPurpose10Consent(tcfData) || getPurpose10Legit(tcfData)
        return linkedMapOf(CustomTargetLimitedConsent(context) to (consentP1 && consentP2 && consentP7 && consentP9 && consentP10))
    }

}
