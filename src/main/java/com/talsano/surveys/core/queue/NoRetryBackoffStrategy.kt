package com.talsano.surveys.core.queue

/**
 * Backoff strategy that does not retry: a negative delay stops the scheduler's run after a failed
 * task.
 */
class NoRetryBackoffStrategy : BackoffStrategy {
    override fun getDelayMillis(attemptNumber: Int): Long = -1L
}
