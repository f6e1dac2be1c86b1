@file:JvmName("MicroSubmitViewKt")

package com.talsano.surveys.presentation.widget

import com.talsano.surveys.entities.models.QuestionValidationState

internal fun SubmitViewState.Factory.create(
    configuration: SubmitViewConfiguration,
    validationState: QuestionValidationState,
): SubmitViewState = when {
    // The navigation row is skipped for the first point shown for the first time. The back button
    // stays visible but disabled on the first survey point.
    configuration.hasNavigationButtons && !configuration.isFirstPointForFirstTime -> {
        SubmitViewState.Navigation(
            backEnabled = !configuration.isFirstSurveyPoint,
            backText = configuration.backButtonText,
            submitEnabled = validationState.isSuccess,
            submitText = configuration.submitButtonText,
            forceCenter = configuration.forceCenter,
        )
    }

    // The hide flag applies only outside navigation mode. With navigation, submit is shown and
    // follows validation.
    validationState.hideDefaultSubmitButton -> SubmitViewState.Hidden

    else -> SubmitViewState.Submit(
        submitEnabled = validationState.isSuccess,
        submitText = configuration.submitButtonText,
        forceCenter = configuration.forceCenter,
    )
}
