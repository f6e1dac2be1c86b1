/*
 * Sealed base for list rows; every subtype must pass a key string up.
 */
package com.sysato.androidclient.content.pollen.newscreen.uistate

sealed class PollenListItemUiState(val key: String)
