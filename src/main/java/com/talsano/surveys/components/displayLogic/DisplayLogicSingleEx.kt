/*
 * Converts single-choice display logic from the entity model to the core model. toCoreLogic keeps
 * pointId and group order, and each group carries over its value with its condition mapped by
 * name.
 */
package com.talsano.surveys.components.displayLogic

import com.talsano.surveys.core.logic.display.SingleChoiceDisplayLogic
import com.talsano.surveys.core.logic.display.groups.DisplayLogicSingleChoiceGroup
import com.talsano.surveys.core.logic.display.groups.DisplayLogicSingleChoiceGroupCondition
import com.talsano.surveys.entities.survey.surveyLogic.display.SingleChoiceDisplayLogicGroup
import com.talsano.surveys.entities.survey.surveyLogic.single.SurveyLogicSingleCondition

/**
 * This function is private, so it does not clash with the other toCoreGroup extensions declared in
 * this package.
 */
private fun SingleChoiceDisplayLogicGroup.toCoreGroup(): DisplayLogicSingleChoiceGroup {
    return DisplayLogicSingleChoiceGroup(condition.toCoreCondition(), value)
}

fun com.talsano.surveys.entities.survey.surveyLogic.display.SingleChoiceDisplayLogic.toCoreLogic(): SingleChoiceDisplayLogic =
    com.talsano.surveys.core.logic.display.SingleChoiceDisplayLogic(
        pointId,
        groups.map { it.toCoreGroup() },
        groupOperator.toCoreOperator()
    )

/**
 * The when is exhaustive without else, so each of the three entity conditions must have a core
 * match.
 */
fun SurveyLogicSingleCondition.toCoreCondition(): DisplayLogicSingleChoiceGroupCondition = when (this) {
    SurveyLogicSingleCondition.IS -> DisplayLogicSingleChoiceGroupCondition.IS
    SurveyLogicSingleCondition.IS_NOT -> DisplayLogicSingleChoiceGroupCondition.IS_NOT
    SurveyLogicSingleCondition.HAS_ANY_VALUE -> DisplayLogicSingleChoiceGroupCondition.HAS_ANY_VALUE
}
