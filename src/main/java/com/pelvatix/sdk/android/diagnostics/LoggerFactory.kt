package com.pelvatix.sdk.android.diagnostics

import org.slf4j.Logger

/**
 * Written for the vendored SDK from LKPReceiver's call: a logger by name.
 */
object LoggerFactory {
    fun loggerNamed(name: String): Logger = org.slf4j.LoggerFactory.getLogger(name)
}
