/*
 * Tests a multiple-choice answer against a display rule: only a Multiple answer with this pointId
 * qualifies, and its group results are joined by groupOperator.
 */
package com.talsano.surveys.core.logic.display

import com.talsano.surveys.core.logic.core.AndOrOperator
import com.talsano.surveys.core.logic.display.groups.DisplayLogicMultipleChoiceGroup
import com.talsano.surveys.core.logic.display.models.QuestionAnswered

data class MultipleChoiceDisplayLogic(
    override val pointId: Long,
    override val groups: List<DisplayLogicMultipleChoiceGroup>,
    override val groupOperator: AndOrOperator
) : DisplayLogic() {

    override fun isSatisfied(providedAnswer: QuestionAnswered?): Boolean {
        if (providedAnswer !is QuestionAnswered.Multiple) return false
        if (providedAnswer.pointId != pointId) return false

        // For example, with group A passing and group B failing, AND gives false and OR gives
        // true; both stop early once the outcome is known.
        return when (groupOperator) {
            AndOrOperator.AND -> {
                groups.all { it.isSatisfiedBy(providedAnswer) }
            }
            AndOrOperator.OR -> {
                groups.any { it.isSatisfiedBy(providedAnswer) }
            }
        }
    }
}
