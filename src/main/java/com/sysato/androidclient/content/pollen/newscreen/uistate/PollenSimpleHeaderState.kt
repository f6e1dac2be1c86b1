/*
 * Gives a titled section header keyed by its id, so equal ids give equal keys.
 */
package com.sysato.androidclient.content.pollen.newscreen.uistate

internal data class PollenSimpleHeaderState(
    val id: String,
    val title: String
) : PollenListItemUiState("header_simple_$id")
