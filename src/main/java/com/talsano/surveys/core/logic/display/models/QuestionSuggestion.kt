package com.talsano.surveys.core.logic.display.models

import com.talsano.surveys.core.logic.display.DisplayLogic

/** A question that may be shown next when [displayLogic] holds for the answer to its point. */
data class QuestionSuggestion(
    val questionId: Long,
    val displayLogic: DisplayLogic,
)

/** Checks the latest of [answers] to the logic's point; no such answer fails. */
fun QuestionSuggestion.isSatisfiedBy(answers: List<QuestionAnswered>): Boolean =
    displayLogic.isSatisfied(answers.lastOrNull { it.pointId == displayLogic.pointId })
