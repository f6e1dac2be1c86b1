package com.talsano.surveys.entities.survey.questions.question.rating.numerical

/** Settings of a numerical rating point: the texts at the two ends of the scale. */
data class SurveyPointNumericalSettings(
    val leftText: String? = null,
    val rightText: String? = null,
)
