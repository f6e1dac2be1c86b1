package com.talsano.surveys.entities.models

import kotlinx.serialization.Serializable

/**
 * An action the SDK queues for the contacts backend on behalf of a user (its id and key) and the
 * respondent of this install. Stored as JSON until sent.
 */
@Serializable
sealed class ContactAction {
    abstract val userId: String
    abstract val userKey: String
    abstract val respondentUuid: String

    @Serializable
    data class VerifyUser(
        override val userId: String,
        override val userKey: String,
        override val respondentUuid: String,
    ) : ContactAction()

    @Serializable
    data class SetAttributes(
        override val userId: String,
        override val userKey: String,
        override val respondentUuid: String,
        val attributes: List<Attribute>,
    ) : ContactAction() {
        /** A user trait as sent: its key, value and the time it was set. */
        @Serializable
        data class Attribute(val key: String, val value: String?, val timestampMs: Long)
    }

    /** Events not yet handed to the scheduler have [isScheduled] false. */
    @Serializable
    data class InvokeEvent(
        override val userId: String,
        override val userKey: String,
        override val respondentUuid: String,
        val events: List<Event>,
        val isScheduled: Boolean,
    ) : ContactAction() {
        @Serializable
        data class Event(val name: String, val timestampMs: Long)
    }

    @Serializable
    data class SurveyInteraction(
        override val userId: String,
        override val userKey: String,
        override val respondentUuid: String,
        val interactions: List<Interaction>,
    ) : ContactAction() {
        /** The survey the user interacted with, and when. */
        @Serializable
        data class Interaction(val surveyId: String, val timestampMs: Long)
    }
}
