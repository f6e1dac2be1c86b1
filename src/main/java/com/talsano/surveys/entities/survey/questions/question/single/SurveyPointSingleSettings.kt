package com.talsano.surveys.entities.survey.questions.question.single

import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionPointSettings
import com.talsano.surveys.entities.survey.questions.DisclaimerSettings

/** Settings of a single-choice point: required answer and comment, answer shuffling (optionally keeping the last in place), its disclaimer. */
data class SurveyPointSingleSettings(
    val isMandatory: Boolean = false,
    val isCommentMandatory: Boolean? = null,
    val randomizeAnswers: Boolean? = null,
    val randomizeExceptLast: Boolean? = null,
    val disclaimerSettings: DisclaimerSettings? = null,
) : SurveyQuestionPointSettings
