package com.talsano.surveys.core.logic.display.groups

import com.talsano.surveys.core.logic.display.models.QuestionAnswered

/** A date answer counts as answered when it is not blank. */
data class DisplayLogicDateGroup(
    val condition: DisplayLogicDateGroupCondition,
) : DisplayLogicGroup<QuestionAnswered.Date> {

    override fun isSatisfiedBy(answer: QuestionAnswered.Date): Boolean = when (condition) {
        DisplayLogicDateGroupCondition.QUESTION_IS_ANSWERED -> answer.answer.isNotBlank()
        DisplayLogicDateGroupCondition.QUESTION_IS_NOT_ANSWERED -> answer.answer.isBlank()
        DisplayLogicDateGroupCondition.HAS_ANY_VALUE -> true
    }
}

enum class DisplayLogicDateGroupCondition {
    QUESTION_IS_ANSWERED,
    QUESTION_IS_NOT_ANSWERED,
    HAS_ANY_VALUE
}
