/*
 * Holds the title of one location suggestion, which may be null.
 */
package com.sysato.data.uimodel

data class LocationAutosuggest(
    val title: String?
)
