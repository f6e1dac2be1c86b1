/*
 * Concrete location error passing its message and optional cause upward unchanged.
 */
package com.sysato.location.exception

class NoLocationException(message: String?, cause: Throwable? = null) : LocationException(message, cause)
