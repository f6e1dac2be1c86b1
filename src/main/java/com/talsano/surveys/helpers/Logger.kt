package com.talsano.surveys.helpers

/**
 * The survey SDK's debug log.
 */
interface Logger {
    fun log(message: String)
    fun logException(message: String, exception: Throwable)
}
