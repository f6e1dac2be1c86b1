package com.talsano.surveys.entities.survey.surveyLogic.matrix

import com.talsano.surveys.components.surveyLogic.SurveyLogicImpl
import com.talsano.surveys.entities.survey.surveyLogic.SurveyLogicOperator

/** A skip rule of a matrix point: its [groups], joined by [logicOperator], lead to point [goTo]. */
data class SurveyPointMatrixLogic(
    val order: Int,
    val goTo: Long?,
    val logicOperator: SurveyLogicOperator?,
    val groups: List<SurveyLogicMatrixGroup>,
)

/**
 * [condition] on the columns chosen in the rows [answerIds] (joined by [answerIdOperator]; the id
 * SurveyLogicImpl.ALL_ANSWER_CHOICES_ID stands for every answered row), compared with the column ids [values].
 */
data class SurveyLogicMatrixGroup(
    val condition: SurveyLogicMatrixCondition?,
    val answerIds: List<Long>,
    val answerIdOperator: SurveyLogicOperator?,
    val values: List<Long>,
)

enum class SurveyLogicMatrixCondition {
    IS,
    IS_NOT,
    IS_BETWEEN,
    HAS_ANY_VALUE
}

/**
 * [answer] maps each answered row id to the chosen column id. As with form logic, a null operator
 * or an empty list never matches.
 */
fun SurveyPointMatrixLogic.isSatisfiedBy(answer: Map<Long, Long>): Boolean =
    when (logicOperator) {
        null -> false
        SurveyLogicOperator.OR -> groups.any { it.isSatisfiedBy(answer) }
        SurveyLogicOperator.AND -> groups.isNotEmpty() && groups.all { it.isSatisfiedBy(answer) }
    }

private fun SurveyLogicMatrixGroup.isSatisfiedBy(answer: Map<Long, Long>): Boolean {
    val rows = if (answerIds.contains(SurveyLogicImpl.ALL_ANSWER_CHOICES_ID)) answer.keys.toList() else answerIds
    val rowMatches = { row: Long -> isColumnSatisfied(answer[row]) }
    return when (answerIdOperator) {
        null -> false
        SurveyLogicOperator.OR -> rows.any(rowMatches)
        SurveyLogicOperator.AND -> rows.isNotEmpty() && rows.all(rowMatches)
    }
}

// An unanswered row matches no condition; IS_BETWEEN needs two values and includes both ends.
private fun SurveyLogicMatrixGroup.isColumnSatisfied(columnId: Long?): Boolean {
    if (columnId == null) return false
    return when (condition ?: return false) {
        SurveyLogicMatrixCondition.IS -> values.contains(columnId)
        SurveyLogicMatrixCondition.IS_NOT -> !values.contains(columnId)
        SurveyLogicMatrixCondition.IS_BETWEEN -> values.size == 2 && columnId in values[0]..values[1]
        SurveyLogicMatrixCondition.HAS_ANY_VALUE -> true
    }
}
