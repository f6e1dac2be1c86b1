/*
 * Tests a provided range answer against the rule's groups: a null answer, another answer kind or
 * another point id fails at once; otherwise each group's result is combined with AND or OR.
 */
package com.talsano.surveys.core.logic.display

import com.talsano.surveys.core.logic.core.AndOrOperator
import com.talsano.surveys.core.logic.display.groups.DisplayLogicRangeGroup
import com.talsano.surveys.core.logic.display.models.QuestionAnswered

data class RangeDisplayLogic(
    override val pointId: Long,
    override val groups: List<DisplayLogicRangeGroup>,
    override val groupOperator: AndOrOperator
) : DisplayLogic() {

    override fun isSatisfied(providedAnswer: QuestionAnswered?): Boolean {
        if (providedAnswer !is QuestionAnswered.Range || providedAnswer.pointId != pointId)
            return false
        return when (groupOperator) {
            // With no groups, AND yields true.
            AndOrOperator.AND -> groups.all { it.isSatisfiedBy(providedAnswer) }
            AndOrOperator.OR -> if (groups.isEmpty()) false else groups.any { it.isSatisfiedBy(providedAnswer) }
        }
    }
}
