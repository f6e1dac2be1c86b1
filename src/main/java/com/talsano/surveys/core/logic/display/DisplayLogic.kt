/*
 * Base for display rules: each binds to a pointId, holds groups joined by groupOperator, and
 * judges one answer, which may be null.
 */
package com.talsano.surveys.core.logic.display

import com.talsano.surveys.core.logic.core.AndOrOperator
import com.talsano.surveys.core.logic.display.groups.DisplayLogicGroup
import com.talsano.surveys.core.logic.display.models.QuestionAnswered

sealed class DisplayLogic {
    abstract val pointId: Long
    abstract val groups: List<DisplayLogicGroup<out QuestionAnswered>>
    abstract val groupOperator: AndOrOperator

    abstract fun isSatisfied(providedAnswer: QuestionAnswered?): Boolean
}
