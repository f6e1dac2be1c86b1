/*
 * Header row keyed by prefixing the id, so distinct ids yield distinct keys.
 */
package com.sysato.androidclient.content.pollen.newscreen.uistate

internal data class PollenNoHeightHeaderState(
    val id: String,
) : PollenListItemUiState(
    key = "header_no_height_$id"
)
