package com.talsano.surveys.entities.survey.questions.form

import com.talsano.surveys.entities.survey.questions.DisclaimerSettings

/** Settings of a form point: its disclaimer. */
data class SurveyFormPointSettings(
    val disclaimerSettings: DisclaimerSettings? = null,
)
