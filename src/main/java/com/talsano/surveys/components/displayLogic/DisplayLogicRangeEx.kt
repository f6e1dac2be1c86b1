/*
 * Converts range display logic from the entity model to the core model. It copies pointId and each
 * group's value and maps the conditions and the group operator to their core forms.
 */
package com.talsano.surveys.components.displayLogic

import com.talsano.surveys.core.logic.display.RangeDisplayLogic
import com.talsano.surveys.core.logic.display.groups.DisplayLogicRangeGroup
import com.talsano.surveys.core.logic.display.groups.DisplayLogicRangeGroupCondition
import com.talsano.surveys.entities.survey.surveyLogic.display.RangeDisplayLogicGroup
import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyLogicRangeCondition

private fun RangeDisplayLogicGroup.toCoreGroup(): DisplayLogicRangeGroup {
    return DisplayLogicRangeGroup(condition.toCoreCondition(), value)
}

/**
 * The type is fully qualified because RangeDisplayLogic on its own names the imported core class.
 * An empty group list yields a core logic with no groups.
 */
fun com.talsano.surveys.entities.survey.surveyLogic.display.RangeDisplayLogic.toCoreLogic(): RangeDisplayLogic =
    com.talsano.surveys.core.logic.display.RangeDisplayLogic(
        pointId,
        groups.map { it.toCoreGroup() },
        groupOperator.toCoreOperator()
    )

/**
 * There is no else branch, so a new entity condition fails to compile here until it is given a
 * core value.
 */
fun SurveyLogicRangeCondition.toCoreCondition(): DisplayLogicRangeGroupCondition = when (this) {
    SurveyLogicRangeCondition.IS -> DisplayLogicRangeGroupCondition.IS
    SurveyLogicRangeCondition.IS_NOT -> DisplayLogicRangeGroupCondition.IS_NOT
    SurveyLogicRangeCondition.IS_BETWEEN -> DisplayLogicRangeGroupCondition.IS_BETWEEN
    SurveyLogicRangeCondition.HAS_ANY_VALUE -> DisplayLogicRangeGroupCondition.HAS_ANY_VALUE
}
