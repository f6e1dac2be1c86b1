package com.talsano.surveys

/**
 * Event class for an answered question of a survey.
 *
 * @param surveyId Survey ID.
 * @param questionId ID of the answered question.
 * @param answer The answer given.
 */
public data class QuestionAnsweredEvent(
    public val surveyId: String,
    public val questionId: Long,
    public val answer: TalsanoAnswer,
)
