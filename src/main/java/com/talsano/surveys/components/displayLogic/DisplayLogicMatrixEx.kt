/*
 * Converts matrix display logic from the entity model to the core model. toCoreLogic copies
 * pointId and the group operator and converts each group, and each group's condition goes through
 * toCoreCondition.
 */
package com.talsano.surveys.components.displayLogic

import com.talsano.surveys.core.logic.display.MatrixDisplayLogic
import com.talsano.surveys.core.logic.display.groups.DisplayLogicMatrixGroup
import com.talsano.surveys.core.logic.display.groups.DisplayLogicMatrixGroupCondition
import com.talsano.surveys.entities.survey.surveyLogic.display.MatrixDisplayLogicGroup
import com.talsano.surveys.entities.survey.surveyLogic.matrix.SurveyLogicMatrixCondition

/**
 * This function is private to this file, so each sibling file keeps its own toCoreGroup. The four
 * arguments are positional, so they must match the core constructor's order: condition, value,
 * answer id, operator.
 */
private fun MatrixDisplayLogicGroup.toCoreGroup(): DisplayLogicMatrixGroup {
    return DisplayLogicMatrixGroup(condition.toCoreCondition(), value, answerId, answerIdOperator.toCoreOperator())
}

fun com.talsano.surveys.entities.survey.surveyLogic.display.MatrixDisplayLogic.toCoreLogic(): MatrixDisplayLogic =
    com.talsano.surveys.core.logic.display.MatrixDisplayLogic(
        pointId,
        groups.map { it.toCoreGroup() },
        groupOperator.toCoreOperator()
    )

fun SurveyLogicMatrixCondition.toCoreCondition(): DisplayLogicMatrixGroupCondition = when (this) {
    SurveyLogicMatrixCondition.IS -> DisplayLogicMatrixGroupCondition.IS
    SurveyLogicMatrixCondition.IS_NOT -> DisplayLogicMatrixGroupCondition.IS_NOT
    SurveyLogicMatrixCondition.IS_BETWEEN -> DisplayLogicMatrixGroupCondition.IS_BETWEEN
    SurveyLogicMatrixCondition.HAS_ANY_VALUE -> DisplayLogicMatrixGroupCondition.HAS_ANY_VALUE
}
