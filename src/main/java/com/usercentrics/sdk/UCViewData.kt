/*
 * Bundles optional per-variant view settings and exposes the one matching uiVariant.
 */
package com.usercentrics.sdk

import com.usercentrics.sdk.models.common.UIVariant
import com.usercentrics.sdk.models.settings.UCViewSettings

class UCViewData(
    val controllerId: String,
    val uiVariant: UIVariant,
    private val gdprUI: UCViewSettings? = null,
    private val ccpaUI: UCViewSettings? = null,
    private val tcfUI: UCViewSettings? = null
) {
    /**
     * Throws if the matching settings are null, for example uiVariant TCF with tcfUI absent.
     */
    val settings: UCViewSettings
        get() = when (uiVariant) {
            UIVariant.DEFAULT -> gdprUI!!
            UIVariant.CCPA -> ccpaUI!!
            UIVariant.TCF -> tcfUI!!
        }
}
