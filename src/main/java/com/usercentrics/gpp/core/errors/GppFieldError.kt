package com.usercentrics.gpp.core.errors

/**
 * Exception thrown when there's an error with a specific field in a GPP section
 */
public class GppFieldError(
    message: String,
    cause: Throwable? = null
) : GppError(message, cause)
