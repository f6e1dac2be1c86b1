/*
 * Exception subclass that carries only a caller-supplied message string.
 */
package com.sysato.navigation.deeplink

class DeeplinkException(
    message: String
) : Exception(message)
