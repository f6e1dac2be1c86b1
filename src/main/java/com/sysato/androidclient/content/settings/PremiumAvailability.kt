/*
 * Decides whether premium is offered, using the locale's country and the app flavor. Premium is
 * available only when the country is DE, AT or CH and AppFlavor.isWeather() is true.
 */
package com.sysato.androidclient.content.settings

import com.sysato.shared.util.AppFlavor
import com.sysato.shared.util.locale.AppLocaleManager
import com.sysato.shared.util.locale.SupportedCountries

class PremiumAvailability(private val appLocaleManager: AppLocaleManager) {

    fun available(): Boolean {
        // Both sides are lowercased before comparing, so "de" and "DE" match.
        val countryCode = appLocaleManager.country.lowercase()
        val availableForPremiumCountries = countryCode in COUNTRIES_WITH_PREMIUM_AVAILABLE.map {
            it.name.lowercase()
        }

        return availableForPremiumCountries && AppFlavor.isWeather()
    }

    companion object {
        private val COUNTRIES_WITH_PREMIUM_AVAILABLE = listOf(
            SupportedCountries.DE,
            SupportedCountries.AT,
            SupportedCountries.CH
        )
    }
}
