/*
 * Sealed root for location errors; subclasses must share this package and module.
 */
package com.sysato.location.exception

sealed class LocationException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
