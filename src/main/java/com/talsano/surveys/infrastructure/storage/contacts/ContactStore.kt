package com.talsano.surveys.infrastructure.storage.contacts

import com.talsano.surveys.entities.models.ContactAction

/**
 * Keeps the queued contact actions (the SDK's host hands in the store).
 */
interface ContactStore {
    fun loadContactActions(): List<ContactAction>
    fun updateContactActions(update: (List<ContactAction>) -> List<ContactAction>)
}
