/*
 * Declares a stateless singleton case of ConsentState; as a data object, its toString prints its
 * name.
 */
package com.sysato.privacy.uistate

data object ConsentError : ConsentState()
