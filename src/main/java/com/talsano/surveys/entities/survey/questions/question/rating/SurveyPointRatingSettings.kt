package com.talsano.surveys.entities.survey.questions.question.rating

import com.talsano.surveys.entities.survey.questions.DisclaimerSettings

/** Settings of a rating point: whether an answer and a comment are required, and its disclaimer. */
data class SurveyPointRatingSettings(
    val isMandatory: Boolean = false,
    val isCommentMandatory: Boolean? = null,
    val disclaimerSettings: DisclaimerSettings? = null,
)
