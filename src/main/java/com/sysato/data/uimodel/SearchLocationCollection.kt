/*
 * Pairs the query text with the locations found for it, a list that may be empty.
 */
package com.sysato.data.uimodel

data class SearchLocationCollection(
    val searchQuery: String,
    val searchLocations: List<SearchLocation>
)
