package com.talsano.surveys.core.logic.display.models

/** One row of a matrix answer: the row's answer id and the id of the column picked in it. */
data class MatrixAnswer(
    val answerId: Long,
    val columnId: Long,
)
