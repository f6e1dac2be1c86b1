package com.talsano.surveys.entities.survey.surveyLogic.single

/** A skip rule of a single-choice point: [condition] on the chosen answer id and [values] leads to point [goTo]. */
data class SurveyPointSingleLogic(
    val order: Int,
    val goTo: Long?,
    val condition: SurveyLogicSingleCondition?,
    val values: List<Long>,
)

enum class SurveyLogicSingleCondition {
    IS,
    IS_NOT,
    HAS_ANY_VALUE
}
