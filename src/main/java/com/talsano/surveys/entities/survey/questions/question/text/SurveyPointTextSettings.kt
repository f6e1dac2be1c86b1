package com.talsano.surveys.entities.survey.questions.question.text

import com.talsano.surveys.entities.survey.questions.DisclaimerSettings

/** Settings of a text point: whether an answer is required, and its disclaimer. */
data class SurveyPointTextSettings(
    val isMandatory: Boolean = false,
    val disclaimerSettings: DisclaimerSettings? = null,
)
