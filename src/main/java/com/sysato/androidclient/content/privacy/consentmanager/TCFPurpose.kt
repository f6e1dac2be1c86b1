/*
 * Gives the purpose IDs 1 through 10 readable constant names, so callers can refer to a purpose by
 * name instead of by its bare number.
 */
package com.sysato.androidclient.content.privacy.consentmanager

object TCFPurpose {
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
}
