/*
 * Declares one operation, persist, which takes a TouristRegionSuggestion; implementations decide
 * where it is stored.
 */
package com.sysato.androidclient.content.tourist

interface TouristRegionFavoriteBO {
    fun persist(touristRegionSuggestion: TouristRegionSuggestion)
}
