/*
 * Names three authentication enforcement states: optional, required, or unknown.
 */
package com.talsano.surveys.infrastructure.storage.contacts

enum class AuthenticationEnforcement {
    OPTIONAL,
    REQUIRED,
    UNKNOWN,
}
