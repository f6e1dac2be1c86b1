package com.talsano.surveys

/**
 * Event class with an ID of the event occurrence object.
 *
 * @param surveyId Survey ID.
 */
public data class SurveyCompletedEvent(
    public val surveyId: String,
)
