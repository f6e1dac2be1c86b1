package com.talsano.surveys.entities.survey.questions.question.smileyScale

import com.talsano.surveys.entities.survey.questions.DisclaimerSettings

/** Settings of a smiley-scale point: whether an answer and a comment are required, and its disclaimer. */
data class SurveyPointSmileyScaleSettings(
    val isMandatory: Boolean = false,
    val isCommentMandatory: Boolean? = null,
    val disclaimerSettings: DisclaimerSettings? = null,
)
