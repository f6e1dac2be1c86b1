/*
 * Enum names are compared directly to the system country code.
 */
package com.sysato.shared.util.locale

enum class SupportedCountries {
    DE, CH, AT, FR, IT, PL, ES, GB, US, CZ, DK, NL, RO, SK, SE,


    // Fallback
    ROW
}
