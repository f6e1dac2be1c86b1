/*
 * A LocationException subtype whose cause defaults to null when only a message is given.
 */
package com.sysato.location.exception

class LocationApiException(message: String?, cause: Throwable? = null) :
    LocationException(message, cause)
