/*
 * A consent state with two values, so a when expression over it needs both branches to be
 * exhaustive.
 */
package com.sysato.privacy.uistate

enum class ConsentState {
    SHOW_CONSENT,
    UPDATED
}
