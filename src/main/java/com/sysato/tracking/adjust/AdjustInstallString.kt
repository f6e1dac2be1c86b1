package com.sysato.tracking.adjust

import com.sysato.shared.util.locale.AppLocaleManager

/**
 * How the user came to the app: country, attribution network and, when known, install date,
 * joined by underscores.
 */
fun getAdjustInstallString(
    appLocaleManager: AppLocaleManager,
    adjustAttributeNetwork: String,
    trackingInstallDate: String,
): String = listOf(appLocaleManager.supportedCountryOrDefault, adjustAttributeNetwork, trackingInstallDate)
    .filter { it.isNotEmpty() }
    .joinToString("_")
