/*
 * Combines the header, footer and content settings of one layer.
 */
package com.usercentrics.sdk.models.settings

import com.usercentrics.sdk.models.api.UCLinkType

class UCLayerSettings(
    val headerSettings: UCHeaderSettings,
    val footerSettings: UCFooterSettings,
    val contentSettings: UCContentSettings
) {
    /**
     * Passes the link straight to the content settings, so the header and footer settings play no
     * part in opening it.
     */
    fun openLink(link: UCLinkType) {
        contentSettings.openLink(link)
    }
}
