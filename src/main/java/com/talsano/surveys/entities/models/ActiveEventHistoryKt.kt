@file:JvmName("ActiveEventHistoryKt")

package com.talsano.surveys.entities.models

/**
 * Keeps firstOccurrenceMs. For example, a count of 1 becomes 2 and lastOccurrenceMs becomes
 * invokeTimeMs.
 */
internal fun ActiveEventHistory.updatedWithNewOccurrence(invokeTimeMs: Long) =
    copy(
        occurrenceCount = occurrenceCount + 1,
        lastOccurrenceMs = invokeTimeMs,
    )
