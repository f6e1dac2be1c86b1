package com.talsano.surveys.core.queue

/**
 * A task of the [TaskScheduler]'s queue: true when it is done, false when it failed and is run
 * again after the backoff delay.
 */
interface QueueTask {
    suspend fun run(): Boolean
}
