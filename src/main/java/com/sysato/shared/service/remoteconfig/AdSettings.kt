/*
 * Lists the advertising switches, each with a string resource id, a display title and a default
 * state. AdSettingsService.getAdSettings returns these constants in declaration order, and its
 * getState and setState overloads take them as keys. This AMAZON and PREBID are separate from the
 * constants of the same name in AdsTestDemand.
 */
package com.sysato.shared.service.remoteconfig

import androidx.annotation.StringRes
import com.sysato.shared.R

/**
 * defaultState falls back to false. Four entries pass true: LIMIT_INTERSTITIAL_FREQUENCY, AMAZON,
 * PREBID and AUTOMATIC_AD_RELOAD. FORCE_ADS and MOCK_ADS use the false fallback, and
 * ADS_FORECAST_DETAIL passes false explicitly.
 */
enum class AdSettings(
    @StringRes val id: Int,
    val title: String,
    val defaultState: Boolean = false
) {
    /**
     * /*------------------------------------
     * Provides direct access to banner, video and interstitial ads
     * ------------------------------------*/
     */
    FORCE_ADS(R.string.prefs_advanced_key_advertisement_force_ads, "Force ADS"),

    /**
     * /*------------------------------------
     * Interstitial ad frequency capping
     * ------------------------------------*/
     */
    LIMIT_INTERSTITIAL_FREQUENCY(R.string.prefs_advanced_key_advertisement_interstitial_fc, "Limit Interstitial Frequency", true),

    /**
     * /*------------------------------------
     * Enable mock ads
     * ------------------------------------*/
     */
    MOCK_ADS(R.string.prefs_advanced_key_enable_mock_ads, "Enable Mock Ads"),

    /**
     * /*------------------------------------
     * Enable/Disable A9/Amazon Bidding
     * ------------------------------------*/
     */
    AMAZON(R.string.prefs_advanced_key_enable_amazon, "Enable Amazon", true),

    /**
     * /*------------------------------------
     * Enable/Disable Prebid Bidding
     * ------------------------------------*/
     */
    PREBID(R.string.prefs_advanced_key_enable_prebid, "Enable Prebid", true),

    /**
     * /*------------------------------------
     * Enable/Disable automatic ad reloading
     * ------------------------------------*/
     */
    AUTOMATIC_AD_RELOAD(R.string.prefs_advanced_key_enable_ad_reload, "Automatic Ad Reload", true),

    /**
     * /*------------------------------------
     * Enable/Disable ad forecast detail
     * ------------------------------------*/
     */
    ADS_FORECAST_DETAIL(R.string.prefs_advanced_key_enable_ad_forecast_detail, "Ads in forecast detail", false)
}
