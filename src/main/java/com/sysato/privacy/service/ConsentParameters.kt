package com.sysato.privacy.service

/**
 * What decides which consent settings the user gets.
 */
data class ConsentParameters(
    val isPremium: Boolean,
    val isCountryGermany: Boolean,
    val isCountryUs: Boolean,
    val language: String,
)
