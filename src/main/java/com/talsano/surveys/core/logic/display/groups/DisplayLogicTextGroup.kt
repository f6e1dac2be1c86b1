package com.talsano.surveys.core.logic.display.groups

import com.talsano.surveys.core.logic.core.AndOrOperator
import com.talsano.surveys.core.logic.display.models.QuestionAnswered

/** Conditions on a text answer; [value] entries are matched ignoring case and joined by [valueOperator]. */
data class DisplayLogicTextGroup(
    val condition: DisplayLogicTextGroupCondition,
    val value: List<String>,
    val valueOperator: AndOrOperator,
) : DisplayLogicGroup<QuestionAnswered.Text> {

    override fun isSatisfiedBy(answer: QuestionAnswered.Text): Boolean {
        val text = answer.answer.lowercase()
        return when (condition) {
            DisplayLogicTextGroupCondition.ANSWER_CONTAINS -> containsJoined { text.contains(it.lowercase()) }
            DisplayLogicTextGroupCondition.ANSWER_DOES_NOT_CONTAIN -> containsJoined { !text.contains(it.lowercase()) }
            DisplayLogicTextGroupCondition.QUESTION_IS_ANSWERED -> answer.answer.isNotBlank()
            DisplayLogicTextGroupCondition.QUESTION_IS_NOT_ANSWERED -> answer.answer.isBlank()
            DisplayLogicTextGroupCondition.HAS_ANY_VALUE -> true
        }
    }

    // As in the skip logic: OR over no values fails, AND over no values passes.
    private fun containsJoined(check: (String) -> Boolean): Boolean = when (valueOperator) {
        AndOrOperator.OR -> value.any(check)
        AndOrOperator.AND -> value.all(check)
    }
}

enum class DisplayLogicTextGroupCondition {
    ANSWER_CONTAINS,
    ANSWER_DOES_NOT_CONTAIN,
    QUESTION_IS_ANSWERED,
    QUESTION_IS_NOT_ANSWERED,
    HAS_ANY_VALUE
}
