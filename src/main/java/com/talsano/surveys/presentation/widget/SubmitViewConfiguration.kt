package com.talsano.surveys.presentation.widget

/** How the submit row of a survey point is set up, from which [SubmitViewState.Factory.create] picks the state. */
internal data class SubmitViewConfiguration(
    val hasNavigationButtons: Boolean,
    val isFirstPointForFirstTime: Boolean,
    val isFirstSurveyPoint: Boolean,
    val backButtonText: String,
    val submitButtonText: String,
    val forceCenter: Boolean,
)
