/*
 * Converts text display logic from the entity model to the core model. Each text group keeps its
 * value and converts both its condition and its value operator, and toCoreLogic keeps pointId and
 * converts the group operator.
 */
package com.talsano.surveys.components.displayLogic

import com.talsano.surveys.core.logic.display.TextDisplayLogic
import com.talsano.surveys.core.logic.display.groups.DisplayLogicTextGroup
import com.talsano.surveys.core.logic.display.groups.DisplayLogicTextGroupCondition
import com.talsano.surveys.entities.survey.surveyLogic.display.TextDisplayLogicGroup
import com.talsano.surveys.entities.survey.surveyLogic.text.SurveyLogicTextCondition

/**
 * The arguments are positional (condition, value, then value operator), so they must follow the
 * core constructor's order.
 */
private fun TextDisplayLogicGroup.toCoreGroup(): DisplayLogicTextGroup {
    return DisplayLogicTextGroup(condition.toCoreCondition(), value, valueOperator.toCoreOperator())
}

fun com.talsano.surveys.entities.survey.surveyLogic.display.TextDisplayLogic.toCoreLogic(): TextDisplayLogic =
    com.talsano.surveys.core.logic.display.TextDisplayLogic(
        pointId,
        groups.map { it.toCoreGroup() },
        groupOperator.toCoreOperator()
    )

/**
 * Maps each of the five entity conditions to the same-named core value. With no else branch, a new
 * entity condition will not compile until it is added here.
 */
fun SurveyLogicTextCondition.toCoreCondition(): DisplayLogicTextGroupCondition = when (this) {
    SurveyLogicTextCondition.ANSWER_CONTAINS -> DisplayLogicTextGroupCondition.ANSWER_CONTAINS
    SurveyLogicTextCondition.ANSWER_DOES_NOT_CONTAIN -> DisplayLogicTextGroupCondition.ANSWER_DOES_NOT_CONTAIN
    SurveyLogicTextCondition.QUESTION_IS_ANSWERED -> DisplayLogicTextGroupCondition.QUESTION_IS_ANSWERED
    SurveyLogicTextCondition.QUESTION_IS_NOT_ANSWERED -> DisplayLogicTextGroupCondition.QUESTION_IS_NOT_ANSWERED
    SurveyLogicTextCondition.HAS_ANY_VALUE -> DisplayLogicTextGroupCondition.HAS_ANY_VALUE
}
