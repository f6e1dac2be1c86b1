package com.talsano.surveys.utils

/**
 * The clock the targeting reads, in milliseconds since the epoch.
 */
interface TimestampProvider {
    fun currentTimeMillis(): Long
}
