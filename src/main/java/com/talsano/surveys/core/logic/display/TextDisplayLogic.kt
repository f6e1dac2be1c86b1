/*
 * Evaluates a text answer for this display rule by first requiring a text answer with a matching
 * point id, then combining each group's check by AND or OR.
 */
package com.talsano.surveys.core.logic.display

import com.talsano.surveys.core.logic.core.AndOrOperator
import com.talsano.surveys.core.logic.display.groups.DisplayLogicTextGroup
import com.talsano.surveys.core.logic.display.models.QuestionAnswered

data class TextDisplayLogic(
    override val pointId: Long,
    override val groups: List<DisplayLogicTextGroup>,
    override val groupOperator: AndOrOperator,
) : DisplayLogic() {

    override fun isSatisfied(providedAnswer: QuestionAnswered?): Boolean {
        if (providedAnswer !is QuestionAnswered.Text || providedAnswer.pointId != pointId) {
            return false
        }
        return when (groupOperator) {
            AndOrOperator.AND -> groups.all { it.isSatisfiedBy(providedAnswer) }
            // Empty groups fail under OR yet pass under AND.
            AndOrOperator.OR -> if (groups.isEmpty()) false else groups.any { it.isSatisfiedBy(providedAnswer) }
        }
    }
}
