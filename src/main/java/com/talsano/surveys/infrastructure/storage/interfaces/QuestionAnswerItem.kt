/*
 * Pairs a survey point id with its answer texts and an optional typed answer.
 */
package com.talsano.surveys.infrastructure.storage.interfaces

import com.talsano.surveys.core.logic.display.models.QuestionAnswered

data class QuestionAnswerItem(
    val surveyPointId: Long,
    val answerTextValue: List<String>,
    val answer: QuestionAnswered?
)
