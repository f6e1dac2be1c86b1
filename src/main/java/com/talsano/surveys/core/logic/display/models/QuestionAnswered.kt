package com.talsano.surveys.core.logic.display.models

/**
 * A stored answer to one survey point, by question kind; [type] holds the id of the point it
 * answers (SurveyAnswerFactory passes the point id).
 */
sealed class QuestionAnswered {
    abstract val type: Long

    /** The id of the answered point (the display logic's name for [type]). */
    val pointId: Long get() = type

    data class Form(override val type: Long, val answers: List<FormAnswer>) : QuestionAnswered()

    data class Range(override val type: Long, val answerId: Long?) : QuestionAnswered()

    data class Single(override val type: Long, val answerId: Long?) : QuestionAnswered()

    data class Multiple(override val type: Long, val answerIds: List<Long>) : QuestionAnswered()

    data class Text(override val type: Long, val answer: String) : QuestionAnswered()

    data class Date(override val type: Long, val answer: String) : QuestionAnswered()

    data class Matrix(override val type: Long, val answer: List<MatrixAnswer>) : QuestionAnswered()
}
