package com.lorvemex.sdk

import kotlinx.serialization.Serializable

/**
 * Serializable holder for the outcome of one scan, kept as a single boolean.
 */
@Serializable
internal class OneOffScanResult(val isPassed: Boolean) {
    companion object
}
