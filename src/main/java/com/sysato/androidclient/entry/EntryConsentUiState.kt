/*
 * Immutable pair of toggle flag and consent state; the defaults mean toggle off and consent
 * Loading.
 */
package com.sysato.androidclient.entry

import com.sysato.privacy.uistate.ConsentState
import com.sysato.privacy.uistate.Loading

data class EntryConsentUiState(
    val newConsentActive: Boolean = false,
    val newConsentState: ConsentState = Loading
)
