package com.usercentrics.gpp.core.errors

/**
 * Exception thrown when a decoding error occurs in GPP processing
 */
public class GppDecodingError(
    message: String,
    cause: Throwable? = null
) : GppError(message, cause)
