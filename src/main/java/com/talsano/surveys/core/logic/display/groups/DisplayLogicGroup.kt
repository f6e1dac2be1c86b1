package com.talsano.surveys.core.logic.display.groups

import com.talsano.surveys.core.logic.core.AndOrOperator
import com.talsano.surveys.core.logic.display.models.QuestionAnswered

/** One condition group of a display logic, checked against the answer of the logic's point. */
interface DisplayLogicGroup<T : QuestionAnswered> {
    fun isSatisfiedBy(answer: T): Boolean
}

/** Joins per-item results as the skip logic does: OR over none fails, and so does AND over none. */
internal fun <E> List<E>.satisfies(operator: AndOrOperator, check: (E) -> Boolean): Boolean =
    when (operator) {
        AndOrOperator.OR -> any(check)
        AndOrOperator.AND -> isNotEmpty() && all(check)
    }
