package com.talsano.surveys.entities.survey.surveyLogic.form

import com.talsano.surveys.entities.survey.surveyLogic.SurveyLogicOperator

/** A skip rule of a form point: its [groups], joined by [logicOperator], lead to point [goTo]. */
data class SurveyPointFormLogic(
    val order: Int,
    val goTo: Long?,
    val logicOperator: SurveyLogicOperator?,
    val groups: List<SurveyLogicFormGroup>,
)

/** [condition] on the form [fields] (field ids), joined by [fieldOperator]. */
data class SurveyLogicFormGroup(
    val condition: SurveyLogicFormCondition?,
    val fieldOperator: SurveyLogicOperator?,
    val fields: List<Long>,
)

enum class SurveyLogicFormCondition {
    IS_FILLED_IN,
    IS_NOT_FILLED_IN,
    HAS_ANY_VALUE
}
