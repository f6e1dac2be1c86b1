package com.talsano.surveys.entities.survey.questions.question.multiple

import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionPointSettings
import com.talsano.surveys.entities.survey.questions.DisclaimerSettings

/** Settings of a multiple-choice point: required answer and comment, answer shuffling (optionally keeping the last in place), its disclaimer. */
data class SurveyPointMultipleSettings(
    val isMandatory: Boolean = false,
    val isCommentMandatory: Boolean? = null,
    val randomizeAnswers: Boolean? = null,
    val randomizeExceptLast: Boolean? = null,
    val disclaimerSettings: DisclaimerSettings? = null,
) : SurveyQuestionPointSettings
