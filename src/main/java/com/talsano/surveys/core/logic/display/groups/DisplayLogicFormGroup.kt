package com.talsano.surveys.core.logic.display.groups

import com.talsano.surveys.components.surveyLogic.SurveyLogicImpl
import com.talsano.surveys.core.logic.core.AndOrOperator
import com.talsano.surveys.core.logic.display.models.QuestionAnswered

/**
 * Conditions on the form fields [fieldId], joined by [fieldIdOperator]. A field is filled in when its
 * text is not blank; SurveyLogicImpl.ANY_FIELD_ID makes HAS_ANY_VALUE hold for any form.
 */
data class DisplayLogicFormGroup(
    val condition: DisplayLogicFormCondition,
    val fieldIdOperator: AndOrOperator,
    val fieldId: List<Long>,
) : DisplayLogicGroup<QuestionAnswered.Form> {

    override fun isSatisfiedBy(answer: QuestionAnswered.Form): Boolean {
        val texts = { id: Long -> answer.answers.find { it.answerId == id } }
        return when (condition) {
            DisplayLogicFormCondition.IS_FILLED_IN -> fieldId.satisfies(fieldIdOperator) { texts(it)?.text?.isNotBlank() == true }
            DisplayLogicFormCondition.IS_NOT_FILLED_IN -> fieldId.satisfies(fieldIdOperator) { texts(it)?.text.isNullOrBlank() }
            DisplayLogicFormCondition.HAS_ANY_VALUE -> fieldId.contains(SurveyLogicImpl.ANY_FIELD_ID) ||
                fieldId.satisfies(fieldIdOperator) { texts(it) != null }
        }
    }
}

enum class DisplayLogicFormCondition {
    IS_FILLED_IN,
    IS_NOT_FILLED_IN,
    HAS_ANY_VALUE
}
