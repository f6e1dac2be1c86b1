/*
 * Holds the search-active flag and query; every instance uses the key "legend".
 */
package com.sysato.androidclient.content.pollen.newscreen.uistate

internal data class PollenSearchAndLegendState(
    val searchActive: Boolean,
    val query: String,
) : PollenListItemUiState(
    key = "legend",
)
