/*
 * Reads single purpose and special feature decisions out of TcfData by fixed id. Each property
 * takes the first entry whose id matches and returns its accepted or legitimate-interest flag. An
 * absent entry yields false, so missing data reads as denied rather than failing. The ids are the
 * constants at the end of the file.
 */
package com.sysato.privacy.util

import com.sysato.privacy.uistate.TcfData

internal val TcfData.specialFeatureConsent: Boolean
    get() {
        // Special feature id 2 has the same value as PURPOSE_2_BASIC_ADS, but it is looked up in
        // specialFeatures, so the two do not collide.
        return this.specialFeatures.firstOrNull { it.id == SPECIAL_FEATURE_ID }?.accepted ?: false
    }

/**
 * If purposes holds duplicate ids, only the first match counts.
 */
internal val TcfData.purpose1Consent: Boolean
    get() = this.purposes.firstOrNull { it.id == PURPOSE_1_INFORMATION }?.accepted ?: false

internal val TcfData.purpose2Consent: Boolean
    get() = this.purposes.firstOrNull { it.id == PURPOSE_2_BASIC_ADS }?.accepted ?: false
/**
 * Reads the legitimate-interest flag of the same purpose 2 entry, so this getter and
 * purpose2Consent can differ.
 */
internal val TcfData.purpose2Legit: Boolean
    get() = this.purposes.firstOrNull { it.id == PURPOSE_2_BASIC_ADS }?.legitimateInterestAccepted
        ?: false

internal val TcfData.purpose3Consent: Boolean
    get() = this.purposes.firstOrNull { it.id == PURPOSE_3_PERSONALIZED_ADS_PROFILE }?.accepted
        ?: false

internal val TcfData.purpose5Consent: Boolean
    get() = this.purposes.firstOrNull { it.id == PURPOSE_5_PERSONALIZED_CONTENT_PROFILE }?.accepted
        ?: false

internal val TcfData.purpose7Consent: Boolean
    get() = this.purposes.firstOrNull { it.id == PURPOSE_7_AD_PERFORMANCE }?.accepted
        ?: false
internal val TcfData.purpose7Legit: Boolean
    get() = this.purposes.firstOrNull { it.id == PURPOSE_7_AD_PERFORMANCE }?.legitimateInterestAccepted
        ?: false


internal val TcfData.purpose9Consent: Boolean
    get() = this.purposes.firstOrNull { it.id == PURPOSE_9_MARKET_RESEARCH }?.accepted
        ?: false
internal val TcfData.purpose9Legit: Boolean
    get() = this.purposes.firstOrNull { it.id == PURPOSE_9_MARKET_RESEARCH }?.legitimateInterestAccepted
        ?: false

internal val TcfData.purpose10Consent: Boolean
    get() = this.purposes.firstOrNull { it.id == PURPOSE_10_IMPROVE_PRODUCTS }?.accepted
        ?: false
internal val TcfData.purpose10Legit: Boolean
    get() = this.purposes.firstOrNull { it.id == PURPOSE_10_IMPROVE_PRODUCTS }?.legitimateInterestAccepted
        ?: false

const val SPECIAL_FEATURE_ID = 2
const val PURPOSE_1_INFORMATION = 1
const val PURPOSE_2_BASIC_ADS = 2
const val PURPOSE_3_PERSONALIZED_ADS_PROFILE = 3
const val PURPOSE_4_PERSONALIZED_ADS = 4
const val PURPOSE_5_PERSONALIZED_CONTENT_PROFILE = 5
const val PURPOSE_6_PERSONALIZED_CONTENT = 6
const val PURPOSE_7_AD_PERFORMANCE = 7
const val PURPOSE_8_CONTENT_PERFORMANCE = 8
const val PURPOSE_9_MARKET_RESEARCH = 9
const val PURPOSE_10_IMPROVE_PRODUCTS = 10
