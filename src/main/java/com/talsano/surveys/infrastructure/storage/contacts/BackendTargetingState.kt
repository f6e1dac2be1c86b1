/*
 * Names three backend targeting states: enabled, disabled, or unknown.
 */
package com.talsano.surveys.infrastructure.storage.contacts

enum class BackendTargetingState {
    ENABLED,
    DISABLED,
    UNKNOWN,
}
