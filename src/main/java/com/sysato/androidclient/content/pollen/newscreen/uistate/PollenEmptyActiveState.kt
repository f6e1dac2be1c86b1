/*
 * Empty-active row carrying an expanded flag; its key stays fixed regardless of it.
 */
package com.sysato.androidclient.content.pollen.newscreen.uistate

internal data class PollenEmptyActiveState(
    val expanded: Boolean,
) : PollenListItemUiState(
    key = "empty_active",
)
