/*
 * Picks the next survey point after an answer by evaluating branching rules for each question
 * type. Every public get…NextPointId method sorts its rules by order and returns the goTo of the
 * first rule that matches, or null when none does. The private resolvers return false when a
 * rule's condition or operator is null, so incomplete rules are passed over. Form rules nest two
 * levels: logicOperator combines groups, and each group's fieldOperator combines per-field checks.
 * The class holds no state between calls, only companion constants.
 */
package com.talsano.surveys.components.surveyLogic

import com.talsano.surveys.entities.survey.surveyLogic.SurveyLogicOperator
import com.talsano.surveys.entities.survey.surveyLogic.date.SurveyLogicDateCondition
import com.talsano.surveys.entities.survey.surveyLogic.date.SurveyPointDateLogic
import com.talsano.surveys.entities.survey.surveyLogic.form.SurveyLogicFormCondition
import com.talsano.surveys.entities.survey.surveyLogic.form.SurveyLogicFormGroup
import com.talsano.surveys.entities.survey.surveyLogic.form.SurveyPointFormLogic
import com.talsano.surveys.entities.survey.surveyLogic.matrix.SurveyPointMatrixLogic
import com.talsano.surveys.entities.survey.surveyLogic.matrix.isSatisfiedBy
import com.talsano.surveys.entities.survey.surveyLogic.multiple.SurveyLogicMultipleCondition
import com.talsano.surveys.entities.survey.surveyLogic.multiple.SurveyPointMultipleLogic
import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyLogicRangeCondition
import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyPointRangeLogic
import com.talsano.surveys.entities.survey.surveyLogic.single.SurveyLogicSingleCondition
import com.talsano.surveys.entities.survey.surveyLogic.single.SurveyPointSingleLogic
import com.talsano.surveys.entities.survey.surveyLogic.text.SurveyLogicTextCondition
import com.talsano.surveys.entities.survey.surveyLogic.text.SurveyPointTextLogic

class SurveyLogicImpl : SurveyLogic {
    companion object {
        /**
         * Sentinel placed in a form group's fields list; resolveHasAnyValueFormLogic treats a
         * group containing it as matched whatever the answers or fieldOperator.
         */
        const val ANY_FIELD_ID: Long = -1
        const val ALL_ANSWER_CHOICES_ID: Long = -1
    }

    override fun getTextQuestionNextPointId(
        answer: String?,
        logics: List<SurveyPointTextLogic>
    ): Long? {
        // sortedBy is stable, so rules sharing an order value are tried in their list order.
        val satisfiedLogic = logics.sortedBy { it.order }
            .firstOrNull { resolveTextLogic(answer, it) }
        return satisfiedLogic?.goTo
    }

    private fun resolveTextLogic(
        answer: String?,
        surveyLogic: SurveyPointTextLogic
    ): Boolean {
        // The elvis with return exits resolveTextLogic itself with false, so a rule without a
        // condition never matches.
        return when (surveyLogic.condition ?: return false) {
            // Matching is a case-insensitive substring search: answer "Red Apple" with value
            // "apple" matches. A null answer makes each comparison false.
            SurveyLogicTextCondition.ANSWER_CONTAINS -> {
                when (surveyLogic.operator ?: return false) {
                    SurveyLogicOperator.OR -> {
                        // With empty values, OR yields false and AND yields true, the same results
                        // any and all give on an empty list.
                        if (surveyLogic.values.isEmpty()) false
                        else surveyLogic.values.any { answer?.lowercase()?.contains(it.lowercase()) == true }
                    }
                    SurveyLogicOperator.AND -> {
                        if (surveyLogic.values.isEmpty()) true
                        else surveyLogic.values.all { answer?.lowercase()?.contains(it.lowercase()) == true }
                    }
                }
            }
            // A null answer makes the comparison null, which is not == false, so an unanswered
            // question never satisfies does-not-contain under either operator. With values ["cat",
            // "dog"] and answer "my dog", OR is true because "cat" is absent, while AND is false.
            SurveyLogicTextCondition.ANSWER_DOES_NOT_CONTAIN -> {
                when (surveyLogic.operator ?: return false) {
                    SurveyLogicOperator.OR -> {
                        if (surveyLogic.values.isEmpty()) false
                        else surveyLogic.values.any { answer?.lowercase()?.contains(it.lowercase()) == false }
                    }
                    SurveyLogicOperator.AND -> {
                        if (surveyLogic.values.isEmpty()) true
                        else surveyLogic.values.all { answer?.lowercase()?.contains(it.lowercase()) == false }
                    }
                }
            }
            // Blank or whitespace-only text counts as unanswered.
            SurveyLogicTextCondition.QUESTION_IS_ANSWERED -> !answer.isNullOrBlank()
            SurveyLogicTextCondition.QUESTION_IS_NOT_ANSWERED -> answer.isNullOrBlank()
            // Matches even a null answer, so such a rule acts as a catch-all at its place in the
            // order.
            SurveyLogicTextCondition.HAS_ANY_VALUE -> true
        }
    }

    override fun getDateQuestionNextPointId(
        answer: String?,
        logics: List<SurveyPointDateLogic>
    ): Long? {
        val satisfiedLogic = logics.sortedBy { it.order }
            .firstOrNull { resolveDateLogic(answer, it) }
        return satisfiedLogic?.goTo
    }

    private fun resolveDateLogic(
        answer: String?,
        surveyLogic: SurveyPointDateLogic
    ): Boolean {
        // Only presence is tested; the date text is never parsed or compared.
        return when (surveyLogic.condition ?: return false) {
            SurveyLogicDateCondition.QUESTION_IS_ANSWERED -> !answer.isNullOrBlank()
            SurveyLogicDateCondition.QUESTION_IS_NOT_ANSWERED -> answer.isNullOrBlank()
            SurveyLogicDateCondition.HAS_ANY_VALUE -> true
        }
    }

    override fun getRangeQuestionNextPointId(
        answerId: Long?,
        logics: List<SurveyPointRangeLogic>
    ): Long? {
        val satisfiedLogic = logics.sortedBy { it.order }
            .firstOrNull { resolveRangeLogic(answerId, it) }
        return satisfiedLogic?.goTo
    }

    private fun resolveRangeLogic(
        selectedOptionValue: Long?,
        surveyLogic: SurveyPointRangeLogic
    ): Boolean {
        // Without a selection only HAS_ANY_VALUE can match, so IS_NOT does not fire for an
        // unanswered range question.
        if (selectedOptionValue == null) {
            return surveyLogic.condition == SurveyLogicRangeCondition.HAS_ANY_VALUE
        }
        return when (surveyLogic.condition ?: return false) {
            SurveyLogicRangeCondition.IS -> surveyLogic.values.contains(selectedOptionValue)
            SurveyLogicRangeCondition.IS_NOT -> !surveyLogic.values.contains(selectedOptionValue)
            // The range is inclusive at both ends: values [2, 5] match 2 through 5 and reject 6.
            // Any other number of values, or a first bound above the second, gives no match.
            SurveyLogicRangeCondition.IS_BETWEEN -> {
                if (surveyLogic.values.size == 2) {
                    val range = surveyLogic.values[0]..surveyLogic.values[1]
                    range.contains(selectedOptionValue)
                } else false
            }
            SurveyLogicRangeCondition.HAS_ANY_VALUE -> true
        }
    }

    override fun getSingleQuestionNextPointId(
        answerId: Long?,
        logics: List<SurveyPointSingleLogic>
    ): Long? {
        val satisfiedLogic = logics.sortedBy { it.order }
            .firstOrNull { resolveSingleLogic(answerId, it) }
        return satisfiedLogic?.goTo
    }

    private fun resolveSingleLogic(
        answerId: Long?,
        surveyLogic: SurveyPointSingleLogic
    ): Boolean {
        // Same null rule as for range questions: an unanswered single-choice question satisfies
        // only HAS_ANY_VALUE.
        if (answerId == null) {
            return surveyLogic.condition == SurveyLogicSingleCondition.HAS_ANY_VALUE
        }

        return when (surveyLogic.condition ?: return false) {
            SurveyLogicSingleCondition.IS -> surveyLogic.values.contains(answerId)
            SurveyLogicSingleCondition.IS_NOT -> !surveyLogic.values.contains(answerId)
            SurveyLogicSingleCondition.HAS_ANY_VALUE -> true
        }
    }

    override fun getMultipleQuestionNextPointId(
        answersIds: List<Long>,
        logics: List<SurveyPointMultipleLogic>
    ): Long? {
        val satisfiedLogic = logics.sortedBy { it.order }
            .firstOrNull { resolveMultipleLogic(answersIds, it) }
        return satisfiedLogic?.goTo
    }

    private fun resolveMultipleLogic(
        answerIds: List<Long>,
        surveyLogic: SurveyPointMultipleLogic
    ): Boolean {
        return when (surveyLogic.condition ?: return false) {
            // The comparison ignores order but not repeats: answers [3, 1] equal values [1, 3],
            // while [1, 1, 3] do not. An empty selection never matches, even against empty values.
            SurveyLogicMultipleCondition.IS_EXACTLY -> {
                if (answerIds.isNotEmpty()) {
                    answerIds.sorted() == surveyLogic.values.sorted()
                } else false
            }
            SurveyLogicMultipleCondition.INCLUDES_ALL -> {
                // Without this guard, containsAll with an empty values list would match every
                // selection, including an empty one.
                if (surveyLogic.values.isNotEmpty()) {
                    answerIds.containsAll(surveyLogic.values)
                } else false
            }
            // An empty selection returns false here rather than the true that none gives on an
            // empty list.
            SurveyLogicMultipleCondition.DOES_NOT_INCLUDE_ANY -> {
                if (answerIds.isNotEmpty()) {
                    answerIds.none { surveyLogic.values.contains(it) }
                } else false
            }
            SurveyLogicMultipleCondition.INCLUDES_ANY -> {
                if (answerIds.isNotEmpty()) {
                    answerIds.any { surveyLogic.values.contains(it) }
                } else false
            }
            SurveyLogicMultipleCondition.HAS_ANY_VALUE -> true
        }
    }

    override fun getFormQuestionNextPointId(
        answers: List<Pair<Long, String?>>,
        logics: List<SurveyPointFormLogic>
    ): Long? {
        val satisfiedLogic = logics.sortedBy { it.order }
            .firstOrNull { resolveFormLogic(answers, it) }
        return satisfiedLogic?.goTo
    }

    private fun resolveFormLogic(
        answers: List<Pair<Long, String?>>,
        surveyLogic: SurveyPointFormLogic
    ): Boolean {
        // A null logicOperator skips the rule. OR over an empty groups list is false and AND is
        // guarded to false, so a rule with no groups never matches.
        return when (surveyLogic.logicOperator ?: return false) {
            SurveyLogicOperator.OR -> surveyLogic.groups.any {
                resolveFormGroup(answers, it)
            }
            SurveyLogicOperator.AND -> {
                if (surveyLogic.groups.isEmpty()) {
                    false
                } else {
                    surveyLogic.groups.all { resolveFormGroup(answers, it) }
                }
            }
        }
    }

    private fun resolveFormGroup(
        answers: List<Pair<Long, String?>>,
        surveyLogic: SurveyLogicFormGroup
    ): Boolean {
        // Each group is checked on its own against the full answers list; a group without a
        // condition is false.
        return when (surveyLogic.condition ?: return false) {
            SurveyLogicFormCondition.IS_FILLED_IN -> resolveIsFilledInFormLogic(answers, surveyLogic)
            SurveyLogicFormCondition.IS_NOT_FILLED_IN -> resolveIsNotFilledInFormLogic(answers, surveyLogic)
            SurveyLogicFormCondition.HAS_ANY_VALUE -> resolveHasAnyValueFormLogic(answers, surveyLogic)
        }
    }

    private fun resolveIsFilledInFormLogic(answers: List<Pair<Long, String?>>, surveyLogic: SurveyLogicFormGroup): Boolean {
        return when (surveyLogic.fieldOperator ?: return false) {
            SurveyLogicOperator.OR -> {
                // find takes the first entry with the field id; a field that is absent, null or
                // blank does not count as filled. Empty fields make any false, in line with the
                // AND guard below.
                surveyLogic.fields.any { id ->
                    answers.find { it.first == id }?.second?.isNotBlank() == true
                }
            }
            SurveyLogicOperator.AND -> {
                if (surveyLogic.fields.isEmpty()) {
                    false
                } else {
                    surveyLogic.fields.all { id ->
                        answers.find { it.first == id }?.second?.isNotBlank() == true
                    }
                }
            }
        }
    }

    // A field without any answer entry, or with a null value, counts as not filled in
    private fun resolveIsNotFilledInFormLogic(answers: List<Pair<Long, String?>>, surveyLogic: SurveyLogicFormGroup): Boolean {
        // Empty fields give false under both operators, the same as for the filled-in check.
        return when (surveyLogic.fieldOperator ?: return false) {
            SurveyLogicOperator.OR -> {
                surveyLogic.fields.any { id ->
                    answers.find { it.first == id }?.second.isNullOrBlank()
                }
            }
            SurveyLogicOperator.AND -> {
                if (surveyLogic.fields.isEmpty()) {
                    false
                } else {
                    surveyLogic.fields.all { id ->
                        answers.find { it.first == id }?.second.isNullOrBlank()
                    }
                }
            }
        }
    }

    private fun resolveHasAnyValueFormLogic(answers: List<Pair<Long, String?>>, surveyLogic: SurveyLogicFormGroup): Boolean {
        // Checked before fieldOperator, so the sentinel matches even when that operator is null.
        if (surveyLogic.fields.contains(ANY_FIELD_ID)) {
            return true
        }

        return when (surveyLogic.fieldOperator ?: return false) {
            SurveyLogicOperator.OR -> {
                // Having an entry is enough: a pair whose value is null or blank still counts as
                // having a value.
                surveyLogic.fields.any { id ->
                    answers.find { it.first == id } != null
                }
            }
            SurveyLogicOperator.AND -> {
                if (surveyLogic.fields.isEmpty()) {
                    false
                } else {
                    surveyLogic.fields.all { id ->
                        answers.find { it.first == id } != null
                    }
                }
            }
        }
    }


    override fun getMatrixQuestionNextPointId(
        answer: Map<Long, Long>,
        logics: List<SurveyPointMatrixLogic>
    ): Long? {
        // No null check on a condition happens here; whether a rule matches rests entirely on its
        // isSatisfiedBy extension, given the map of answers.
        val satisfiedLogic = logics.sortedBy { it.order }
            .firstOrNull { it.isSatisfiedBy(answer) }
        return satisfiedLogic?.goTo
    }
}
