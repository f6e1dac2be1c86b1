package com.talsano.surveys.entities.survey.surveyLogic.text

import com.talsano.surveys.entities.survey.surveyLogic.SurveyLogicOperator

/** A skip rule of a text point: [condition] on the answer and [values] (joined by [operator]) leads to point [goTo]. */
data class SurveyPointTextLogic(
    val order: Int,
    val goTo: Long?,
    val condition: SurveyLogicTextCondition?,
    val operator: SurveyLogicOperator?,
    val values: List<String>,
)

enum class SurveyLogicTextCondition {
    ANSWER_CONTAINS,
    ANSWER_DOES_NOT_CONTAIN,
    QUESTION_IS_ANSWERED,
    QUESTION_IS_NOT_ANSWERED,
    HAS_ANY_VALUE
}
