/*
 * Declares a stateless singleton case of ConsentState; as a data object, equality and toString
 * come for free.
 */
package com.sysato.privacy.uistate

data object ShowConsent : ConsentState()
