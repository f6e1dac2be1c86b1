package com.talsano.surveys.infrastructure.storage.contacts

import com.talsano.surveys.entities.models.ContactAction

/** Collects event actions for a while and hands each batch on to [onEventThrottled]. */
interface ContactEventsThrottle {
    var onEventThrottled: (ContactAction.InvokeEvent) -> Unit
    fun enqueue(action: ContactAction.InvokeEvent)
    suspend fun awaitNextFlush()
}

/** Turns the queued contact actions into text for the store and back. */
interface ContactActionSerializer {
    fun serializeContactActions(actions: List<ContactAction>): String
    fun deserializeContactActions(serializedActions: String): List<ContactAction>
}
