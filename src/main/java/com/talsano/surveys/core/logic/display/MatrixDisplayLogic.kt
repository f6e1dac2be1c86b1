/*
 * Tests a matrix answer against a display rule, rejecting any other answer kind or pointId and
 * then joining the group results by groupOperator.
 */
package com.talsano.surveys.core.logic.display

import com.talsano.surveys.core.logic.core.AndOrOperator
import com.talsano.surveys.core.logic.display.groups.DisplayLogicMatrixGroup
import com.talsano.surveys.core.logic.display.models.QuestionAnswered

data class MatrixDisplayLogic(
    override val pointId: Long,
    override val groups: List<DisplayLogicMatrixGroup>,
    override val groupOperator: AndOrOperator
) : DisplayLogic() {

    override fun isSatisfied(providedAnswer: QuestionAnswered?): Boolean {
        if (providedAnswer !is QuestionAnswered.Matrix) return false
        // A matrix answer for another point never matches, even if its groups would pass.
        if (providedAnswer.pointId != pointId) return false

        // Both branches stop at the first group that decides the outcome.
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
