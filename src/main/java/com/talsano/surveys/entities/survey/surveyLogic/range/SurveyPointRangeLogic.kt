package com.talsano.surveys.entities.survey.surveyLogic.range

/** A skip rule of a rating point: [condition] on the chosen value and [values] leads to point [goTo]. */
data class SurveyPointRangeLogic(
    val order: Int,
    val goTo: Long?,
    val condition: SurveyLogicRangeCondition?,
    val values: List<Long>,
)

enum class SurveyLogicRangeCondition {
    IS,
    IS_NOT,
    IS_BETWEEN,
    HAS_ANY_VALUE
}
