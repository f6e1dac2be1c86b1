package com.talsano.surveys.entities.survey.surveyLogic.date

/** A skip rule of a date point: when [condition] holds, the survey goes to point [goTo]; rules are tried by [order]. */
data class SurveyPointDateLogic(
    val order: Int,
    val goTo: Long?,
    val condition: SurveyLogicDateCondition?,
)

enum class SurveyLogicDateCondition {
    QUESTION_IS_ANSWERED,
    QUESTION_IS_NOT_ANSWERED,
    HAS_ANY_VALUE
}
