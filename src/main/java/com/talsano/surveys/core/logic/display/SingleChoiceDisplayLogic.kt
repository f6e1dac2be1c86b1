/*
 * Checks a single-choice answer against this rule's groups: the answer must be a single-choice
 * answer for the same point id, then the group results are joined by the group operator.
 */
package com.talsano.surveys.core.logic.display

import com.talsano.surveys.core.logic.core.AndOrOperator
import com.talsano.surveys.core.logic.display.groups.DisplayLogicSingleChoiceGroup
import com.talsano.surveys.core.logic.display.models.QuestionAnswered

data class SingleChoiceDisplayLogic(
    override val pointId: Long,
    override val groups: List<DisplayLogicSingleChoiceGroup>,
    override val groupOperator: AndOrOperator
) : DisplayLogic() {

    override fun isSatisfied(providedAnswer: QuestionAnswered?): Boolean {
        // A null answer also fails here, since null is not a Single.
        if (providedAnswer !is QuestionAnswered.Single || providedAnswer.pointId != pointId)
            return false
        return when (groupOperator) {
            AndOrOperator.AND -> groups.all { it.isSatisfiedBy(providedAnswer) }
            AndOrOperator.OR -> if (groups.isEmpty()) false else groups.any { it.isSatisfiedBy(providedAnswer) }
        }
    }
}
