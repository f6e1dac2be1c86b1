/*
 * Boolean readers over TCF data that look up one purpose or special feature by numeric id and
 * report its consent or legitimate-interest flag. Each lookup takes the first entry with the
 * matching id. A missing entry, a null flag and a false flag all read as false, so callers cannot
 * tell an absent entry from a refused one.
 */
package com.sysato.androidclient.content.privacy.consentmanager.usercentrics

import com.usercentrics.sdk.services.tcf.interfaces.TCFData

private const val SPECIAL_FEATURE_ID = 2
/**
 * This reads the specialFeatures list, not purposes, matching on SPECIAL_FEATURE_ID.
 */
internal val TCFData.specialFeatureConsent: Boolean
    get() = specialFeatures.firstOrNull { it.id == SPECIAL_FEATURE_ID }?.consent == true

internal val TCFData.purpose1Consent: Boolean get() = purposes.firstOrNull { it.id == 1 }?.consent == true
internal val TCFData.purpose2Consent: Boolean get() = purposes.firstOrNull { it.id == 2 }?.consent == true
/**
 * The Legit variants read legitimateInterestConsent instead of consent for the same purpose id.
 */
internal val TCFData.purpose2Legit: Boolean
    get() = purposes.firstOrNull { it.id == 2 }?.legitimateInterestConsent == true
internal val TCFData.purpose3Consent: Boolean get() = purposes.firstOrNull { it.id == 3 }?.consent == true
internal val TCFData.purpose5Consent: Boolean get() = purposes.firstOrNull { it.id == 5 }?.consent == true
internal val TCFData.purpose7Consent: Boolean get() = purposes.firstOrNull { it.id == 7 }?.consent == true
internal val TCFData.purpose7Legit: Boolean
    get() = purposes.firstOrNull { it.id == 7 }?.legitimateInterestConsent == true
internal val TCFData.purpose9Consent: Boolean get() = purposes.firstOrNull { it.id == 9 }?.consent == true
internal val TCFData.purpose9Legit: Boolean
    get() = purposes.firstOrNull { it.id == 9 }?.legitimateInterestConsent == true
internal val TCFData.purpose10Consent: Boolean get() = purposes.firstOrNull { it.id == 10 }?.consent == true
internal val TCFData.purpose10Legit: Boolean
    get() = purposes.firstOrNull { it.id == 10 }?.legitimateInterestConsent == true
