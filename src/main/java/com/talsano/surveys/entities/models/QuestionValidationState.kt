package com.talsano.surveys.entities.models

/**
 * Whether the current input of a survey point may be submitted ([isValid], also read as
 * [isSuccess]) and whether the point shows its validation error. [hideDefaultSubmitButton] hides
 * the submit button outside navigation mode.
 */
data class QuestionValidationState(
    val isValid: Boolean,
    val isErrorVisible: Boolean,
    val hideDefaultSubmitButton: Boolean = false,
) {
    val isSuccess: Boolean
        get() = isValid
}
