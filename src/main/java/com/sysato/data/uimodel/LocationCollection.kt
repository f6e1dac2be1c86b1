/*
 * Holds the locations found for a search query together with that query.
 */
package com.sysato.data.uimodel

data class LocationCollection(
    val searchQuery: String,
    val locations: List<Location>,
)
