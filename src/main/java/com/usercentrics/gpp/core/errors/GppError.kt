package com.usercentrics.gpp.core.errors

/**
 * Base exception class for all GPP errors
 */
public open class GppError(
    message: String,
    cause: Throwable? = null
) : Exception(message, cause)
