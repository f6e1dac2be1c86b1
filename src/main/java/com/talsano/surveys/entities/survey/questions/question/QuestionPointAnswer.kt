package com.talsano.surveys.entities.survey.questions.question

/**
 * One answer option of a question point: its id, the label shown for it and whether the respondent
 * may add a comment when picking it.
 */
data class QuestionPointAnswer(
    val id: Long,
    val possibleAnswer: String,
    val addingCommentAvailable: Boolean = false,
)
