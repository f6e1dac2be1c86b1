/*
 * Singleton row for the empty saved case, always keyed by one constant string.
 */
package com.sysato.androidclient.content.pollen.newscreen.uistate

internal data object PollenEmptySavedState : PollenListItemUiState(key = "empty_saved")
