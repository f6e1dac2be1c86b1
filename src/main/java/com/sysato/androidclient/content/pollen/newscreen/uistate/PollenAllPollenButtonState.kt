/*
 * Holds an expanded flag; every instance shares one fixed key, whatever the flag.
 */
package com.sysato.androidclient.content.pollen.newscreen.uistate

internal data class PollenAllPollenButtonState(
    val expanded: Boolean,
) : PollenListItemUiState(
    key = "all_pollen_button",
)
