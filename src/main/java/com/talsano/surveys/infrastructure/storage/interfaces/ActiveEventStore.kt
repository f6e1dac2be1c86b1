/*
 * Extends the active-event provider with writes for a postponed event and an active event, each
 * taking a nullable value.
 */
package com.talsano.surveys.infrastructure.storage.interfaces

import com.talsano.surveys.targeting.ActiveEvent
import com.talsano.surveys.targeting.provider.ActiveEventProvider

internal interface ActiveEventStore : ActiveEventProvider {
    fun savePostponedEvent(postponedEvent: ActiveEvent?)
    fun saveActiveEvent(activeEvent: ActiveEvent?)
}
