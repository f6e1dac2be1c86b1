package com.talsano.surveys.entities.survey.questions.nps

import com.talsano.surveys.entities.survey.questions.DisclaimerSettings

/**
 * Settings of an NPS point: the texts at the low (left) and high (right) end of the scale, whether
 * a score is required, whether a comment can be added and must be, and its disclaimer.
 */
data class SurveyNpsPointSettings(
    val textOnTheLeft: String? = null,
    val textOnTheRight: String? = null,
    val mandatory: Boolean = false,
    val addComment: Boolean = false,
    val isCommentMandatory: Boolean? = null,
    val disclaimerSettings: DisclaimerSettings? = null,
)
