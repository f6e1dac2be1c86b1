package com.talsano.surveys.core.logic.display.groups

import com.talsano.surveys.core.logic.display.models.QuestionAnswered

/** Conditions on the chosen answer id; without an answer only HAS_ANY_VALUE holds. */
data class DisplayLogicSingleChoiceGroup(
    val condition: DisplayLogicSingleChoiceGroupCondition,
    val value: List<Long>,
) : DisplayLogicGroup<QuestionAnswered.Single> {

    override fun isSatisfiedBy(answer: QuestionAnswered.Single): Boolean {
        val answerId = answer.answerId ?: return condition == DisplayLogicSingleChoiceGroupCondition.HAS_ANY_VALUE
        return when (condition) {
            DisplayLogicSingleChoiceGroupCondition.IS -> value.contains(answerId)
            DisplayLogicSingleChoiceGroupCondition.IS_NOT -> !value.contains(answerId)
            DisplayLogicSingleChoiceGroupCondition.HAS_ANY_VALUE -> true
        }
    }
}

enum class DisplayLogicSingleChoiceGroupCondition {
    IS,
    IS_NOT,
    HAS_ANY_VALUE
}
