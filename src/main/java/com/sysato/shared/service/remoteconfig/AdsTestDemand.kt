/*
 * Lists the test demand sources for ads, each with a string resource id, a display title and a
 * default state. Only DEFAULT passes true; the other four keep the false fallback.
 */
package com.sysato.shared.service.remoteconfig

import androidx.annotation.StringRes
import com.sysato.shared.R

/**
 * The titles are plain strings that sit apart from the resource ids.
 */
enum class AdsTestDemand(
    @StringRes val id: Int,
    val title: String,
    val defaultState: Boolean = false
) {
    /**
     * Default demand
     */
    DEFAULT(R.string.prefs_advanced_key_custom_targ_param_default, "default values", true),
    /**
     * Amazon demo-only
     */
    AMAZON(R.string.prefs_advanced_key_custom_targ_param_amazon, "amazon-only"),

    /**
     * Prebid demo-only
     */
    PREBID(R.string.prefs_advanced_key_custom_targ_param_prebid, "prebid-only"),

    /**
     * ADX demand only
     */
    ADX(R.string.prefs_advanced_key_custom_targ_param_adx, "adx-only"),

    /**
     * OpenBidding demand only
     */
    OPEN_BIDDING(R.string.prefs_advanced_key_custom_targ_param_openbidding, "openbidding-only");
}
