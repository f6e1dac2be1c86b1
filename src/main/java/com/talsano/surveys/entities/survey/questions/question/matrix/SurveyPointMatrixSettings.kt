package com.talsano.surveys.entities.survey.questions.question.matrix

import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionPointSettings
import com.talsano.surveys.entities.survey.questions.DisclaimerSettings

/** Settings of a matrix point: every row required, comments required, row shuffling (optionally keeping the last in place), its disclaimer. */
data class SurveyPointMatrixSettings(
    val mandatory: Boolean = false,
    val isCommentMandatory: Boolean = false,
    val randomizeAnswers: Boolean? = null,
    val randomizeExceptLast: Boolean? = null,
    val disclaimerSettings: DisclaimerSettings? = null,
) : SurveyQuestionPointSettings
