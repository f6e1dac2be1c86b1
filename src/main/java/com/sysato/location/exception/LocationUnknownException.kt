/*
 * Concrete location error; forwards message and optional cause to the sealed base.
 */
package com.sysato.location.exception

class LocationUnknownException(message: String?, cause: Throwable? = null) : LocationException(message, cause)
