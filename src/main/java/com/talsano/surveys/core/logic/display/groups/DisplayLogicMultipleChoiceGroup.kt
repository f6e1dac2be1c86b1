package com.talsano.surveys.core.logic.display.groups

import com.talsano.surveys.core.logic.display.models.QuestionAnswered

/** Conditions on the chosen answer ids; every condition but HAS_ANY_VALUE needs at least one answer. */
data class DisplayLogicMultipleChoiceGroup(
    val condition: DisplayLogicMultipleChoiceGroupCondition,
    val value: List<Long>,
) : DisplayLogicGroup<QuestionAnswered.Multiple> {

    override fun isSatisfiedBy(answer: QuestionAnswered.Multiple): Boolean {
        val answerIds = answer.answerIds
        return when (condition) {
            DisplayLogicMultipleChoiceGroupCondition.IS_EXACTLY -> answerIds.isNotEmpty() && answerIds.sorted() == value.sorted()
            DisplayLogicMultipleChoiceGroupCondition.INCLUDES_ALL -> value.isNotEmpty() && answerIds.containsAll(value)
            DisplayLogicMultipleChoiceGroupCondition.INCLUDES_ANY -> answerIds.any { value.contains(it) }
            DisplayLogicMultipleChoiceGroupCondition.DOES_NOT_INCLUDE_ANY -> answerIds.isNotEmpty() && answerIds.none { value.contains(it) }
            DisplayLogicMultipleChoiceGroupCondition.HAS_ANY_VALUE -> true
        }
    }
}

enum class DisplayLogicMultipleChoiceGroupCondition {
    IS_EXACTLY,
    INCLUDES_ALL,
    INCLUDES_ANY,
    DOES_NOT_INCLUDE_ANY,
    HAS_ANY_VALUE
}
