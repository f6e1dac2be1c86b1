package com.talsano.surveys.entities.survey.questions.question.date

import com.talsano.surveys.entities.survey.questions.DisclaimerSettings

/** Settings of a date point: whether a comment can be added and must be, and its disclaimer. */
data class SurveyPointDateSettings(
    val addComment: Boolean = false,
    val isCommentMandatory: Boolean? = null,
    val disclaimerSettings: DisclaimerSettings? = null,
)
