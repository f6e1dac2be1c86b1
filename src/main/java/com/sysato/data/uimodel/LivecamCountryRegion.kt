/*
 * Holds a country with its region IDs and builds the LiveRegion list for that country.
 */
package com.sysato.data.uimodel

import com.sysato.data.legacy.LiveRegion
import java.io.Serializable

data class LivecamCountryRegion(
    val country: String? = "",
    val regions: List<String>? = emptyList()
) : Serializable {
    companion object {
        private const val serialVersionUID = 42L
    }

    /**
     * The first entry is always country-wide, with a null ID; regions ["a","b"] give three
     * entries, while ["a"] gives only one.
     */
    fun getRegionsForApp(): List<LiveRegion> = buildList {
        add(LiveRegion(null, country, hasMultipleRegions()))

        regions?.takeIf { hasMultipleRegions() }?.let { regionStrings ->
            addAll(regionStrings.map { id ->
                LiveRegion(
                    id,
                    country,
                    hasMultipleRegions()
                )
            })
        }
    }

    fun hasMultipleRegions() = (regions?.size ?: 0) > 1
    /**
     * A null or empty country falls back to "TOP".
     */
    fun getTitle(): CharSequence = if (country.isNullOrEmpty()) "TOP" else country
}
