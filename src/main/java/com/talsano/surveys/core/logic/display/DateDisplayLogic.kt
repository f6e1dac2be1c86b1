/*
 * Tests a date answer against a display rule: the answer must be a date answer for this pointId,
 * then each group's check is combined by groupOperator.
 */
package com.talsano.surveys.core.logic.display

import com.talsano.surveys.core.logic.core.AndOrOperator
import com.talsano.surveys.core.logic.display.groups.DisplayLogicDateGroup
import com.talsano.surveys.core.logic.display.models.QuestionAnswered

data class DateDisplayLogic(
    override val pointId: Long,
    override val groups: List<DisplayLogicDateGroup>,
    override val groupOperator: AndOrOperator
) : DisplayLogic() {

    override fun isSatisfied(providedAnswer: QuestionAnswered?): Boolean {
        // Null and non-date answers fail here, and this check also smart-casts the answer so the
        // group checks receive a Date.
        if (providedAnswer !is QuestionAnswered.Date) return false
        if (providedAnswer.pointId != pointId) return false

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
