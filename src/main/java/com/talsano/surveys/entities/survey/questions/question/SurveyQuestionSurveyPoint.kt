package com.talsano.surveys.entities.survey.questions.question

/** A question point of a survey: its id, its answer options and its kind's settings. */
data class SurveyQuestionSurveyPoint(
    val id: Long,
    val answers: List<QuestionPointAnswer>,
    val settings: SurveyQuestionPointSettings?,
)
