/*
 * Converts the list of ContactAction values to and from a JSON string with the injected Json
 * instance, so encoding options come from its configuration.
 */
package com.talsano.surveys.infrastructure.storage.contacts

import com.talsano.surveys.entities.models.ContactAction
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class TalsanoContactActionSerializer(
    private val jsonSerialization: Json,
) : ContactActionSerializer {
    override fun serializeContactActions(actions: List<ContactAction>): String {
        return jsonSerialization.encodeToString(actions)
    }

    override fun deserializeContactActions(serializedActions: String): List<ContactAction> {
        // Errors from malformed input are not caught here and reach the caller.
        return jsonSerialization.decodeFromString(serializedActions)
    }
}
