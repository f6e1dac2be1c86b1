/*
 * Implements ContactsRepository as a no-op: every mutating call does nothing, backend targeting is
 * reported as not allowed, and both state properties start as UNKNOWN.
 */
package com.talsano.surveys.infrastructure.storage.contacts

import com.talsano.surveys.entities.models.ContactAction
import com.talsano.surveys.entities.survey.Survey
import com.talsano.surveys.infrastructure.network.contacts.BackendTargetingResult
import com.talsano.surveys.targeting.ActiveEvent
import com.talsano.surveys.traits.UserTrait

internal class EmptyContactsRepository : ContactsRepository {
    override fun init() {}

    override fun addEvent(event: ActiveEvent) {}

    override fun addSurveyInteraction(interaction: ContactAction.SurveyInteraction.Interaction) {}

    override fun updateUserTraits(updatedTraits: List<UserTrait>, savedTraits: List<UserTrait>) {}

    override val isBackendTargetingAllowed: Boolean = false

    /**
     * Always throws UnsupportedOperationException rather than returning null, so a caller that
     * ignores the false isBackendTargetingAllowed gets an exception.
     */
    override suspend fun checkBackendTargeting(surveysSatisfiedLocally: List<Survey>): BackendTargetingResult? {
        throw UnsupportedOperationException()
    }

    /**
     * Writes are stored, but nothing in this class reads them.
     */
    override var authenticationEnforcement: AuthenticationEnforcement = AuthenticationEnforcement.UNKNOWN

    override var backendTargetingState: BackendTargetingState = BackendTargetingState.UNKNOWN

    override fun clear() {}
}
