package com.talsano.surveys.entities.survey.surveyLogic.multiple

/** A skip rule of a multiple-choice point: [condition] on the chosen answer ids and [values] leads to point [goTo]. */
data class SurveyPointMultipleLogic(
    val order: Int,
    val goTo: Long?,
    val condition: SurveyLogicMultipleCondition?,
    val values: List<Long>,
)

enum class SurveyLogicMultipleCondition {
    IS_EXACTLY,
    INCLUDES_ALL,
    INCLUDES_ANY,
    DOES_NOT_INCLUDE_ANY,
    HAS_ANY_VALUE
}
