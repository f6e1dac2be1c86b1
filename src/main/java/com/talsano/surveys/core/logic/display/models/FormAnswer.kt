package com.talsano.surveys.core.logic.display.models

/** One filled field of a form answer: the field's answer id and the text entered (null if none). */
data class FormAnswer(
    val answerId: Long,
    val text: String?,
)
