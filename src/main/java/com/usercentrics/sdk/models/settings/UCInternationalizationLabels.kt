/*
 * Bundles the general and service labels with cookie information labels, which may be null.
 */
package com.usercentrics.sdk.models.settings

import com.usercentrics.sdk.models.gdpr.UCCookieInformationLabels

class UCInternationalizationLabels(
    val general: UCGeneralLabels,
    val service: UCServiceLabels,
    val cookieInformationLabels: UCCookieInformationLabels?
)
