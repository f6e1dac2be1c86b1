package com.talsano.surveys.infrastructure.storage.contacts

import android.text.format.DateUtils
import com.talsano.surveys.entities.models.ContactAction
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Events enqueued within 3000 ms of the one that started the timer are delivered together.
 */
private const val THROTTLE_DELAY_MS = 3 * DateUtils.SECOND_IN_MILLIS

/**
 * Marks all [ContactAction.InvokeEvent] as scheduled in the [ContactStore].
 */
fun ContactStore.markEventsAsScheduled() {
    updateContactActions { currentActions ->
        currentActions.map {
            when (it) {
                is ContactAction.InvokeEvent -> it.copy(isScheduled = true)
                else -> it
            }
        }
    }
}

/**
 * Batches InvokeEvent actions in the ContactStore and hands each unscheduled one to
 * onEventThrottled once the delay elapses. The first enqueue of a batch starts the timer; later
 * enqueues do not restart it.
 */
class TalsanoContactEventsThrottle(
    private val contactStore: ContactStore,
    dispatcher: CoroutineDispatcher,
) : ContactEventsThrottle {

    override var onEventThrottled: (ContactAction.InvokeEvent) -> Unit = {}

    private val coroutineScope: CoroutineScope = CoroutineScope(dispatcher + SupervisorJob())

    private var throttleInProgress: Boolean = false

    private var flushJob: Job? = null

    override fun enqueue(action: ContactAction.InvokeEvent) {
        // The store is the lock, so enqueue and flush see one consistent action list and
        // throttleInProgress flag.
        synchronized(contactStore) {
            // Merge the new event into the last unscheduled one when possible, otherwise append it.
            contactStore.updateContactActions { currentActions ->
                mergeOrAppend(currentActions, action)
            }

            // Only the first enqueue of a batch starts a timer; later ones ride along with the
            // pending flush.
            if (!throttleInProgress) {
                throttleInProgress = true
                scheduleFlush()
            }
        }
    }

    /**
     * Merges the new event into the last unscheduled event only if both of them have the same
     * contact data and the number of events won't exceed 100. Otherwise, just
     * appends the new event.
     */
    private fun mergeOrAppend(
        currentActions: List<ContactAction>,
        newAction: ContactAction.InvokeEvent,
    ): List<ContactAction> {
        // Only the last unscheduled event is a merge candidate; events already marked scheduled
        // are never altered.
        val lastUnscheduledEvent = getUnscheduledEvents(currentActions).lastOrNull()

        return if (lastUnscheduledEvent != null && canBeMergedWith(lastUnscheduledEvent, newAction)) {
            currentActions.map {
                if (it == lastUnscheduledEvent) mergeWith(lastUnscheduledEvent, newAction) else it
            }
        } else {
            currentActions + newAction
        }
    }

    private fun scheduleFlush() {
        flushJob?.cancel()
        flushJob = coroutineScope.launch {
            delay(THROTTLE_DELAY_MS)
            onFlushDelayElapsed()
        }
    }

    private fun onFlushDelayElapsed() {
        // Reading, marking and resetting the flag under one lock means a concurrent enqueue either
        // lands in this batch or starts a new timer.
        val unscheduledEvents = synchronized(contactStore) {
            val result = getUnscheduledEvents(contactStore.loadContactActions())
            // Mark all the events as scheduled, so that when enqueuing new events from another thread,
            // they won't be merged with any of the ones that are going to be flushed.
            contactStore.markEventsAsScheduled()
            throttleInProgress = false
            // The copies carry isScheduled = true to match what the store now holds.
            return@synchronized result.map { it.copy(isScheduled = true) }
        }
        // Callbacks run after the lock is released.
        unscheduledEvents.forEach { event -> onEventThrottled(event) }
    }

    override suspend fun awaitNextFlush() {
        // The job is read under the lock; when no flush was ever scheduled this returns at once.
        synchronized(contactStore) { flushJob }?.join()
    }

    private fun getUnscheduledEvents(actions: List<ContactAction>): List<ContactAction.InvokeEvent> {
        return actions
            .mapNotNull { it as? ContactAction.InvokeEvent }
            .filterNot { it.isScheduled }
    }

    private fun canBeMergedWith(
        first: ContactAction.InvokeEvent,
        second: ContactAction.InvokeEvent,
    ): Boolean {
        val isContactMatching = (first.userId == second.userId &&
                first.userKey == second.userKey &&
                first.respondentUuid == second.respondentUuid)

        val maxEvents = 100
        // Example: 60 + 40 events merge into one action; 60 + 41 stay as two actions.
        val maxEventsNotExceeded = first.events.size + second.events.size <= maxEvents

        return isContactMatching && maxEventsNotExceeded
    }

    private fun mergeWith(
        first: ContactAction.InvokeEvent,
        second: ContactAction.InvokeEvent,
    ): ContactAction.InvokeEvent {
        // The first event's entries stay ahead of the second's, keeping enqueue order.
        return ContactAction.InvokeEvent(
            userId = first.userId,
            userKey = first.userKey,
            respondentUuid = first.respondentUuid,
            events = first.events + second.events,
            isScheduled = first.isScheduled
        )
    }
}
