/*
 * Converts form display logic from the entity model to the core model, group by group, with
 * toCoreCondition mapping each condition to its same-named core value.
 */
package com.talsano.surveys.components.displayLogic

import com.talsano.surveys.core.logic.display.FormDisplayLogic
import com.talsano.surveys.core.logic.display.groups.DisplayLogicFormCondition
import com.talsano.surveys.core.logic.display.groups.DisplayLogicFormGroup
import com.talsano.surveys.entities.survey.surveyLogic.display.FormDisplayLogicGroup
import com.talsano.surveys.entities.survey.surveyLogic.form.SurveyLogicFormCondition

private fun FormDisplayLogicGroup.toCoreGroup(): DisplayLogicFormGroup {
    return DisplayLogicFormGroup(condition.toCoreCondition(), fieldIdOperator.toCoreOperator(), fieldId)
}

/**
 * The full entity name is written out because the imported FormDisplayLogic is the core class. The
 * map call keeps the groups in order and turns an empty list into an empty one.
 */
fun com.talsano.surveys.entities.survey.surveyLogic.display.FormDisplayLogic.toCoreLogic(): FormDisplayLogic =
    com.talsano.surveys.core.logic.display.FormDisplayLogic(
        pointId,
        groups.map { it.toCoreGroup() },
        groupOperator.toCoreOperator()
    )

/**
 * There is no else branch, so a new entity condition will not compile until it is mapped here.
 */
fun SurveyLogicFormCondition.toCoreCondition(): DisplayLogicFormCondition = when (this) {
    SurveyLogicFormCondition.IS_FILLED_IN -> DisplayLogicFormCondition.IS_FILLED_IN
    SurveyLogicFormCondition.IS_NOT_FILLED_IN -> DisplayLogicFormCondition.IS_NOT_FILLED_IN
    SurveyLogicFormCondition.HAS_ANY_VALUE -> DisplayLogicFormCondition.HAS_ANY_VALUE
}
