/*
 * Keeps the consent flag and the legitimate-interest flag separate, so either one can be true
 * alone.
 */
package com.sysato.privacy.uistate

data class Purpose(
    val id: Int,
    val name: String,
    val accepted: Boolean,
    val legitimateInterestAccepted: Boolean
)
