/*
 * Tracks one screen a targeting condition waits on: when it was first entered, plus its pending
 * timer task. A timestamp of 0 means "not entered". So updateEntryTimeIfShould keeps only the
 * first entry, and calculateRemainingTime returns the full delay until one is recorded.
 */
package com.talsano.surveys.targeting

import java.util.TimerTask

internal class ScreenCondition(
    val screenName: String,
    var timerTask: TimerTask? = null
) {

    var entryTs: Long = 0
        private set

    fun calculateRemainingTime(baseDelayInMs: Long, currentTs: Long): Long {
        // Example: delay 5000, entered at 1000, now 3000 gives 3000 left; once overdue the result
        // is zero or negative.
        return if (entryTs != 0L) baseDelayInMs - (currentTs - entryTs) else baseDelayInMs
    }

    fun updateEntryTimeIfShould(currentTs: Long) {
        if (entryTs == 0L) {
            entryTs = currentTs
        }
    }

    fun resetFirstEntryTimestamp() {
        entryTs = 0L
    }

    fun cancelTask() {
        timerTask?.cancel()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // entryTs is left out, so equality depends only on the screen name and the task instance.
        if (other?.javaClass != ScreenCondition::class.java) return false
        other as ScreenCondition
        if (screenName != other.screenName) return false
        if (timerTask != other.timerTask) return false
        return true
    }

    override fun hashCode(): Int {
        var result = screenName.hashCode()
        result = 31 * result + (timerTask?.hashCode() ?: 0)
        return result
    }
}
