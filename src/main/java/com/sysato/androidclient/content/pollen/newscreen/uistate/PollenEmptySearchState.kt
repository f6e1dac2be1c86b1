/*
 * Empty-search row keeping the query text, though its key ignores the query.
 */
package com.sysato.androidclient.content.pollen.newscreen.uistate

internal data class PollenEmptySearchState(
    val query: String,
) : PollenListItemUiState(
    key = "empty_search",
)
