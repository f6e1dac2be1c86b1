package com.usercentrics.gpp.core.errors

/**
 * Exception thrown when attempting to use an unsupported GPP section
 */
public class GppUnsupportedSectionError(
    message: String,
    cause: Throwable? = null
) : GppError(message, cause)
