// Written for the vendored SDK (its tracing helper is in no file): trace-level logging under the SDK's logger.
package com.pelvatix.sdk.android.tracing

import org.slf4j.LoggerFactory

private val tracer by lazy { LoggerFactory.getLogger("com.pelvatix.sdk.android.tracing") }

fun trace(message: String) {
    tracer.trace(message)
}
