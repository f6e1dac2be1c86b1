/*
 * Carries a single flag, isInOnboarding, which defaults to false when omitted.
 */
package com.sysato.androidclient.content.privacy.newscreen.model

data class ConsentParameters(
    val isInOnboarding: Boolean = false,
)
