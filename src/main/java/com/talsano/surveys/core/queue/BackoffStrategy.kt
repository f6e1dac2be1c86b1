package com.talsano.surveys.core.queue

/**
 * Defines the backoff strategy to use for retry attempts.
 * Implement this interface to control the delay between retries.
 */
interface BackoffStrategy {

    /**
     * Returns the delay in milliseconds to wait before the next retry attempt.
     * @param attemptNumber The number of the next attempt to perform.
     * @return The delay in milliseconds.
     */
    fun getDelayMillis(attemptNumber: Int): Long

    /**
     * Shared instances; DEFAULT is stateless and NO_RETRY is created once here.
     */
    companion object {
        /** Default backoff strategy with 5 second delay up to the third attempt
         * followed by 15 second delay for all later attempts. */
        val DEFAULT: BackoffStrategy = DefaultBackoffStrategy()

        /** Backoff strategy that does not retry any task */
        val NO_RETRY: BackoffStrategy = NoRetryBackoffStrategy()
    }
}
