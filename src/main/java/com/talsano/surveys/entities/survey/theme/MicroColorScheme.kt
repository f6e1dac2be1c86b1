package com.talsano.surveys.entities.survey.theme

import androidx.annotation.ColorInt

/**
 * The colours of a survey in the micro theme, as its screens and drawables read them: the card
 * background, question text, answer items, buttons and the progress bar.
 */
data class MicroColorScheme(
    @ColorInt val background: Int,
    @ColorInt val question: Int,
    @ColorInt val answer: Int,
    @ColorInt val button: Int,
    @ColorInt val progressBar: Int,
)
