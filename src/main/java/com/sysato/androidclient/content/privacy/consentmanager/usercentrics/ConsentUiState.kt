/*
 * A consent action state plus an optional message; shouldContinue defaults to false.
 */
package com.sysato.androidclient.content.privacy.consentmanager.usercentrics

data class ConsentUiState(
    val state: ConsentActionState,
    val message: String? = null,
    val shouldContinue: Boolean = false,
)
