package com.usercentrics.gpp.core.errors

/**
 * Exception thrown when an encoding error occurs in GPP processing
 */
public class GppEncodingError(
    message: String,
    cause: Throwable? = null
) : GppError(message, cause)
