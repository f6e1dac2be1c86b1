/*
 * Holds a latitude/longitude pair for each country code. getCoordinates matches a code against the
 * enum names ignoring case and returns DE's pair when the code is null or unknown.
 */
package com.sysato.shared.util.locale

enum class Country(val latitude: Double, val longitude: Double) {
    US(38.8951, -77.0364),
    FR(48.8566, 2.3522),
    DE(52.5200, 13.4050),
    IT(41.9028, 12.4964),
    ES(40.4168, -3.7038),
    SE(59.3293, 18.0686),
    RO(44.4268, 26.1025),
    SK(48.1486, 17.1077),
    PL(52.2297, 21.0122),
    DK(55.6761, 12.5683),
    AT(48.2082, 16.3738),
    CH(46.9481, 7.4474),
    CZ(50.0755, 14.4378),
    NL(52.3676, 4.9041),
    GB(51.5074, -0.1278),
    /**
     * ROW carries the same values as DE, so "ROW" and an unmatched code resolve to identical
     * coordinates.
     */
    ROW(52.5200, 13.4050);

    companion object {
        private val defaultCountry = DE

        /**
         * For example, "gb" matches GB, while null or "JP" gets DE's pair.
         */
        fun getCoordinates(countryCode: String?): Pair<Double, Double> {
            val country = entries.firstOrNull { it.name.equals(countryCode, ignoreCase = true) }
            return if (country != null) {
                Pair(country.latitude, country.longitude)
            } else {
                Pair(defaultCountry.latitude, defaultCountry.longitude)
            }
        }
    }
}
