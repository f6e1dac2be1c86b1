package com.talsano.surveys.entities.survey.questions.nps

/** Settings of an NPS point: the texts at the low (left) and high (right) end of the scale. */
data class SurveyNpsPointSettings(
    val textOnTheLeft: String? = null,
    val textOnTheRight: String? = null,
)
