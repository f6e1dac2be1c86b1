/*
 * A service with a single accepted flag, unlike the two flags in Purpose.
 */
package com.sysato.privacy.uistate

data class Service(
    val id: String,
    val name: String,
    val accepted: Boolean
)
