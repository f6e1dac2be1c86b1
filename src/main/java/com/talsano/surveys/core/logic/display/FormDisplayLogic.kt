/*
 * Tests a form answer against a display rule by checking its kind and pointId, then folding the
 * group results with AND (all) or OR (any).
 */
package com.talsano.surveys.core.logic.display

import com.talsano.surveys.core.logic.core.AndOrOperator
import com.talsano.surveys.core.logic.display.groups.DisplayLogicFormGroup
import com.talsano.surveys.core.logic.display.models.QuestionAnswered

data class FormDisplayLogic(
    override val pointId: Long,
    override val groups: List<DisplayLogicFormGroup>,
    override val groupOperator: AndOrOperator
) : DisplayLogic() {

    override fun isSatisfied(providedAnswer: QuestionAnswered?): Boolean {
        if (providedAnswer !is QuestionAnswered.Form) return false
        if (providedAnswer.pointId != pointId) return false

        // An empty groups list makes AND true and OR false, as Kotlin's all and any behave on
        // empty collections.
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
