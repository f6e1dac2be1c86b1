package com.talsano.surveys.core.logic.display.groups

import com.talsano.surveys.core.logic.display.models.QuestionAnswered

/** Conditions on the chosen value of a rating answer; without a value only HAS_ANY_VALUE holds. */
data class DisplayLogicRangeGroup(
    val condition: DisplayLogicRangeGroupCondition,
    val value: List<Long>,
) : DisplayLogicGroup<QuestionAnswered.Range> {

    override fun isSatisfiedBy(answer: QuestionAnswered.Range): Boolean {
        val answerId = answer.answerId ?: return condition == DisplayLogicRangeGroupCondition.HAS_ANY_VALUE
        return when (condition) {
            DisplayLogicRangeGroupCondition.IS -> value.contains(answerId)
            DisplayLogicRangeGroupCondition.IS_NOT -> !value.contains(answerId)
            // Two values, both ends included.
            DisplayLogicRangeGroupCondition.IS_BETWEEN -> value.size == 2 && answerId in value[0]..value[1]
            DisplayLogicRangeGroupCondition.HAS_ANY_VALUE -> true
        }
    }
}

enum class DisplayLogicRangeGroupCondition {
    IS,
    IS_NOT,
    IS_BETWEEN,
    HAS_ANY_VALUE
}
