package com.sysato.androidclient.app

/**
 * Error details for error handling.
 *
 * @property isOffline True if error is due to network connectivity issues
 * @property error The throwable that caused the error, if available
 */
data class ErrorDetails(
    val isOffline: Boolean = false,
    val error: Throwable? = null
)
