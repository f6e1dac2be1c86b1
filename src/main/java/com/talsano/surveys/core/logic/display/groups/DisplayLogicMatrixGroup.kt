package com.talsano.surveys.core.logic.display.groups

import com.talsano.surveys.components.surveyLogic.SurveyLogicImpl
import com.talsano.surveys.core.logic.core.AndOrOperator
import com.talsano.surveys.core.logic.display.models.QuestionAnswered

/**
 * [condition] on the columns chosen in the rows [answerId] (joined by [answerIdOperator];
 * SurveyLogicImpl.ALL_ANSWER_CHOICES_ID stands for every answered row), compared with the column ids [value].
 */
data class DisplayLogicMatrixGroup(
    val condition: DisplayLogicMatrixGroupCondition,
    val value: List<Long>,
    val answerId: List<Long>,
    val answerIdOperator: AndOrOperator,
) : DisplayLogicGroup<QuestionAnswered.Matrix> {

    override fun isSatisfiedBy(answer: QuestionAnswered.Matrix): Boolean {
        val columns = answer.answer.associate { it.answerId to it.columnId }
        val rows = if (answerId.contains(SurveyLogicImpl.ALL_ANSWER_CHOICES_ID)) columns.keys.toList() else answerId
        return rows.satisfies(answerIdOperator) { row ->
            val columnId = columns[row]
            columnId != null && when (condition) {
                DisplayLogicMatrixGroupCondition.IS -> value.contains(columnId)
                DisplayLogicMatrixGroupCondition.IS_NOT -> !value.contains(columnId)
                DisplayLogicMatrixGroupCondition.IS_BETWEEN -> value.size == 2 && columnId in value[0]..value[1]
                DisplayLogicMatrixGroupCondition.HAS_ANY_VALUE -> true
            }
        }
    }
}

enum class DisplayLogicMatrixGroupCondition {
    IS,
    IS_NOT,
    IS_BETWEEN,
    HAS_ANY_VALUE
}
