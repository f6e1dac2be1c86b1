/*
 * Turns the current answers of one survey question into a QuestionValidationState. In that state,
 * isValid says whether the question can be submitted, and isErrorVisible says whether the
 * mandatory-question error may show. Each question type has its own build function that checks the
 * answer when the question is mandatory, any comment the answer requires, and the disclaimer
 * checkbox. The disclaimer check goes through the shared isDisclaimerSatisfied, and the results
 * are ANDed into isValid. The object holds no state, so each result depends only on its arguments
 * and can be rebuilt on every answer change.
 */
package com.talsano.surveys.utils

import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.survey.questions.DisclaimerSettings
import com.talsano.surveys.entities.survey.questions.cta.CtaSettings
import com.talsano.surveys.entities.survey.questions.form.SurveyFormPointSettings
import com.talsano.surveys.entities.survey.questions.nps.SurveyNpsPointSettings
import com.talsano.surveys.entities.survey.questions.question.date.SurveyPointDateSettings
import com.talsano.surveys.entities.survey.questions.question.matrix.SurveyPointMatrixSettings
import com.talsano.surveys.entities.survey.questions.question.multiple.SurveyPointMultipleSettings
import com.talsano.surveys.entities.survey.questions.question.rating.SurveyPointRatingSettings
import com.talsano.surveys.entities.survey.questions.question.single.SurveyPointSingleSettings
import com.talsano.surveys.entities.survey.questions.question.smileyScale.SurveyPointSmileyScaleSettings
import com.talsano.surveys.entities.survey.questions.question.text.SurveyPointTextSettings
import com.talsano.surveys.presentation.matrix.micro.MicroSurveyPointMatrixAnswerItem
import com.talsano.surveys.presentation.multiple.micro.MicroSurveyPointMultipleAnswerItem
import com.talsano.surveys.presentation.single.micro.MicroSurveyPointSingleAnswerItem

internal object QuestionValidationStateBuilder {

    /**
     * @param pointSettings point settings
     * @param isDisclaimerAccepted indicate if disclaimer checkbox is checked
     */
    fun buildCtaValidationState(
        pointSettings: CtaSettings,
        isDisclaimerAccepted: Boolean,
    ): QuestionValidationState {
        // A CTA question has no answer to check, so the disclaimer alone decides validity, and the
        // error is never shown.
        val isDisclaimerSatisfied = isDisclaimerSatisfied(
            pointSettings.disclaimerSettings,
            isDisclaimerAccepted
        )

        return QuestionValidationState(
            isValid = isDisclaimerSatisfied,
            isErrorVisible = false,
        )
    }

    /**
     * @param pointSettings point settings
     * @param isDisclaimerAccepted indicate if disclaimer checkbox is checked
     */
    fun buildSingleChoiceValidationState(
        pointSettings: SurveyPointSingleSettings,
        answerItems: List<MicroSurveyPointSingleAnswerItem>,
        wasAnswerWithCommentSelectedFirst: Boolean,
        isDisclaimerAccepted: Boolean,
    ): QuestionValidationState {
        val mandatory = pointSettings.isMandatory

        // An optional question is valid with nothing chosen. For a mandatory one, any selected
        // item is enough, so an empty list fails only when the question is mandatory.
        val isAtLeastOneSelected = answerItems.any { it.isSelected } || !mandatory

        // Every item must pass, but unselected items pass trivially, so this effectively checks
        // the comment of whatever is selected.
        val commentsSuccess = answerItems.all { answer ->
            isSingleChoiceCommentSuccess(
                answerItem = answer,
                pointSettings = pointSettings
            )
        }

        val isDisclaimerSatisfied = isDisclaimerSatisfied(
            pointSettings.disclaimerSettings,
            isDisclaimerAccepted
        )

        // Missing disclaimer settings count as having no checkbox.
        val hasDisclaimerCheckBox = pointSettings.disclaimerSettings?.checkboxVisible ?: false

        // The error is hidden when an answer with a comment was picked first or a disclaimer
        // checkbox is shown. For example, a mandatory question with no first comment answer and no
        // checkbox gives true, while the same question with a visible checkbox gives false.
        // Selection state does not affect isErrorVisible.
        return QuestionValidationState(
            isValid = isAtLeastOneSelected && commentsSuccess && isDisclaimerSatisfied,
            isErrorVisible = mandatory && !wasAnswerWithCommentSelectedFirst && !hasDisclaimerCheckBox
        )
    }

    private fun isSingleChoiceCommentSuccess(
        answerItem: MicroSurveyPointSingleAnswerItem,
        pointSettings: SurveyPointSingleSettings
    ): Boolean {
        // Only a selected item that offers a comment can have one, and whitespace-only text does
        // not count.
        val hasComment =
            answerItem.isSelected && answerItem.isCommentAvailable && answerItem.comment.isNotBlank()
        // Only an explicit false makes the comment optional; any other value keeps it required.
        val commentIsOptional = pointSettings.isCommentMandatory == false
        // An item passes if it is unselected, offers no comment, has a non-blank comment, or
        // comments are optional. For example, selected with a comment available, blank text and
        // isCommentMandatory true gives false.
        return !answerItem.isSelected || !answerItem.isCommentAvailable || hasComment || commentIsOptional
    }

    /**
     * @param pointSettings point settings
     * @param answerItems answer items
     * @param isDisclaimerAccepted indicate if disclaimer checkbox is checked
     */
    fun buildMultipleChoiceValidationState(
        pointSettings: SurveyPointMultipleSettings,
        answerItems: List<MicroSurveyPointMultipleAnswerItem>,
        isDisclaimerAccepted: Boolean,
    ): QuestionValidationState {
        val mandatory = pointSettings.isMandatory

        // Same rule as single choice: one selection satisfies a mandatory question even when
        // several may be chosen.
        val isAtLeastOneSelected = answerItems.any { it.isSelected } || !mandatory

        // Several items may be selected here, and each selected one that offers a comment must
        // have text when comments are mandatory.
        val commentsSuccess = answerItems.all { answer ->
            isMultipleChoiceCommentSuccess(
                answerItem = answer,
                pointSettings = pointSettings
            )
        }

        val isDisclaimerSatisfied = isDisclaimerSatisfied(
            pointSettings.disclaimerSettings,
            isDisclaimerAccepted
        )

        // Multiple choice never reports the error, whatever the mandatory flag.
        return QuestionValidationState(
            isValid = isAtLeastOneSelected && commentsSuccess && isDisclaimerSatisfied,
            isErrorVisible = false
        )
    }

    /**
     * Same rule as isSingleChoiceCommentSuccess, applied to multiple-choice items.
     */
    private fun isMultipleChoiceCommentSuccess(
        answerItem: MicroSurveyPointMultipleAnswerItem,
        pointSettings: SurveyPointMultipleSettings
    ): Boolean {
        val hasComment =
            answerItem.isSelected && answerItem.isCommentAvailable && answerItem.comment.isNotBlank()
        val commentIsOptional = pointSettings.isCommentMandatory == false
        return !answerItem.isSelected || !answerItem.isCommentAvailable || hasComment || commentIsOptional
    }

    /**
     * @param pointSettings point settings
     * @param isAnswerProvided indicate if any text was put in the answer field
     * @param isDisclaimerAccepted indicate if disclaimer checkbox is checked
     */
    fun buildTextValidationState(
        pointSettings: SurveyPointTextSettings,
        isAnswerProvided: Boolean,
        isDisclaimerAccepted: Boolean,
    ): QuestionValidationState {
        val mandatory = pointSettings.isMandatory
        // The caller decides what counts as provided, and an optional question is valid with no
        // text.
        val isAnswerValid = isAnswerProvided || !mandatory

        val isDisclaimerSatisfied = isDisclaimerSatisfied(
            pointSettings.disclaimerSettings,
            isDisclaimerAccepted
        )

        return QuestionValidationState(
            isValid = isAnswerValid && isDisclaimerSatisfied,
            isErrorVisible = false
        )
    }

    /**
     * @param pointSettings point settings
     * @param answerItems answer items
     * @param isDisclaimerAccepted indicate if disclaimer checkbox is checked
     */
    fun buildMatrixValidationState(
        pointSettings: SurveyPointMatrixSettings,
        answerItems: List<MicroSurveyPointMatrixAnswerItem>,
        isDisclaimerAccepted: Boolean,
    ): QuestionValidationState {
        val mandatory = pointSettings.mandatory

        // A mandatory matrix needs a selected column in every row. An empty row list passes,
        // because all on an empty list is true.
        val allAnswered = !mandatory || answerItems.all { it.selectedColumn != null }

        // Comment rules still apply to rows with a selection when the matrix is optional.
        val commentsSuccess = answerItems.all { answer ->
            isMatrixCommentSuccess(answer, pointSettings)
        }

        val isDisclaimerSatisfied = isDisclaimerSatisfied(
            pointSettings.disclaimerSettings,
            isDisclaimerAccepted
        )

        // The error shows exactly when a mandatory matrix has an unanswered row, whatever the
        // disclaimer state.
        return QuestionValidationState(
            isValid = allAnswered && commentsSuccess && isDisclaimerSatisfied,
            isErrorVisible = !allAnswered
        )
    }

    private fun isMatrixCommentSuccess(
        matrixItem: MicroSurveyPointMatrixAnswerItem,
        pointSettings: SurveyPointMatrixSettings
    ): Boolean {
        // The comment is stored on the selected column, so a row with no selection passes.
        val selectedAnswer = matrixItem.selectedColumn
        val hasComment = selectedAnswer != null &&
            matrixItem.isCommentAvailable &&
            selectedAnswer.comment.isNotBlank()
        // Here isCommentMandatory is negated directly instead of being compared with false.
        val isCommentOptional = !pointSettings.isCommentMandatory
        return selectedAnswer == null ||
            !matrixItem.isCommentAvailable ||
            hasComment ||
            isCommentOptional
    }

    /**
     * @param pointSettings point settings
     * @param isAnswerProvided indicate whether a value for the NPS scale was chosen
     * @param isCommentProvided indicate whether any text was put in the comment field
     * @param isDisclaimerAccepted indicate if disclaimer checkbox is checked
     */
    fun buildNpsValidationState(
        pointSettings: SurveyNpsPointSettings,
        isAnswerProvided: Boolean,
        isCommentProvided: Boolean,
        isDisclaimerAccepted: Boolean,
    ): QuestionValidationState {
        val mandatory = pointSettings.mandatory
        val isAnswerValid = isAnswerProvided || !mandatory
        // The comment counts as available only after a score is chosen, so a mandatory comment
        // cannot block a question with no score.
        val isCommentAvailable = pointSettings.addComment && isAnswerProvided
        // For example, with addComment true, isCommentMandatory true, a score chosen and no
        // comment, isCommentAvailable is true, so this is false. With no score chosen, it is true.
        val isCommentValid = isCommentProvided ||
            !(isCommentAvailable && pointSettings.isCommentMandatory == true)

        val isDisclaimerSatisfied = isDisclaimerSatisfied(
            pointSettings.disclaimerSettings,
            isDisclaimerAccepted
        )

        val hasDisclaimerCheckBox = pointSettings.disclaimerSettings?.checkboxVisible ?: false

        // For a mandatory question, the error shows only while the comment field is unavailable
        // and no disclaimer checkbox is visible. Choosing a score on a question with addComment
        // hides it.
        return QuestionValidationState(
            isValid = isAnswerValid && isCommentValid && isDisclaimerSatisfied,
            isErrorVisible = mandatory && !isCommentAvailable && !hasDisclaimerCheckBox
        )
    }

    /**
     * @param pointSettings point settings
     * @param isAddingCommentAvailable comment field is visible
     * @param isAnswerProvided indicate whether a value for the scale was chosen
     * @param isCommentProvided indicate whether any text was put in the comment field
     * @param isDisclaimerAccepted indicate if disclaimer checkbox is checked
     */
    fun buildSmileyScaleValidationState(
        pointSettings: SurveyPointSmileyScaleSettings,
        isAddingCommentAvailable: Boolean,
        isAnswerProvided: Boolean,
        isCommentProvided: Boolean,
        isDisclaimerAccepted: Boolean,
    ): QuestionValidationState {
        val mandatory = pointSettings.isMandatory
        val isAnswerValid = isAnswerProvided || !mandatory

        // Same as NPS, but comment availability comes from the caller and is combined with
        // isAnswerProvided inline.
        val isCommentValid = isCommentProvided ||
            !(isAddingCommentAvailable && pointSettings.isCommentMandatory == true && isAnswerProvided)

        val isDisclaimerSatisfied = isDisclaimerSatisfied(
            pointSettings.disclaimerSettings,
            isDisclaimerAccepted
        )

        val hasDisclaimerCheckBox = pointSettings.disclaimerSettings?.checkboxVisible ?: false

        return QuestionValidationState(
            isValid = isAnswerValid && isCommentValid && isDisclaimerSatisfied,
            isErrorVisible = mandatory && !(isAddingCommentAvailable && isAnswerProvided) && !hasDisclaimerCheckBox,
        )
    }

    /**
     * @param pointSettings point settings
     * @param isAnswerProvided indicate whether a rating value was chosen
     * @param isAddingCommentAvailable indicate whether the comment field is available
     * @param isCommentProvided indicate whether any text was put in the comment field
     * @param isDisclaimerAccepted indicate if disclaimer checkbox is checked
     */
    fun buildRatingValidationState(
        pointSettings: SurveyPointRatingSettings,
        isAnswerProvided: Boolean,
        isAddingCommentAvailable: Boolean,
        isCommentProvided: Boolean,
        isDisclaimerAccepted: Boolean,
    ): QuestionValidationState {
        val mandatory = pointSettings.isMandatory
        val isAnswerValid = isAnswerProvided || !mandatory
        // Mirrors the NPS availability rule, using the caller's flag instead of addComment.
        val isCommentAvailable = isAddingCommentAvailable && isAnswerProvided
        val isCommentValid = isCommentProvided ||
            !(isCommentAvailable && pointSettings.isCommentMandatory == true)

        val isDisclaimerSatisfied = isDisclaimerSatisfied(
            pointSettings.disclaimerSettings,
            isDisclaimerAccepted
        )

        val hasDisclaimerCheckBox = pointSettings.disclaimerSettings?.checkboxVisible ?: false

        return QuestionValidationState(
            isValid = isAnswerValid && isCommentValid && isDisclaimerSatisfied,
            isErrorVisible = mandatory && !isCommentAvailable && !hasDisclaimerCheckBox
        )
    }

    /**
     * @param pointSettings point settings
     * @param isCommentProvided indicate whether any text was put in the comment field
     * @param isDisclaimerAccepted indicate if disclaimer checkbox is checked
     */
    fun buildDateValidationState(
        pointSettings: SurveyPointDateSettings,
        isCommentProvided: Boolean,
        isDisclaimerAccepted: Boolean,
    ): QuestionValidationState {
        // Only the comment and the disclaimer are checked; the date value and the mandatory flag
        // are not read here. With addComment and a mandatory comment, isCommentProvided must be
        // true.
        val isCommentValid = isCommentProvided ||
            !(pointSettings.addComment && pointSettings.isCommentMandatory == true)

        val isDisclaimerSatisfied = isDisclaimerSatisfied(
            pointSettings.disclaimerSettings,
            isDisclaimerAccepted
        )

        return QuestionValidationState(
            isValid = isCommentValid && isDisclaimerSatisfied,
            isErrorVisible = false
        )
    }

    /**
     * @param pointSettings point settings
     * @param areRequiredFieldFilled determine whether the mandatory fields are filled
     * @param isDisclaimerAccepted indicate if disclaimer checkbox is checked
     */
    fun buildFormInitialValidationState(
        pointSettings: SurveyFormPointSettings,
        areRequiredFieldFilled: Boolean,
        isDisclaimerAccepted: Boolean,
    ): QuestionValidationState {
        val isDisclaimerSatisfied = isDisclaimerSatisfied(
            pointSettings.disclaimerSettings,
            isDisclaimerAccepted
        )

        // Field-level checks happen in the caller and arrive as the single areRequiredFieldFilled
        // flag.
        val isValid = areRequiredFieldFilled && isDisclaimerSatisfied

        return QuestionValidationState(
            isValid = isValid,
            isErrorVisible = false
        )
    }

    /**
     * Checks run in order: null settings, a hidden checkbox or an optional checkbox each pass.
     * Only a visible, required checkbox makes the result depend on isAccepted.
     */
    fun isDisclaimerSatisfied(
        disclaimerSettings: DisclaimerSettings?,
        isAccepted: Boolean
    ): Boolean {
        return when {
            disclaimerSettings == null -> true
            !disclaimerSettings.checkboxVisible -> true
            !disclaimerSettings.checkboxRequired -> true
            else -> isAccepted
        }
    }
}
