package com.talsano.surveys.infrastructure.storage.contacts

import com.talsano.surveys.entities.models.ContactAction
import com.talsano.surveys.entities.survey.Survey
import com.talsano.surveys.infrastructure.network.contacts.BackendTargetingResult
import com.talsano.surveys.targeting.ActiveEvent
import com.talsano.surveys.traits.UserTrait
import java.io.IOException

/**
 * Tracks contact events, survey interactions and trait changes, and decides whether backend
 * targeting may be checked.
 */
interface ContactsRepository {

    /**
     * Initializes the [ContactsRepository].
     */
    fun init()

    /**
     * Adds a live [ActiveEvent].
     */
    fun addEvent(event: ActiveEvent)

    /**
     * Adds a survey [ContactAction.SurveyInteraction.Interaction].
     */
    fun addSurveyInteraction(interaction: ContactAction.SurveyInteraction.Interaction)

    /**
     * Lets the [ContactsRepository] know that user's [UserTrait]s were updated locally.
     *
     * @param updatedTraits - user traits after the update.
     * @param savedTraits - user traits saved before the update.
     */
    fun updateUserTraits(updatedTraits: List<UserTrait>, savedTraits: List<UserTrait>)

    /**
     * @return true when we are allowed to make the request to a backend
     * to get surveys that match the current context.
     */
    val isBackendTargetingAllowed: Boolean

    /**
     * Checks backend targeting for the surveys that satisfy the targeting locally.
     *
     * @param surveysSatisfiedLocally - surveys from the local storage that satisfy
     * all targeting conditions on the client side.
     */
    @Throws(IOException::class)
    suspend fun checkBackendTargeting(surveysSatisfiedLocally: List<Survey>): BackendTargetingResult?

    var authenticationEnforcement: AuthenticationEnforcement

    /**
     * EmptyContactsRepository throws from checkBackendTargeting while reporting
     * isBackendTargetingAllowed as false and both states as UNKNOWN.
     */
    var backendTargetingState: BackendTargetingState

    fun clear()
}
