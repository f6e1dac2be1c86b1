package com.talsano.surveys.entities.survey.questions

/** A point's disclaimer: whether its checkbox is shown and whether it must be checked to submit. */
data class DisclaimerSettings(
    val checkboxVisible: Boolean = false,
    val checkboxRequired: Boolean = false,
)
