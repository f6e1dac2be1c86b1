/*
 * Concrete location error that forwards message and optional cause to its sealed base.
 */
package com.sysato.location.exception

class LocationPermissionException(message: String?, cause: Throwable? = null) : LocationException(message, cause)
