package com.talsano.surveys.core.queue

/**
 * Default implementation of BackoffStrategy that provides retry behavior with different delays:
 * - 5 second delay for the first 3 attempts
 * - 15 second delay for all subsequent attempts
 */
class DefaultBackoffStrategy : BackoffStrategy {
    /**
     * Attempts 1 to 3 wait 5000 ms and attempt 4 onward waits 15000 ms. Zero or negative numbers
     * also get the short delay.
     */
    override fun getDelayMillis(attemptNumber: Int): Long {
        return if (attemptNumber <= SHORT_DELAY_ATTEMPT_THRESHOLD) SHORT_DELAY_MS else LONG_DELAY_MS
    }

    companion object {
        const val SHORT_DELAY_ATTEMPT_THRESHOLD = 3
        const val SHORT_DELAY_MS = 5000L // 5 seconds
        const val LONG_DELAY_MS = 15000L // 15 seconds
    }
}
