/*
 * Separator row whose key prefixes the id, so id "a" gives "separator_a".
 */
package com.sysato.androidclient.content.pollen.newscreen.uistate

internal data class PollenCardSeparator(
    val id: String,
) : PollenListItemUiState(
    key = "separator_$id",
)
