/*
 * Converts multiple-choice display logic from the entity model to the core model. Each group keeps
 * its value and has its condition mapped by toCoreCondition, while toCoreLogic keeps pointId and
 * converts the group operator.
 */
package com.talsano.surveys.components.displayLogic

import com.talsano.surveys.core.logic.display.MultipleChoiceDisplayLogic
import com.talsano.surveys.core.logic.display.groups.DisplayLogicMultipleChoiceGroup
import com.talsano.surveys.core.logic.display.groups.DisplayLogicMultipleChoiceGroupCondition
import com.talsano.surveys.entities.survey.surveyLogic.display.MultipleChoiceDisplayLogicGroup
import com.talsano.surveys.entities.survey.surveyLogic.multiple.SurveyLogicMultipleCondition

private fun MultipleChoiceDisplayLogicGroup.toCoreGroup(): DisplayLogicMultipleChoiceGroup {
    return DisplayLogicMultipleChoiceGroup(condition.toCoreCondition(), value)
}

/**
 * The entity type is fully qualified because MultipleChoiceDisplayLogic on its own names the
 * imported core class. The groups stay in their original order.
 */
fun com.talsano.surveys.entities.survey.surveyLogic.display.MultipleChoiceDisplayLogic.toCoreLogic(): MultipleChoiceDisplayLogic =
    com.talsano.surveys.core.logic.display.MultipleChoiceDisplayLogic(
        pointId,
        groups.map { it.toCoreGroup() },
        groupOperator.toCoreOperator()
    )

/**
 * A when expression without else must cover every entity condition, so adding one breaks the build
 * until it is mapped. Each of the five conditions maps by name.
 */
fun SurveyLogicMultipleCondition.toCoreCondition(): DisplayLogicMultipleChoiceGroupCondition = when (this) {
    SurveyLogicMultipleCondition.IS_EXACTLY -> DisplayLogicMultipleChoiceGroupCondition.IS_EXACTLY
    SurveyLogicMultipleCondition.INCLUDES_ALL -> DisplayLogicMultipleChoiceGroupCondition.INCLUDES_ALL
    SurveyLogicMultipleCondition.INCLUDES_ANY -> DisplayLogicMultipleChoiceGroupCondition.INCLUDES_ANY
    SurveyLogicMultipleCondition.DOES_NOT_INCLUDE_ANY -> DisplayLogicMultipleChoiceGroupCondition.DOES_NOT_INCLUDE_ANY
    SurveyLogicMultipleCondition.HAS_ANY_VALUE -> DisplayLogicMultipleChoiceGroupCondition.HAS_ANY_VALUE
}
