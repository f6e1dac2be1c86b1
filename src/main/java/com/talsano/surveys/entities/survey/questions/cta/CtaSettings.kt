package com.talsano.surveys.entities.survey.questions.cta

import com.talsano.surveys.entities.survey.questions.DisclaimerSettings

/** Settings of a call-to-action point: its disclaimer. */
data class CtaSettings(
    val disclaimerSettings: DisclaimerSettings? = null,
)
